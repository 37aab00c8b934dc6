/*
 * Read-only holder with private fields and no setters or constructor arguments, so its values stay
 * null, 0 or false unless written directly into the fields. Unlike WestworldAutoLoginResult it
 * carries a session token but no gameId.
 */
package com.braronor.base.userpayment;

/**
 * The server's answer to a login: the account, its save, the session token and whether it is new.
 */
public class WestworldLoginResult {
    private long gameAccountId;
    private String saveGameId;
    private long saveId;
    private String loginType;
    private String sessionToken;
    private boolean isNew;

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

    public String westworldgetSessionToken() {
        return sessionToken;
    }

    public boolean westworldisNew() {
        return isNew;
    }
}
