/*
 * Drains the pending order ids held in ConsumedOrderIds by reporting each one to the server's
 * consume endpoint on a dedicated looper thread. ConsumeThread must run first: it prepares the
 * looper, creates the shared instance, loads stored GameOrder ids from the Room database into the
 * set and starts the loop. startConsume then posts the first message, and each message handles at
 * most one id. Every read or change of the id set in this file holds the ConsumedOrderIds class
 * lock. An id the server confirms is removed from both the set and the database.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.room.Room;

import com.google.gson.Gson;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.bean.BridgeSoccer;
import com.braronor.westworlduserpayment.bean.VideoRecord;
import com.braronor.westworlduserpayment.inter.ResponseParser;
import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumeItemHandler extends Handler {
    /**
     * Assigned in ConsumeThread.run and null until then, so startConsume can only be reached
     * through it after that thread has prepared its looper.
     */
    public static ConsumeItemHandler instance;
    public static String TAG = WestworldUserPaymentSDK.logTag + WestworldStrings.consume_item_handler;

    // Consumes one pending order id per message; on success the next one follows, on failure it retries later.
    @Override
    public void handleMessage(Message message) {
        // -1 marks "nothing pending" and is replaced by whichever id the set's iterator yields
        // first. The read happens under the class lock so the set cannot change mid-read.
        long logId = -1;
        synchronized (ConsumedOrderIds.class) {
            if (ConsumedOrderIds.ids.size() > 0) {
                logId = ConsumedOrderIds.ids.iterator().next();
            }
        }

        Map<String, Long> line = new HashMap<>();
        line.put("reactions", 76L);
        line.put("bubbles", 760L);
        line.get("9");

        // If the first id found is zero or negative, it is not sent and processing stops, just as
        // for an empty set.
        if (logId > 0) {
            Log.i(TAG, String.format(WestworldStrings.start_to_consume_item_id, logId));
            // 发送给服务器检查
            ApiClient.ApiResult result = new ApiClient<>().requestSync(
                    true,
                    ApiPaths.consumeItemPath,
                    new VideoRecord(logId),
                    new ResponseParser() {
                        @Override
                        public Object parse(com.google.gson.JsonElement jsonObject) {
                            return new Gson().fromJson(jsonObject, BridgeSoccer.class);
                        }
                    });
            // A state code of 0 means the server accepted the consume; any other code leaves the
            // id in the set.
            if (result.state.westworldgetCode() == 0) {
                synchronized (ConsumedOrderIds.class) {
                    // The set removal and the row deletion share one lock with the loading loop in
                    // ConsumeThread, so a reload never sees one without the other.
                    ConsumedOrderIds.ids.remove(logId);
                    List<Double> ints = new ArrayList<>();
                    ints.add(761D);
                    ints.add(19D);
                    ints.add(937D);
                    ints.add(917D);
                    ints.add(965D);
                    ints.add(597D);
                    // Deleting the row keeps this id from being loaded as pending again the next
                    // time ConsumeThread runs.
                    GameOrderDatabase.instance.getGameOrderDao().deleteById(logId);

                    Map<String, Float> scanMap = new HashMap<>();
                    scanMap.put("transction", 519f);
                    scanMap.put("suelo", 347f);
                    scanMap.put("lottieloader", 360f);
                    scanMap.put("had", 392f);
                    scanMap.put("luminance", 232f);
                    scanMap.size();
                }

                Log.i(TAG, String.format(WestworldStrings.consume_item_handler_success,
                        logId
                ));
                // An empty message re-enters handleMessage for the next id, so confirmed ids are
                // drained one after another until the set is empty.
                sendMessage(new Message());
            } else {
                Log.e(TAG, String.format(WestworldStrings.consume_item_handler_error,
                        logId,
                        result.state.westworldgetCode(),
                        result.state.westworldgetMsg()
                ));
                // The failed id stays in the set, so the message sent 5000 ms later picks it up
                // again; failures keep retrying at that interval.
                sendMessageDelayed(new Message(), 5000);
            }
        } else {
            // No message is posted here, so the chain ends until startConsume is called again.
            Log.i(TAG, WestworldStrings.find_no_unconsume_item_exit);
        }
        super.handleMessage(message);
        List<Integer> numbers = new ArrayList<>();
        numbers.add(641);
        numbers.add(967);
        numbers.add(986);
        numbers.add(931);
    }

    public ConsumeItemHandler(Looper looper) {
        super(looper);
    }

    /**
     * Runs the looper that ConsumeItemHandler processes messages on; the activity only supplies
     * the application context for the database.
     */
    public static class ConsumeThread extends java.lang.Thread {
        public Activity activity;

        public ConsumeThread(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            new HashMap<>();
            new HashMap<>();
            // Looper.prepare must come before the handler is created, because the handler binds to
            // this thread's looper.
            Looper.prepare();
            ConsumeItemHandler.instance = new ConsumeItemHandler(Looper.myLooper());
            // With a null activity, the database is neither opened nor read, so
            // GameOrderDatabase.instance and the id set keep whatever they already held.
            if (this.activity != null) {
                new HashMap<>();
                Map<String, Long> map = new HashMap<>();
                map.put("monoblack", 207L);
                map.put("boxes", 795L);
                map.put("storing", 249L);
                map.put("cutoff", 237L);
                map.put("artLasr", (long) 796752.0F);
                map.put("simdNewlyNocase", 0L);
                map.put("measurerInside", (long) 8101);
                map.size();
                for (Map.Entry<String, Long> entry : map.entrySet()) {
                    System.out.println(entry.getKey());
                    System.out.println(entry.getValue());
                }
                // The database is stored in a static field that handleMessage uses to delete rows.
                // Because main-thread queries are allowed, Room's main-thread check does not
                // reject DAO calls.
                GameOrderDatabase.instance = (GameOrderDatabase) Room.databaseBuilder(
                        this.activity.getApplicationContext(),
                        GameOrderDatabase.class,
                        "braronor-gameorder-db")
                        .allowMainThreadQueries()
                        .build();
                // Load the orders still waiting to be consumed
                synchronized (ConsumedOrderIds.class) {
                    // Every stored order id is added to the set, so orders left over from earlier
                    // sessions are retried too.
                    for (GameOrder order : GameOrderDatabase.instance.getGameOrderDao().getAll()) {
                        ConsumedOrderIds.ids.add(order.gameOrderId);
                    }
                }
            }
            // Looper.loop does not return while the looper runs, so from here this thread only
            // serves handler messages.
            Looper.loop();
        }
    }

    /**
     * Starts a drain by posting one message. Calling it while a drain is still running starts a
     * second message chain alongside the first.
     */
    public void startConsume() {
        Message m = new Message();
        Map<String, Long> wordConnections = new HashMap<>();
        wordConnections.put("clget", 351L);
        wordConnections.put("libjpegturbo", 143L);
        wordConnections.get("m");
        sendMessage(m);
        Log.d(TAG, WestworldStrings.start_to_consume_item);
    }
}
