/*
 * Checks HeartbeatHandler's NATIVE_HEARTBEAT schedule on Robolectric's main looper: restart begins
 * with a ten-second delay that grows to 20, 30 and then 60 seconds, and each event's pass_time is
 * the running total in seconds. The second case pauses and resumes through WestworldAndroidSDK,
 * with Adjust attribution and no ad or payment interface, to show that paused time is not counted.
 * clean drops any pending message 19 and resets stage, delay and total so each case starts from
 * zero.
 */
package tracking;

import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.log.EventNames;
import com.braronor.base.userpayment.WestworldUserPaymentInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;
import com.braronor.westworldadjust.WestworldAdjust;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.tracking.HeartbeatHandler;

import static org.junit.Assert.assertEquals;

/** NATIVE_HEARTBEAT at growing intervals; a pause keeps the rest of the interval. */
// the pause measures time with System.currentTimeMillis, which Robolectric's clock drives only in instrumented classes
@Config(instrumentedPackages = {"app.tracking", "com.braronor.westworldandroidsdk"})
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    private final HeartbeatHandler heartbeat = HeartbeatHandler.instance;
    private Tracking.Recorder log;

    @Before
    public void setUp() {
        clean();
        log = Tracking.record();
    }

    @After
    public void clean() {
        heartbeat.removeMessages(19);
        heartbeat.stage = 0;
        heartbeat.delayMillis = 10000;
        heartbeat.totalElapsed = 0;
        Tracking.reset();
    }

    // pass_time values of heartbeat events in the order they were logged, skipping all other
    // events.
    private List<String> passTimes() {
        List<String> times = new ArrayList<>();
        for (int i = 0; i < log.events.size(); i++) {
            if (log.events.get(i).equals(EventNames.westworldNATIVE_HEARTBEAT)) {
                Map<String, String> p = log.params.get(i);
                times.add(p.get(WestworldStrings.pass_time));
            }
        }
        return times;
    }

    @Test
    public void beatsAtTenTwentyThirtyThenEverySixtySeconds() {
        heartbeat.restart();
        // One millisecond short of the first ten-second delay, so nothing has fired yet.
        Tracking.idle(9999);
        assertEquals(0, passTimes().size());
        // The missing millisecond fires the first beat; the delays 10, 20, 30, 60 and 60 s add up
        // to 10, 30, 60, 120 and 180.
        Tracking.idle(1);
        Tracking.idle(20000);
        Tracking.idle(30000);
        Tracking.idle(60000);
        Tracking.idle(60000);
        assertEquals(Arrays.asList("10", "30", "60", "120", "180"), passTimes());
    }

    @Test
    public void pauseKeepsTheRestOfTheInterval() {
        // These statics are shared with other tests, so they are saved here and put back in
        // finally.
        WestworldAttributionInterface savedAttribution = WestworldAndroidSDK.attributionInterface;
        WestworldAdapterInterface savedAds = WestworldAndroidSDK.adapterInterface;
        WestworldUserPaymentInterface savedPayment = WestworldAndroidSDK.userPaymentInterface;
        int savedState = WestworldAndroidSDK.state;
        try {
            WestworldAndroidSDK.attributionInterface = new WestworldAdjust();
            WestworldAndroidSDK.adapterInterface = null;
            WestworldAndroidSDK.userPaymentInterface = null;
            WestworldAndroidSDK.state = 2;
            heartbeat.restart();
            // 4 s of the 10 s interval pass before the pause, which leaves 6 s.
            Tracking.idle(4000);
            WestworldAndroidSDK.westworldonPause(RuntimeEnvironment.getApplication());
            // A minute while paused fires nothing.
            Tracking.idle(60000);
            assertEquals(0, passTimes().size());
            WestworldAndroidSDK.westworldonResume(RuntimeEnvironment.getApplication());
            // After resume only the remaining 6 s count: 5999 ms is not enough, and the next
            // millisecond fires a beat whose pass_time is 10, not 70.
            Tracking.idle(5999);
            assertEquals(0, passTimes().size());
            Tracking.idle(1);
            assertEquals(Arrays.asList("10"), passTimes());
        } finally {
            WestworldAndroidSDK.attributionInterface = savedAttribution;
            WestworldAndroidSDK.adapterInterface = savedAds;
            WestworldAndroidSDK.userPaymentInterface = savedPayment;
            WestworldAndroidSDK.state = savedState;
        }
    }
}
