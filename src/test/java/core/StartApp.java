package core;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The start command (not a test: the normal run skips it). Starts the app as the phone would with
 * the game server stand-in, then makes the game's calls given in -Dcalls ("Method arg arg;Method")
 * and prints each message the app sends to Unity.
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
        int shown = show(out, 0);
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            String[] args = new String[words.length - 1];
            System.arraycopy(words, 1, args, 0, args.length);
            out.println("> " + call.trim());
            Host.call(activity, words[0], args);
            Host.settle();
            shown = show(out, shown);
        }
    }

    private static int show(PrintStream out, int from) throws IllegalAccessException {
        synchronized (UnityPlayer.messages) {
            for (int i = from; i < UnityPlayer.messages.size(); i++) {
                String[] m = UnityPlayer.messages.get(i);
                out.println("UnitySendMessage " + m[0] + " " + m[1] + " " + withoutHiddenStrings(m[2]));
            }
            return UnityPlayer.messages.size();
        }
    }

    /** A payload part that is one of the hidden strings is shown by its field name only. */
    private static String withoutHiddenStrings(String payload) throws IllegalAccessException {
        String[] parts = payload.split("\\|", -1);
        for (int i = 0; i < parts.length; i++) {
            for (Class<?> table : new Class<?>[]{WestworldStrings.class, WestworldStringsNext.class}) {
                for (Field f : table.getFields()) {
                    if (!parts[i].isEmpty() && Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && parts[i].equals(f.get(null))) {
                        parts[i] = "<" + table.getSimpleName() + "." + f.getName() + ">";
                    }
                }
            }
        }
        return String.join("|", parts);
    }
}
