package tracking;

import android.app.Activity;

import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldadjust.WestworldAdjust;
import com.braronor.westworldfirebase.WestworldFirebaseMainWestworldModule;
import com.braronor.westworldmax.WestworldMaxAdapter;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.linkpark.abtest.LinkparkUpload;
import com.linkpark.abtest.LinkparkUploadLogInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import app.tracking.AdapterClassNames;
import app.tracking.AttributionBridge;
import app.tracking.AttributionClassNames;
import app.tracking.FactoryLoader;
import app.tracking.PaymentClassNames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 6: the linkpark SDK starts the abtest uploader, which logs network and campaign through AttributionBridge's sink. */
@RunWith(RobolectricTestRunner.class)
public class LinkparkTest {
    @After
    public void tearDown() {
        Tracking.reset();
    }

    private static Class<?> firstLoadable(String... names) {
        for (String name : names) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    /** The reflected names resolve to the classes of this build (compared, never shown). */
    @Test
    public void reflectedNamesResolve() {
        assertTrue(LinkparkUpload.class.getName().equals(AttributionBridge.sdkClassName));
        assertTrue(LinkparkUploadLogInterface.class.getName().equals(AttributionBridge.listenerClassName));
        assertTrue(LinkparkUploadLogInterface.class.getDeclaredMethods()[0].getName().equals(WestworldStrings.on_log_callback));
        assertSame(WestworldAdjust.class, firstLoadable(AttributionClassNames.attributionClassNames));
        assertSame(WestworldFirebaseMainWestworldModule.class, firstLoadable(FactoryLoader.factoryClassNames));
        assertSame(WestworldMaxAdapter.class, firstLoadable(AdapterClassNames.adapterClassNames));
        assertSame(WestworldUserPaymentSDK.class, firstLoadable(PaymentClassNames.userPaymentClassName));
    }

    @Test
    public void sdkStartsAbtestUploaderWhichLogsNetworkAndCampaign() throws Exception {
        Tracking.Recorder log = Tracking.record();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the SDK starts the uploader with the bridge's log sink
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
