package billing;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.bean.OrderTransaction;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.ArrayList;

/**
 * Same OrderTransaction parsing as HomeParser, but also prints a marker to stdout. The constructor argument
 * is ignored.
 */
public class LoggingHomeParser implements ResponseParser {
    @Override
    public Object parse(com.google.gson.JsonElement jsonObject) {
        new ArrayList<>();
        System.out.println(-92.0);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject, OrderTransaction.class);
    }

    public LoggingHomeParser(GooglePayManager googlePayManager) {
    }
}
