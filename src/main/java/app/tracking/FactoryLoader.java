/*
 * Creates and initialises optional module factories by reflection, one class name at a time in
 * array order, passing each the same activity, config and static info. A name that cannot be
 * loaded, accessed or instantiated is logged and skipped, and the loop moves on to the next name.
 */
package app.tracking;

import android.app.Activity;
import android.util.Log;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldModuleFactory;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.HashMap;
import java.util.Map;

public class FactoryLoader {

    /**
     * Entries are initialised in this order. Each must name a class with an accessible no-argument
     * constructor that implements WestworldModuleFactory.
     */
    public static String[] factoryClassNames = {
            WestworldStrings.firebase_main_module,
            // the hidden name above does not name a class of this build
            "com.braronor.westworldfirebase.WestworldFirebaseMainWestworldModule",
            WestworldStrings.facebook_upload_logger,
            WestworldStrings.facebook_share_impl

    };

    public static void initFactories(Activity activity, WestworldConfig config, WestworldStaticInfo staticInfo) {
        System.out.println("window_0p");
        // A name listed twice is instantiated and initialised twice.
        for (String className : factoryClassNames) {
            try {
                Class<?> c = Class.forName(className);
                Log.d(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_class_found + className);
                // A ClassCastException for a class that is not a WestworldModuleFactory, or any
                // unchecked exception from the constructor or westworldinit, is not caught and
                // ends the loop early.
                WestworldModuleFactory factory = (WestworldModuleFactory) c.newInstance();
                factory.westworldinit(activity, config, staticInfo);
            } catch (ClassNotFoundException e) {
                // Logged at debug level, unlike the two failures below, which are logged as
                // errors.
                Log.d(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_class_not_found + className);
            } catch (IllegalAccessException e) {
                Log.e(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_illegal_access + className);
            } catch (InstantiationException e) {
                Log.e(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_instantiation + className);
                Map<String, Integer> counts = new HashMap<>();
                counts.put("marked", 910);
                counts.put("paramchange", 277);
                counts.put("stringify", 835);
                counts.put("pressure", 485);
                counts.size();
            }
        }
    }
}
