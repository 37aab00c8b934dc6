package core;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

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
        // the app prints its own diagnostics on System.out; only Unity's messages are shown
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        int shown = 0;
        try {
            UnityPlayerActivity activity = Host.start();
            shown = show(out, shown);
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
        } finally {
            System.setOut(out);
        }
    }

    private static int show(PrintStream out, int from) {
        synchronized (UnityPlayer.messages) {
            for (int i = from; i < UnityPlayer.messages.size(); i++) {
                String[] m = UnityPlayer.messages.get(i);
                out.println("UnitySendMessage " + m[0] + " " + m[1] + " " + m[2]);
            }
            return UnityPlayer.messages.size();
        }
    }
}
