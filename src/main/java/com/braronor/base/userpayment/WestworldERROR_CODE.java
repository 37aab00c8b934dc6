package com.braronor.base.userpayment;

/**
 * The client-side failures of the payment SDK, each with its own non-zero code.
 */
public class WestworldERROR_CODE {
    public static final WestworldState westworldCLIENT_HAS_NOT_LOGIN = new WestworldState(-1001, "has not login");
    public static final WestworldState westworldCLIENT_CONNECTION_ERROR = new WestworldState(-1002, "connection error");
    public static final WestworldState westworldCLIENT_UNKNOW_EXCEPTION = new WestworldState(-1003, "unknown exception");
    public static final WestworldState westworldCLIENT_CODE_NOT_SUCCESS = new WestworldState(-1004, "code not success");
    public static final WestworldState westworldCLIENT_GOOGLE_QUERY_FAIL = new WestworldState(-1005, "google query fail");
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK = new WestworldState(-1006, "google pay response not ok");
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_NOT_CONNECT = new WestworldState(-1007, "google pay not connect");
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_BUY_FAIL = new WestworldState(-1008, "google pay buy fail");
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_SKU_NOT_FOUND = new WestworldState(-1009, "google pay sku not found");
    public static final WestworldState westworldCLIENT_SDK_NOT_INIT = new WestworldState(-1010, "sdk not init");
    public static final WestworldState westworldCLIENT_AUTO_LOGIN_FAIL = new WestworldState(-1011, "auto login fail");
    public static final WestworldState westworldCLIENT_HAS_LOGIN = new WestworldState(-1012, "has login");
    public static final WestworldState westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE = new WestworldState(-1013, "not support this login type");
    public static final WestworldState westworldCLIENT_ITEMS_IS_NULL = new WestworldState(-1014, "items is null");
    public static final WestworldState westworldCLIENT_NOT_FIND_ITEM = new WestworldState(-1015, "not find item");
    public static final WestworldState westworldCLIENT_GOOGLE_NOT_INIT = new WestworldState(-1016, "google not init");
}
