/*
 * Builds a LinkparkUploadLogInterface as a dynamic proxy over AttributionBridge's callbackHandler,
 * passes it to AbTestUploader.init, and checks that exactly one abtestV2 event reaches the
 * recording backend with network, campaign and host packed as JSON in its value string.
 */
package tracking;

import android.app.Activity;

import com.linkpark.abtest.LinkparkUploadLogInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import app.abtest.AbTestUploader;
import app.tracking.AttributionBridge;

import static org.junit.Assert.assertEquals;

/**
 * The abtest uploader logs network, campaign and host through AttributionBridge's log sink.
 * The linkpark SDK's entry is looked up under a hidden name, so the test starts the uploader itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkparkTest {
    @After
    public void tearDown() {
        Tracking.reset();
    }

    @Test
    public void abtestUploaderLogsNetworkCampaignAndHostThroughTheBridge() throws Exception {
        Tracking.Recorder log = Tracking.record();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every method called on this proxy goes to the bridge's handler, which forwards it to the
        // current LogDispatcher uploader, here the recorder.
        LinkparkUploadLogInterface sink = (LinkparkUploadLogInterface) Proxy.newProxyInstance(
                LinkparkUploadLogInterface.class.getClassLoader(), new Class<?>[]{LinkparkUploadLogInterface.class},
                AttributionBridge.InstanceHolder.instance.callbackHandler);
        new AbTestUploader().init(activity, "net", "camp", "http://127.0.0.1:9/ab", sink);

        assertEquals(1, log.count("abtestV2"));
        // The value parameter is a JSON string, so it is parsed before its fields are compared.
        JSONObject value = new JSONObject(log.last("abtestV2").get("value"));
        assertEquals("net", value.getString("network"));
        assertEquals("camp", value.getString("campaign"));
        assertEquals("http://127.0.0.1:9/ab", value.getString("host"));
    }
}
