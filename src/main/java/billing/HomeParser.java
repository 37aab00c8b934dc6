/*
 * Maps a response's JSON element onto an OrderTransaction, using a new Gson instance on each parse
 * call.
 */
package billing;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.bean.OrderTransaction;
import com.braronor.westworlduserpayment.inter.ResponseParser;

/**
 * Gson parser into OrderTransaction. The constructor argument is ignored.
 */
public class HomeParser implements ResponseParser {
    @Override
    public Object parse(com.google.gson.JsonElement jsonObject) {
        Gson gson = new Gson();
        // Gson returns null for a null element instead of throwing, so callers may receive null.
        return gson.fromJson(jsonObject, OrderTransaction.class);
    }

    public HomeParser(GooglePayManager googlePayManager) {
    }
}
