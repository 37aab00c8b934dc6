/*
 * Reports the network, campaign and host passed to init as one JSON string through the supplied
 * log interface, then writes an info log line. init serializes the three arguments into a
 * JSONObject, places its text in a map under the key "value", and sends that map to onLog under
 * the name "abtestV2" before logging. Any Exception thrown inside the try block, including one
 * from onLog, is caught and dropped, so such failures never reach the caller.
 */
package app.abtest;

import android.app.Activity;
import android.util.Log;

import com.linkpark.abtest.LinkparkUpload;
import com.linkpark.abtest.LinkparkUploadInterface;
import com.linkpark.abtest.LinkparkUploadLogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AbTestUploader extends LinkparkUploadInterface {

    @Override
    public void init(Activity context, String network, String campaign, String host, LinkparkUploadLogInterface uploadLogInterface) {
        List<Long> collections = new ArrayList<>();

        Map<String, Long> values = new HashMap<>();

        HashMap<String, String> abtest_v2_data = new HashMap<>();
        try {
            // With Android's org.json, putting a null value removes the key, so a null network,
            // campaign or host is simply absent from the JSON text.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("network", network);
            jsonObject.put("campaign", campaign);
            jsonObject.put("host", host);

            // This replaces the map created before the try block; only this instance receives the
            // "value" entry that onLog is given.
            abtest_v2_data = new HashMap<String, String>();

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("allows", "participation");
            map.put("coefs", "smka");
            map.put("set", "mix");
            map.size();

            abtest_v2_data.put("value", jsonObject.toString());
            List<Long> identifiers = new ArrayList<>();
            identifiers.add(245L);
            identifiers.add(473L);
            identifiers.add(104L);
            // Only the "abtestV2" entry is reported; the other collections are built but not sent.
            uploadLogInterface.onLog("abtestV2", abtest_v2_data);

            Map<String, String> headersV2 = new HashMap<String, String>();
            headersV2.put("isolate", "extending");
            headersV2.put("ratectrl", "interleaved");
            headersV2.put("marker", "playpause");
            headersV2.put("presenting", "perspective");
            headersV2.put("hexbin", "quick");

            // Because this comes after onLog, the line is not written when onLog throws.
            Log.i(LinkparkUpload.a, "UploadV2 init");

            Map<String, Boolean> abtest_v3_data = new HashMap<String, Boolean>();
            abtest_v3_data.put("intermediate", false);
            abtest_v3_data.put("projections", true);
            abtest_v3_data.put("creating", false);
            abtest_v3_data.put("gif", false);
            abtest_v3_data.put("half", true);
            abtest_v3_data.put("unrecog", true);
            abtest_v3_data.size();
        } catch (Exception e) {
        }
    }
}
