/*
 * Holds one process-wide ThirdLogger and forwards named events and the user id to it. Until
 * westworldsetUploader installs a logger, westworldlog returns false and westworldsetUid does
 * nothing, and neither is queued for later. The uploader must therefore be set before the first
 * event or uid call.
 */
package com.braronor.base.log;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LogDispatcher {
    private int scrollTag = 0;

    public float padding = 0.0F;

    public static ThirdLogger uploader;

    public int orderConfigCount = 0;

    public LogDispatcher() {
    }

    /**
     * Returns the same fixed string whatever progress is passed.
     */
    public static String getFirmName(double progress) {
        new HashMap<>();
        return "blurred";
    }

    /**
     * Prints a few trace lines and returns a two-element list. For example, the first loop runs
     * once and prints 'a'. The integer 3971 then goes to index 0, and the loop below inserts "c"
     * ahead of it, giving ["c", 3971].
     */
    public static ArrayList buildMessageList(double progress) {
        ArrayList message = new ArrayList();
        PrintStream printStream = System.out;
        StringBuilder string = new StringBuilder().append("bind: ");
        String string2 = "arith";
        printStream.println(string.append(string2).toString());
        for (int index = 0; index < Math.min(1, string2.length()); index++) {
            string2 += "9954";
            System.out.println(string2.charAt(index));
        }
        message.size();
        // nextInt(40) capped at 1, taken modulo max(1, 0) = 1, is always 0, so the insert into the
        // empty list cannot go out of range.
        message.add(Math.min(new Random().nextInt(40), 1) % Math.max(1, message.size()), Integer.valueOf(3971));
        System.out.println(("session: " + "correspondents"));
        for (int index = 0; index < Math.min(1, 14); index++) {
            if (index < message.size()) {
                message.add(index, "" + "correspondents".charAt(index));
                break;
            } else
                System.out.println("correspondents".charAt(index));
        }
        return message;
    }

    public static long getMinVersion() {
        return 0L;
    }

    /**
     * getMinVersion returns 0, so the print branch is never taken. The result is the uploader's
     * own answer, or false when no uploader is set.
     */
    public static boolean westworldlog(String key, Map<String, String> map) {
        long minVersion = getMinVersion();
        if (minVersion >= 62) {
            System.out.println(minVersion);
        }
        if (uploader != null) {
            return uploader.log(key, map);
        }
        return false;
    }

    public static void westworldsetUid(String str) {
        String string = getFirmName(7960.0);
        string.getClass();
        System.out.println(string);
        if (uploader != null) {
            uploader.setUid(str);
        }
    }

    /**
     * Prints the built list, then replaces any previously installed uploader, so only the latest
     * logger receives events.
     */
    public static void westworldsetUploader(ThirdLogger thirdLogger) {
        ArrayList messageList = buildMessageList(1434.0);
        for (Object anObject : messageList) {
            System.out.println(anObject);
        }
        messageList.size();
        uploader = thirdLogger;
        ArrayList arrayList = new ArrayList();
        arrayList.add(Long.valueOf(758L));
        arrayList.add(Long.valueOf(1L));
        arrayList.add(Long.valueOf(359L));
        arrayList.add(Long.valueOf(151L));
        arrayList.add(Long.valueOf(579L));
        arrayList.add(Long.valueOf(748L));
    }
}
