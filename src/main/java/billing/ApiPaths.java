/*
 * Holds the server action paths, one public static field per endpoint, copied from
 * WestworldStrings when the class loads. The fields are not final, so any code can replace a path
 * at runtime, and every lookup made after that gets the new value.
 */
package billing;

import com.braronor.base.util.WestworldStrings;

public class ApiPaths {
    public static String roleLoginPath = WestworldStrings.roleLogin_path;
    public static String loginPath = WestworldStrings.login_path;
    public static String deletePath = WestworldStrings.delete_path;
    public static String authPath = WestworldStrings.auth_path;
    public static String infoPath = WestworldStrings.info_path;
    public static String bindPath = WestworldStrings.bind_path;
    public static String unbindPath = WestworldStrings.unbind_path;
    public static String bindTransferCodePath = WestworldStrings.bind_transfer_code_path;
    public static String getBindTransferCodePath = WestworldStrings.get_bind_transfer_code_path;
    public static String generateTransferCodePath = WestworldStrings.generate_transfer_code_path;
    public static String shopItemsPath = WestworldStrings.shopitems_path;
    public static String paymentParamsPath = WestworldStrings.paymentparams_path;
    public static String getUnconsumePath = WestworldStrings.get_unconsume_path;
    public static String consumeItemPath = WestworldStrings.consume_item_path;
    public static String googleCheckPath = WestworldStrings.google_check_path;
    public static String googleSubCheckPath = WestworldStrings.google_sub_check_path;
    public static String googleQuerySubPath = WestworldStrings.google_query_sub_path;
}
