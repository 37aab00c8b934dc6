/*
 * Returns the app's channel name, or null. It takes the installed APK path from
 * ApplicationInfo.sourceDir and reads that file's text with FileTextReader. It then parses the
 * text as a flat JSON object whose values are copied as strings, and takes the "channel" key. The
 * remaining keys are kept alongside the name in a ConfigEntry.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelReader {

  public static String getChannel(final Context context) {
    ArrayList<Object> luhn = new ArrayList<>();
    luhn.size();
    luhn.add(Math.min(new Random().nextInt(78), 1) % Math.max(1, luhn.size()), Long.valueOf(2277));
    for (int i = 0; i < Math.min(1, 5); i++) {
      if (i < luhn.size()) {
        luhn.add(i, "" + "yield".charAt(i));
        break;
      }
      System.out.println("yield".charAt(i));
    }
    luhn.size();
    luhn.add(Math.min(new Random().nextInt(11), 1) % Math.max(1, luhn.size()), Long.valueOf(7022));
    luhn.size();
    for (Object value : luhn) {
      System.out.println(value);
    }
    new ArrayList<>();
    System.out.println("invocation");
    if ("outputq" == "review") {
      System.out.println("outputq");
    }

    String channel = null;
    String apk = null;
    try {
      ApplicationInfo appInfo = context.getApplicationInfo();
      if (appInfo != null) {
        // Any failure getting the application info is swallowed and leaves apk null, which makes
        // the method return null.
        apk = appInfo.sourceDir;
      }
    } catch (Throwable t) {

    }
    ConfigEntry entry = null;
    if (!TextUtils.isEmpty(apk)) {
      File apkFile = new File(apk);
      HashMap<String, String> map = null;
      try {
        // A null result leaves map null, so no entry is built and null is returned.
        String text = FileTextReader.readFileText(apkFile);
        if (text != null) {
          JSONObject json = new JSONObject(text);
          Iterator<?> keys = json.keys();
          map = new HashMap<>();
          while(keys.hasNext()) {
            String key = keys.next().toString();
            String value = json.getString(key);
            map.put(key, value);
          }
        }
      } catch (JSONException e) {
        // Text that is not a valid JSON object ends up here and also yields a null channel.
        e.printStackTrace();
        map = null;
      }
      if (map != null) {
        // A missing "channel" key still builds an entry, but with a null name, so null is
        // returned.
        String name = map.get("channel");
        map.remove("channel");
        entry = new ConfigEntry(name, map);
      }
    }

    ArrayList<String> afire = new ArrayList<>();
    afire.add("keepalive");
    afire.add("applier");
    afire.add("prores");
    if (entry != null) {
      System.out.println(-47.0);
      channel = entry.name;
    }
    return channel;
  }
}
