/*
 * Read-only holder: the class has no constructor arguments or setters, so its fields stay null or
 * 0 unless something writes the private fields directly, as field-based deserialisation does.
 */
package com.braronor.base.userpayment;

/**
 * The server's answer to a check of a stored session token.
 */
public class WestworldCheckLoginResult {
    private String gameId;
    private long gameAccountId;
    private String saveGameId;
    private long saveId;
    private String loginType;

    public String westworldgetGameId() {
        return gameId;
    }

    public long westworldgetGameAccountId() {
        return gameAccountId;
    }

    public String westworldgetSaveGameId() {
        return saveGameId;
    }

    public long westworldgetSaveId() {
        return saveId;
    }

    public String westworldgetLoginType() {
        return loginType;
    }
}
