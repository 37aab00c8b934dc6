// Stand-in for the injected "delay to load" start hook: nothing to derive, so it does nothing.
package com.example.testida;

public class delaytoload {

    public static void startup(boolean delay) {
    }
}
