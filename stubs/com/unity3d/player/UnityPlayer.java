// Stand-in for the Unity engine's UnityPlayer: keeps each message sent to the game.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    /** Each message as {object, method, payload}, in the order sent. */
    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());

    /**
     * Only stored; Unity calls that object's method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String payload) {
        messages.add(new String[]{gameObject, methodName, payload});
    }
}
