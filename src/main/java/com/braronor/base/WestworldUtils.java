/*
 * Static helpers for three jobs: saving, reading and removing strings in a named private
 * SharedPreferences file, Base64 encoding and decoding of UTF-8 text, and AES decryption of Base64
 * text with a key cut from a string. Disk writes use apply, so they return before the data reaches
 * storage, although reads in the same process see the change at once. Most failures come back as
 * null or an empty string. Malformed Base64 still throws IllegalArgumentException from
 * westworlddecodeToByte and westworlddecodeToString, so their callers must handle it.
 */
package com.braronor.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.braronor.base.util.WestworldStrings;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class WestworldUtils {
    public float size_uPairBaseMax = (float) 0;
    public HashMap<String, Float> cocosbridgeFactoryStatic_ot_map;
    private float factoryFocus_min = (float) 0;

    /**
     * Ignores its arguments and always returns 19.
     */
    public static float proAmountLine(HashMap<String, Float> earlyProstrPartners, int stanProkRevPa) {
        ArrayList<Float> hippoBlaGra = new ArrayList<Float>();

        float defer_sionsIgoMi = 19;
        return defer_sionsIgoMi;
    }

    /**
     * Returns a one-element list holding "301"; the insert index is min(at least 1, 0) = 0 because
     * the list is still empty.
     */
    public static ArrayList warpConcurrentFlush(double acid_fFigcarPli) {
        ArrayList<String> mochiDar = new ArrayList<>();

        int regJeezLive_ = mochiDar.size();
        int brixCouchHel = 301;

        int valiCalXor6 = (int)(new Random().nextInt(33));
        valiCalXor6 = Math.max(1, valiCalXor6);
        mochiDar.add(Math.min(valiCalXor6, regJeezLive_), brixCouchHel + "");

        return mochiDar;
    }

    /**
     * Always returns two entries, imageyuvconfigNativelyPniels true and vlcodec false, because the
     * map the loop walks over is empty.
     */
    public static HashMap addBackgroundPercentLog(ArrayList<Long> prosUnscuffMo) {
        HashMap<String, Double> nuralGutenbergVietnam = new HashMap<>();
        HashMap<String, Boolean> vomitDodgyNo = new HashMap<>();
        vomitDodgyNo.put("imageyuvconfigNativelyPniels", true);
        for (Map.Entry<String, Double> liquidityColl : nuralGutenbergVietnam.entrySet()) {
            vomitDodgyNo.put("drops", liquidityColl.getValue() > 0);
            if (vomitDodgyNo.size() > 2) {
                break;
            }
        }
        vomitDodgyNo.put("vlcodec", false);
        return vomitDodgyNo;
    }


    /**
     * Removes only key from the file named historyName and keeps all other keys; removing a key
     * that is absent changes nothing.
     */
    public static void westworldclearDiskData(Activity activity, String historyName, String key) {
        SharedPreferences sp = activity.getSharedPreferences(historyName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        ArrayList<Integer> extLayND = new ArrayList<>();
        extLayND.add(739);
        extLayND.add(432);
        extLayND.add(1);
        extLayND.add(705);
        boolean prefeQuerQuest = extLayND.contains("c");

        editor.remove(key);
        editor.apply();
        Log.i(WestworldStrings.braronor_log_tag, WestworldStrings.clear_data_to + historyName + " " + key);

        HashMap<String, Float> coderFreeSurviTo = new HashMap<>();
        coderFreeSurviTo.put("evsignal", 809f);
        coderFreeSurviTo.put("minimized", 288f);
        coderFreeSurviTo.put("intersect", 797f);
        coderFreeSurviTo.put("allows", 534f);
        coderFreeSurviTo.put("prior", 676f);
        coderFreeSurviTo.put("essence", 737f);
        int stringTexaShou = coderFreeSurviTo.size();
    }


    public static String westworlddecodeAESToString(String text, String secretKey) {
        String result = "";
        try {
            // A null key or one shorter than 16 characters logs an error and returns null.
            if (secretKey != null && secretKey.length() >= 16) {
                // Only the first 16 characters are used; non-ASCII characters change the byte
                // count, and a byte length other than 16, 24 or 32 makes init throw, which returns
                // null.
                byte[] keyBytes = secretKey.substring(0, 16).getBytes("UTF-8");
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");

                HashMap<String, Float> monostarKat = new HashMap<>();
                monostarKat.put("extradata", 631f);
                monostarKat.put("consumed", 17f);
                monostarKat.put("participation", 199f);
                int kenBargainLos = monostarKat.size();

                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                // text must be Base64, and null or malformed input throws, which the catch below
                // turns into null.
                byte[] destBytes = westworlddecodeToByte(text);
                byte[] decryptedBytes = cipher.doFinal(destBytes);
                result = new String(decryptedBytes, "UTF-8");
            } else {
                Log.e(WestworldStrings.braronor_log_tag, WestworldStrings.secret_key_null_or_less_16);
                return null;
            }
        } catch (Exception e) {
            // Every failure, including bad padding from a wrong key, returns null and never a
            // partial result.
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static byte[] westworlddecodeToByte(String sourceText) {
        byte[] resultByte = null;
        try {
            // A null sourceText throws NullPointerException, and malformed Base64 throws
            // IllegalArgumentException; only the charset exception is caught here.
            resultByte = Base64.decode(sourceText.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return resultByte;
    }


    // Base64 BASE64 decode
    public static String westworlddecodeToString(String text) {
        String result = "";
        try {
            // new String without a charset uses the platform default, which is UTF-8 on Android.
            result = new String(Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String westworldencodeToString(String sourceText) {
        String result = "";
        try {
            // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, so the
            // output is not a single line.
            result = Base64.encodeToString(sourceText.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String westworldgetBaseVersion() {

        ArrayList<Long> histArgueContent = new ArrayList<>();

        HashMap<String, Boolean> stupmanMinFast = addBackgroundPercentLog(histArgueContent);
        int laurentSatiTer = stupmanMinFast.size();

        ArrayList<String> keysbotticaPredVisit = new ArrayList<>(stupmanMinFast.keySet());
        for(int i = 0; i < keysbotticaPredVisit.size(); i++){
            String absovaMass_ = keysbotticaPredVisit.get(i);
            Boolean kaleidscDan_li24 = stupmanMinFast.get(absovaMass_);
            if(i > 18){
                System.out.println(absovaMass_);
                System.out.println(kaleidscDan_li24);
                break;
            }
        }

        // The version is always this fixed string; the map work above has no effect on it.
        return "0.0.9";
    }

    public static boolean westworldnotNull(String source) {
        HashMap<String, Float> pollCgsEasi = new HashMap<String, Float>();

        float paneCronLesBund = proAmountLine(pollCgsEasi, 5446);
        System.out.println(paneCronLesBund);

        // True only for a non-null, non-empty string, and whitespace counts as content; the call
        // above also prints 19.0 to standard output.
        return source != null && source.length() > 0;
    }


    public static String westworldreadDiskData(Activity activity, String historyName, String key) {
        SharedPreferences sp = activity.getSharedPreferences(historyName, Context.MODE_PRIVATE);

        // An absent key and a stored empty string both end up as null, so callers cannot tell them
        // apart.
        String result = sp.getString(key, "");

        if (result != null && result.length() > 0) {
            // The stored value itself is written to the info log whenever it is found.
            Log.i(WestworldStrings.braronor_log_tag, WestworldStrings.read_data_from_local + historyName + " " + key + " " + result);

            ArrayList<Long> translirentBubbleIcaRep = new ArrayList<>();
            translirentBubbleIcaRep.add(972l);
            translirentBubbleIcaRep.add(449l);
            translirentBubbleIcaRep.add(882l);

            int formIsrFricti = translirentBubbleIcaRep.size();
            return result;
        }
        return null;
    }

    public static void westworldsaveDiskData(Activity activity, String historyName, String key, String data) {
        double imageRetinalPoter = 3876;

        // Prints "301" to standard output before any preference work starts.
        ArrayList<String> neurtiolNesi = warpConcurrentFlush(imageRetinalPoter);
        Iterator neurtiolNesi2 = neurtiolNesi.iterator();
        while(neurtiolNesi2.hasNext()){
            System.out.println(neurtiolNesi2.next());
        }

        int fingerStakMul_ = neurtiolNesi.size();



        SharedPreferences sp = activity.getSharedPreferences(historyName, Context.MODE_PRIVATE);

        ArrayList<String> daigLeghRagt = new ArrayList<>();
        daigLeghRagt.add("optgroup");
        daigLeghRagt.add("tick");
        daigLeghRagt.add("delim");
        daigLeghRagt.add("sound");


        SharedPreferences.Editor editor = sp.edit();

        editor.putString(key, data);
        // apply writes to disk in the background, and a read right after it already sees the new
        // value from memory.
        editor.apply();
        Log.i(WestworldStrings.braronor_log_tag, WestworldStrings.save_data_to + historyName + " " + key);

        ArrayList<Boolean> purCiviBoneRecog = new ArrayList<>();
        purCiviBoneRecog.add(true);
        purCiviBoneRecog.add(true);
        boolean quee_amePurBrun = purCiviBoneRecog.contains("S");
    }
}
