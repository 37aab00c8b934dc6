/*
 * Runs as a Robolectric test that starts the app through Host and then works through the calls
 * system property. The property is split on ';' into calls, and each call is split on whitespace
 * into a method name and string arguments. Each call is tried on the activity first through
 * Host.call, and only when that throws NoSuchMethodException on a public static
 * WestworldAndroidSDK method. After every call it settles and prints only what is new, using three
 * counters that show carries from call to call.
 */
package core;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import app.tracking.AliyunLogger;
import billing.PaymentManager;

/**
 * The start command (not a test: the normal run skips it). Starts the app as the phone would with
 * the game server stand-in, then makes the calls given in -Dcalls ("Method arg arg;Method"): the
 * activity's methods as the game does, else WestworldAndroidSDK's public static ones. It prints the
 * attribution after the start, and each message the app sends to Unity, each event the SDK logs and
 * each role login the server gets.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void run() throws Exception {
        PrintStream out = System.out;
        UnityPlayerActivity activity = Host.start();
        WestworldAttributionInfo attribution = WestworldAndroidSDK.westworldgetAttrInstance().getAttributionInfo();
        out.println("attribution " + (attribution == null ? "none" : attribution.network));
        // shown holds three counts of what is already printed: Unity messages, SDK log events and
        // server role logins. Starting from zeros prints everything the start produced.
        int[] shown = show(out, new int[3]);
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            // A blank entry, as from an unset property or a trailing ';', gives an empty first
            // word and is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            // The words after the first are the arguments, so "PlaceOrder Gem_Pack A1" calls
            // PlaceOrder with two strings.
            String[] args = new String[words.length - 1];
            System.arraycopy(words, 1, args, 0, args.length);
            out.println("> " + call.trim());
            try {
                Host.call(activity, words[0], args);
            } catch (NoSuchMethodException notTheActivitys) {
                callSdk(words[0], args);
            }
            Host.settle();
            shown = show(out, shown);
        }
    }

    private static void callSdk(String name, String[] args) throws Exception {
        // Takes the first public static method with this name and argument count, and passes every
        // argument as a String.
        for (Method m : WestworldAndroidSDK.class.getMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == args.length) {
                m.invoke(null, (Object[]) args);
                return;
            }
        }
        // With no match the run ends with this exception, which names the method and the argument
        // count.
        throw new NoSuchMethodException(name + " with " + args.length + " string arguments");
    }

    /** Prints what came since the counts in from: Unity messages, SDK log events, server role logins. */
    private static int[] show(PrintStream out, int[] from) throws IllegalAccessException {
        // Each source is printed from the stored count to its current size inside one synchronized
        // block, and the count is updated there, so the next call starts where this one stopped.
        synchronized (UnityPlayer.messages) {
            for (int i = from[0]; i < UnityPlayer.messages.size(); i++) {
                String[] m = UnityPlayer.messages.get(i);
                out.println("UnitySendMessage " + m[0] + " " + m[1] + " " + withoutHiddenStrings(m[2]));
            }
            from[0] = UnityPlayer.messages.size();
        }
        // The SDK's log uploader is cast to AliyunLogger to reach its producer client's recorded
        // logs; each log's ev field is what gets printed.
        LogProducerClient client = ((AliyunLogger) LogDispatcher.uploader).producerClient;
        synchronized (client.logs) {
            for (int i = from[1]; i < client.logs.size(); i++) {
                Log log = client.logs.get(i);
                out.println("log " + withoutHiddenStrings(log.content.get(WestworldStrings.ev)));
            }
            from[1] = client.logs.size();
        }
        // Role logins are read from the account of the currently logged-in payment account, under
        // the server's lock.
        List<JsonObject> roleLogins = Host.server.account(PaymentManager.instance.accountId).roleLogins;
        synchronized (Host.server) {
            for (int i = from[2]; i < roleLogins.size(); i++) {
                out.println("server role login " + roleLogins.get(i).get("serverId").getAsString() + " " + roleLogins.get(i).get("roleId").getAsString());
            }
            from[2] = roleLogins.size();
        }
        return from;
    }

    /** A payload part that is one of the hidden strings is shown by its field name only. */
    private static String withoutHiddenStrings(String payload) throws IllegalAccessException {
        // A limit of -1 keeps trailing empty parts, so joining restores the same separators; for
        // example "a||b|" stays four parts: "a", "", "b", "".
        String[] parts = payload.split("\\|", -1);
        for (int i = 0; i < parts.length; i++) {
            for (Class<?> table : new Class<?>[]{WestworldStrings.class, WestworldStringsNext.class}) {
                for (Field f : table.getFields()) {
                    // Empty parts are never replaced. A part equal to a static String field of
                    // either table becomes "<Table.field>", for example "<WestworldStrings.ev>".
                    if (!parts[i].isEmpty() && Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && parts[i].equals(f.get(null))) {
                        parts[i] = "<" + table.getSimpleName() + "." + f.getName() + ">";
                    }
                }
            }
        }
        return String.join("|", parts);
    }
}
