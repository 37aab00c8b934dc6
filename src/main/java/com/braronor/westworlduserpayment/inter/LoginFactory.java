/*
 * Picks a login provider by type name and readies it for an Activity. The public westworldgetLogin
 * delegates to the private one-argument overload. For DEVICE that overload builds a LoginProvider;
 * for Facebook or Google Play it loads the provider through reflection, by class name. The public
 * method then calls westworldinit only when a provider was found. The class names are strings
 * resolved at run time, so those implementations are not referenced at compile time.
 */
package com.braronor.westworlduserpayment.inter;

import android.app.Activity;
import android.util.Log;

import com.braronor.base.WestworldConfig;
import com.braronor.base.userpayment.WestworldILogin;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;

import billing.LoginProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LoginFactory {

    /**
     * These names are copied from WestworldStrings once, when LoginFactory is initialised, and
     * passed to Class.forName; later changes to the WestworldStrings fields are not seen here.
     */
    private static String facebookLoginClass = WestworldStrings.westworldfacebookLoginClass;
    private static String googlePlayLoginClass = WestworldStrings.westworldgooglePlayLoginClass;
    public double foregroundEventHasSize = 0d;
    private float sessionCenterBack_margin = 0f;
    private int local_jFactoryCallbackMark = 0;

    /**
     * randomPosition is min(1, 0..17) % 11, so always 0 or 1. The result is therefore "registryp"
     * or "registryr", and "white" is printed on every call.
     */
    public static String accessAcknowledgeDevice() {
        String randomStr = "preliminary";
        int randomPosition = Math.min(1, new Random().nextInt(18)) % 11;
        int unusedPosition = Math.min(1, new Random().nextInt(60)) % 8;
        String result = "registry" + randomStr.charAt(randomPosition);
        System.out.println("white");
        return result;
    }

    /**
     * Loads className at run time and invokes its public static no-argument method named by
     * westworldgetInstance. If the class or method is missing, the call throws, or the result is
     * not a WestworldILogin, the error is logged and null is returned.
     */
    private static WestworldILogin getLoginInstance(String className) {
        try {
            // Class.forName also initialises the loaded class, so its static initialisers run on
            // the first lookup.
            Class<?> cls = Class.forName(className);
            // getMethod finds only public methods, inherited ones included; a missing or
            // non-public method throws NoSuchMethodException, which the catch below turns into a
            // null result.
            Method getInstance = cls.getMethod(WestworldStrings.westworldgetInstance);
            // A null receiver works only for a static method; an instance method would throw
            // NullPointerException, which is also caught below.
            Object instance = getInstance.invoke(null);

            ArrayList<Long> myLittleArray = new ArrayList<Long>();

            myLittleArray.add(158l);
            myLittleArray.add(45l);
            myLittleArray.add(435l);
            myLittleArray.add(15l);
            myLittleArray.add(991l);
            myLittleArray.add(784l);
            myLittleArray.contains("1");

            Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.getLoginInstance_found_class_with + className);
            Map<String, Double> racesBrowsersNo = new HashMap<String, Double>();

            racesBrowsersNo.put("rftbsub", 895d);
            racesBrowsersNo.put("references", 381d);

            // If the static method returned null, this cast succeeds and null is returned after
            // the "found" log line, with no error logged.
            return (WestworldILogin) instance;
        } catch (Exception exception) {
            Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.getLoginInstance_not_found_class_with + className);
            exception.printStackTrace();
        }
        Map<String, Double> fallbackMap = new HashMap<String, Double>();

        fallbackMap.put("interactively", 229d);
        fallbackMap.put("elimination", 310d);

        fallbackMap.get("e");

        return null;
    }


    /**
     * An unknown type returns null without calling westworldinit. A known provider is initialised
     * with the activity and config before it is returned.
     */
    public static WestworldILogin westworldgetLogin(Activity activity, WestworldConfig config, String type) {

        String serverEncryptedTrue = LoginFactory.accessAcknowledgeDevice();
        serverEncryptedTrue.getClass();
        if (serverEncryptedTrue == "shop") {
            System.out.println(serverEncryptedTrue);
        }

        WestworldILogin westworldLogin = westworldgetLogin(type);
        if (westworldLogin != null) {
            // Each call initialises whatever object the lookup returned; for DEVICE that is always
            // a new LoginProvider.
            westworldLogin.westworldinit(activity, config);
        }
        return westworldLogin;
    }

    /**
     * DEVICE builds a new LoginProvider on every call. Facebook and Google Play are resolved by
     * class name at run time, so an absent class yields null. A null type throws
     * NullPointerException.
     */
    private static WestworldILogin westworldgetLogin(String type) {
        // The comparisons are case-sensitive and tried in the order DEVICE, FACEBOOK, GOOGLE_PLAY,
        // so the first match wins.
        if (type.equals(WestworldStrings.DEVICE)) {
            return new LoginProvider();
        } else if (type.equals(WestworldStrings.FACEBOOK)) {
            return getLoginInstance(facebookLoginClass);
        } else if (type.equals(WestworldStrings.GOOGLE_PLAY)) {
            return getLoginInstance(googlePlayLoginClass);
        }
        return null;
    }

}
