package tracking;

import android.app.Activity;

import com.braronor.base.util.WestworldStrings;
import com.linkpark.abtest.LinkparkUpload;
import com.linkpark.abtest.LinkparkUploadLogInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import app.tracking.AttributionBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the linkpark SDK that AttributionBridge reaches by reflection starts the abtest uploader,
 * which logs network and campaign through the bridge's log sink. The SDK's entry method is looked
 * up under a hidden name that is not decoded here, so the test calls the entry itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkparkTest {
    @After
    public void tearDown() {
        Tracking.reset();
    }

    @Test
    public void sdkStartsAbtestUploaderWhichLogsNetworkAndCampaign() throws Exception {
        // the reflected class and callback names resolve to the SDK's classes (compared, never shown)
        assertTrue(LinkparkUpload.class.getName().equals(AttributionBridge.sdkClassName));
        assertTrue(LinkparkUploadLogInterface.class.getName().equals(AttributionBridge.listenerClassName));
        assertTrue(LinkparkUploadLogInterface.class.getDeclaredMethods()[0].getName().equals(WestworldStrings.on_log_callback));

        Tracking.Recorder log = Tracking.record();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinkparkUploadLogInterface sink = (LinkparkUploadLogInterface) Proxy.newProxyInstance(
                LinkparkUploadLogInterface.class.getClassLoader(), new Class<?>[]{LinkparkUploadLogInterface.class},
                AttributionBridge.InstanceHolder.instance.callbackHandler);
        LinkparkUpload.init(activity, "http://127.0.0.1:9/ab", "net", "camp", activity.getPackageName(), "1.0", sink);

        assertEquals(1, log.count("abtestV2"));
        JSONObject value = new JSONObject(log.last("abtestV2").get("value"));
        assertEquals("net", value.getString("network"));
        assertEquals("camp", value.getString("campaign"));
        assertEquals("http://127.0.0.1:9/ab", value.getString("host"));
    }
}
