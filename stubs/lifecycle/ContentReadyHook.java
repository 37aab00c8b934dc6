// Stand-in for the injected content-ready hook run after setContentView: nothing to derive, so it does nothing.
package lifecycle;

import android.app.Activity;

public class ContentReadyHook {

    public static void run(Activity activity) {
    }
}
