/*
 * Provides login parameters for the device login type. westworldgetLoginParams reads the device id
 * from PaymentManager's static info and hands it, keyed by device_id and together with deviceType,
 * to the callback at once on the calling thread. westworldinit stores nothing.
 */
package billing;

import android.app.Activity;

import com.braronor.base.WestworldConfig;
import com.braronor.base.userpayment.WestworldClientLoginParams;
import com.braronor.base.userpayment.WestworldILogin;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginProvider implements WestworldILogin {
    /**
     * Shared static value sent as the login type with every set of parameters.
     */
    public static String deviceType = WestworldStrings.DEVICE;

    @Override
    public void westworldinit(Activity activity, WestworldConfig config) {
        List<BraroNorCallback<WestworldClientLoginParams>> callbacks = new ArrayList<BraroNorCallback<WestworldClientLoginParams>>();
        Map<String,List<BraroNorCallback<WestworldClientLoginParams>>> tmp = new HashMap<String, List<BraroNorCallback<WestworldClientLoginParams>>>();
        List<Object> objectList = new ArrayList<Object>();
        String as="results";
        if(as=="result"){
            System.out.println("toolbars");
        }
    }

    @Override
    public void westworldgetLoginParams(BraroNorCallback<WestworldClientLoginParams> callback) {
        Map<String, String> args = new HashMap<>();
        Map tmp = new HashMap();
        tmp.put("typedefs", false);
        tmp.put("determined", false);
        tmp.put("dvbsub", false);
        tmp.put("gaps", false);
        // getStaticInfo returns null until PaymentManager.init has run, and in that case this line
        // throws NullPointerException.
        String deviceId = PaymentManager.instance.getStaticInfo().deviceid;
        args.put(WestworldStrings.device_id, deviceId);
        callback.success(new WestworldClientLoginParams(deviceType, args));
    }

       
}
