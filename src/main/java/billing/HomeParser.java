package billing;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.bean.EOZHome;
import com.braronor.westworlduserpayment.inter.AAttribution;

/**
 * Gson parser into EOZHome. The constructor argument is ignored.
 */
public class HomeParser implements AAttribution {
    @Override
    public Object parse(com.google.gson.h_2 jsonObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject, EOZHome.class);
    }

    public HomeParser(GooglePayManager googlePayManager) {
    }
}
