/*
 * Code and message pair used for every callback failure and for the OK constant.
 */
package com.braronor.base.userpayment;

/**
 * A result code with its message. Code 0 means success.
 */
public class WestworldState {
    public static final WestworldState OK = new WestworldState(0, "");

    /**
     * Public and mutable; changing them on OK or on a shared WestworldERROR_CODE constant would
     * alter that state everywhere it is used.
     */
    public int code;
    public String msg;

    public WestworldState(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int westworldgetCode() {
        return code;
    }

    public String westworldgetMsg() {
        return msg;
    }

    /**
     * Returns a new state with the same code and the text appended; the shared constants are
     * never changed.
     */
    public WestworldState westworldwithMsg(String extra) {
        // String concatenation turns a null msg or a null extra into the text "null".
        return new WestworldState(code, msg + " " + extra);
    }

    @Override
    public String toString() {
        // For example, code -1001 prints as "-1001:" followed by its message.
        return code + ":" + msg;
    }
}
