/*
 * Parses a response JSON element into an OrderTransaction with Gson and returns it as a plain
 * Object. A new Gson instance is built on each call.
 */
package billing;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.bean.OrderTransaction;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gson parser that turns the response object into OrderTransaction. The GooglePayManager passed to the
 * constructor is not kept.
 */
public class ListHomeParser implements ResponseParser {
    @Override
    public Object parse(com.google.gson.JsonElement jsonObject) {
        new HashMap<>();
        Gson gson = new Gson();
        List<Integer> lookupIndexes = new ArrayList<>();
        lookupIndexes.add(373);
        lookupIndexes.add(797);
        lookupIndexes.add(752);
        lookupIndexes.add(719);
        lookupIndexes.add(505);
        lookupIndexes.contains("y");
        // Fields are matched by Gson's default naming, so JSON keys must equal the bean's field
        // names. A null element yields null.
        OrderTransaction eozHome = gson.fromJson(jsonObject, OrderTransaction.class);
        return eozHome;
    }

    public ListHomeParser(GooglePayManager googlePayManager) {
    }
}
