/*
 * Main-looper Handler that emits heartbeat log events at growing intervals. restart arms message
 * 19 after delayMillis. Each handleMessage adds the current stage's interval to totalElapsed and
 * logs a NATIVE_HEARTBEAT event carrying that total. It then advances the stage up to maxStage and
 * re-arms itself, so beats settle at every 60 seconds.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.ArrayList;
import java.util.HashMap;

public class HeartbeatHandler extends Handler {
  public static HeartbeatHandler instance = new HeartbeatHandler(Looper.getMainLooper());
  /**
   * Indexed by stage. maxStage 3 is the last index, so stage never runs past the array.
   */
  public final int[] intervalSeconds = new int[]{10, 20, 30, 60};
  public int stage = 0;
  public int maxStage = 3;
  /**
   * Starts at the first interval: 10 × 1000 = 10000 ms.
   */
  public long delayMillis = intervalSeconds[0] * 1000;
  public long lastBeatTime = 0L;
  public long totalElapsed = 0L;

  /**
   * Does not reset stage or totalElapsed, so beats resume at the current interval.
   */
  public void restart() {
    new ArrayList<>();
    lastBeatTime = System.currentTimeMillis();
    sendEmptyMessageDelayed(19, delayMillis);
    Log.d(WestworldAndroidSDK.logTag, String.format(WestworldStrings.heartbeat_on_restart, Long.valueOf(delayMillis)));
  }

  public HeartbeatHandler(Looper looper) {
    super(looper);
  }

  public static long getTotalElapsed(HeartbeatHandler handler) {
    return handler.totalElapsed;
  }

  @Override
  public void handleMessage(Message msg) {
    // Counts the scheduled interval in seconds, not measured wall time. Beats at stages 0, 1, 2,
    // 3, 3 give totals 10, 30, 60, 120, 180.
    long elapsed = totalElapsed += intervalSeconds[stage];
    Log.d(WestworldAndroidSDK.logTag,
        String.format(WestworldStrings.heartbeat_duration, Long.valueOf(elapsed), Integer.valueOf(stage)));
    LogDispatcher.westworldlog(
        EventNames.westworldNATIVE_HEARTBEAT,
        new HashMap<String, String>() {{
          // Read when the map is built, so the event carries the already-incremented total.
          put(WestworldStrings.pass_time, Long.toString(getTotalElapsed(HeartbeatHandler.this)));
        }}
    );
    lastBeatTime = System.currentTimeMillis();

    ArrayList<Double> days = new ArrayList<>();
    days.add(Double.valueOf(20.0));
    days.add(Double.valueOf(312.0));
    days.add(Double.valueOf(1000.0));
    days.add(Double.valueOf(215.0));
    days.add(Double.valueOf(489.0));
    days.size();
    int currentStage = stage;
    // Advances one stage per beat until maxStage, then stays there.
    if (currentStage < maxStage) {
      stage = currentStage + 1;
      HashMap<String, String> redSoft = new HashMap<>();
      redSoft.put("trade", "tooltip");
      redSoft.put("install", "reuploaded");
      redSoft.put("difference", "protection");
    }
    delayMillis = intervalSeconds[stage] * 1000;

    HashMap<String, Long> electronic = new HashMap<>();
    electronic.put("difficulty", 578L);
    electronic.put("here", 241L);

    // Re-arms with the same what, so heartbeats continue indefinitely once started.
    sendEmptyMessageDelayed(19, delayMillis);
    super.handleMessage(msg);
  }
}
