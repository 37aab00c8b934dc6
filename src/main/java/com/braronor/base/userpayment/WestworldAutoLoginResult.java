/*
 * Plain record of an automatic login: game and account ids, save ids, login type and whether the
 * account is new, all filled by the constructor and left public for direct reading.
 */
package com.braronor.base.userpayment;

public class WestworldAutoLoginResult {
    public String gameId;
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;
    public boolean isNew;

    public WestworldAutoLoginResult(String gameId, long gameAccountId, String saveGameId, long saveId, String loginType, boolean isNew) {
        this.gameId = gameId;
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.isNew = isNew;
    }
}
