/*
 * Gathers the SDK's client-side failure states as shared WestworldState constants for
 * BraroNorCallback.fail. Codes run from -1001 to -1016 in declaration order, each distinct and all
 * negative, so none can be mistaken for WestworldState.OK, whose code is 0.
 */
package com.braronor.base.userpayment;

import com.braronor.base.util.WestworldStrings;

/**
 * The client-side failures of the payment SDK, each with its own non-zero code and its message from
 * WestworldStrings.
 */
public class WestworldERROR_CODE {
    /**
     * These static finals are built once, when the class is first loaded, and read the
     * WestworldStrings messages at that moment. The instances are shared and their code and msg
     * fields are public and mutable, so extra detail belongs in westworldwithMsg, which returns a
     * new state, rather than in an assignment to a constant's fields.
     */
    public static final WestworldState westworldCLIENT_HAS_NOT_LOGIN = new WestworldState(-1001, WestworldStrings.client_has_not_login);
    public static final WestworldState westworldCLIENT_CONNECTION_ERROR = new WestworldState(-1002, WestworldStrings.client_connection_error);
    public static final WestworldState westworldCLIENT_UNKNOW_EXCEPTION = new WestworldState(-1003, WestworldStrings.client_unknow_exception);
    public static final WestworldState westworldCLIENT_CODE_NOT_SUCCESS = new WestworldState(-1004, WestworldStrings.client_code_not_success);
    public static final WestworldState westworldCLIENT_GOOGLE_QUERY_FAIL = new WestworldState(-1005, WestworldStrings.client_google_query_fail);
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK = new WestworldState(-1006, WestworldStrings.client_google_pay_response_notok);
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_NOT_CONNECT = new WestworldState(-1007, WestworldStrings.client_google_pay_not_connect);
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_BUY_FAIL = new WestworldState(-1008, WestworldStrings.client_google_pay_buy_fail);
    public static final WestworldState westworldCLIENT_GOOGLE_PAY_SKU_NOT_FOUND = new WestworldState(-1009, WestworldStrings.client_google_pay_sku_not_found);
    public static final WestworldState westworldCLIENT_SDK_NOT_INIT = new WestworldState(-1010, WestworldStrings.client_sdk_not_init);
    public static final WestworldState westworldCLIENT_AUTO_LOGIN_FAIL = new WestworldState(-1011, WestworldStrings.client_auto_login_fail);
    public static final WestworldState westworldCLIENT_HAS_LOGIN = new WestworldState(-1012, WestworldStrings.client_has_login);
    public static final WestworldState westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE = new WestworldState(-1013, WestworldStrings.client_not_support_this_logintype);
    public static final WestworldState westworldCLIENT_ITEMS_IS_NULL = new WestworldState(-1014, WestworldStrings.client_items_is_null);
    public static final WestworldState westworldCLIENT_NOT_FIND_ITEM = new WestworldState(-1015, WestworldStrings.client_not_find_item);
    /**
     * A new entry should take the next unused negative code; nothing here checks for duplicate
     * codes.
     */
    public static final WestworldState westworldCLIENT_GOOGLE_NOT_INIT = new WestworldState(-1016, WestworldStrings.client_google_not_init);
}
