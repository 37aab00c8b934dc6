/*
 * Shared by all tracking tests: record installs a Recorder as the LogDispatcher uploader so events
 * can be read back in order, idle moves Robolectric's paused main looper on so delayed work posted
 * to it runs, and reset puts back the static singletons and fake SDK state. Tests call record
 * before acting and reset in their tearDown.
 */
package tracking;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.ThirdLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.westworldadjust.WestworldAdjust;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Shared test helpers: a recording log backend and a reset of the static state the tests touch. */
final class Tracking {
    private Tracking() {
    }

    /**
     * events and params are parallel lists: index i of one belongs to index i of the other.
     */
    static final class Recorder implements ThirdLogger {
        final List<String> events = new ArrayList<>();
        final List<Map<String, String>> params = new ArrayList<>();
        String uid;

        @Override
        public boolean log(String eventName, Map<String, String> p) {
            events.add(eventName);
            // Copies the map so that later changes by the caller don't alter what was recorded; a
            // null map stays null.
            params.add(p == null ? null : new HashMap<>(p));
            // Returning true reports the event as delivered, which LogDispatcher.westworldlog
            // passes back to its caller.
            return true;
        }

        @Override
        public void setUid(String uid) {
            this.uid = uid;
        }

        int count(String event) {
            int n = 0;
            for (String e : events) if (e.equals(event)) n++;
            return n;
        }

        Map<String, String> last(String event) {
            // Searches from the end, so the newest matching event wins; null when no event has
            // that name.
            for (int i = events.size() - 1; i >= 0; i--) if (events.get(i).equals(event)) return params.get(i);
            return null;
        }
    }

    static Recorder record() {
        Recorder recorder = new Recorder();
        LogDispatcher.westworldsetUploader(recorder);
        return recorder;
    }

    static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    static void idle(long millis) {
        // Runs every task that falls due within this time, moving the looper clock forward by
        // exactly that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Puts back the static state the tracking tests touch, as a fresh process has it. */
    static void reset() {
        // A fresh Adjust attribution, with no uploader and no third-party loggers, as a new
        // process would start.
        WestworldAndroidSDK.attributionInterface = new WestworldAdjust();
        LogDispatcher.westworldsetUploader(null);
        WestworldThirdUploadLoggerService.loggers.clear();
        WestworldOnlineConfig.instance = new WestworldOnlineConfig();
        Adjust.config = null;
        Adjust.attribution = null;
        Adjust.trackedEvents.clear();
        Adjust.trackedSharings.clear();
        // Analytics state is cleared on the instance that analytics() returns, the same one the
        // tests read.
        analytics().eventNames.clear();
        analytics().eventParams.clear();
    }
}
