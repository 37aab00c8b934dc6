/*
 * Offers an init entry point that takes a Context; its body is empty.
 */
package com.zenbevio.ads;

import android.content.Context;

public class AdExitHelper {

    public static void init(final Context activity) {
    }
}
