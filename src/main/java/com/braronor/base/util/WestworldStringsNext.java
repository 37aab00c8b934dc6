/*
 * Holds more than three hundred String fields, and all but one get their value when the interface
 * is initialized, by passing an int array and an int key to XorStringDecoder.decodeXorArray. The
 * fields are the only shared state. Java makes every interface field public, static and final, so
 * each value is fixed once initialization ends. Code elsewhere reads a field through the interface
 * name, or implements the interface and uses the bare name. The only order that matters is the
 * JVM's rule: the first read of a decoded field runs every initializer, top to bottom, before that
 * read returns.
 */
package com.braronor.base.util;

import com.braronor.base.XorStringDecoder;

/**
 * The interface declares no methods, so a class can implement it only to use these field names
 * unqualified. A field with the same name in that class or one of its superclasses hides the field
 * here. If a class inherits two equally named fields from different interfaces, an unqualified
 * reference to that name is ambiguous and the code does not compile.
 */
public interface WestworldStringsNext {
    /**
     * This is the only field with a literal initializer, which makes it a constant variable. The
     * compiler copies its value into each class that reads it, so reading it never initializes
     * this interface. A change to it reaches readers only after they are recompiled. Every other
     * field is assigned from a method call, so readers fetch it from this interface at run time,
     * and a changed array or key reaches them without a rebuild.
     */
    public static String EMPTY_STRING = "";
    /**
     * Like every decoded field, this one gets its value when the interface is initialized. That
     * happens on the first read of any field that is not a constant variable. At that moment every
     * initializer runs in the order written, so the first reader pays for all the decoder calls at
     * once, not only for the field it asked for. The array and key are handed to the decoder
     * together as one pair of arguments.
     */
    public static String https_format_1 = XorStringDecoder.decodeXorArray(
            new int[]{214, 202, 202, 206, 205, 132, 145, 145, 155, 205, -1},
            190);
    /**
     * The JVM guards interface initialization with a lock. A second thread that reads any field
     * here while the first thread is still running the initializers waits until they have all
     * finished, so it never sees an unassigned field.
     */
    public static String LOG_TAG = XorStringDecoder.decodeXorArray(new int[]{127, 77, 91, 92, 95, 71, 90, 68, 76, 125, 120, -1}, 40);
    /**
     * If this call, or any other decoder call here, throws, initialization of the whole interface
     * fails. The first reader gets ExceptionInInitializerError. Every later reader in the same
     * class loader gets NoClassDefFoundError. So one failing array or key makes every field in the
     * interface unreadable, not just the field it belongs to.
     */
    public static String ready_to_init_user_payment_sdk = XorStringDecoder.decodeXorArray(new int[]{145, 166, 162, 167, 186, 227, 183, 172, 227, 170, 173, 170, 183, 227, 183, 171, 166, 227, 150, 176, 166, 177, 147, 162, 186, 174, 166, 173, 183, 144, 135, 136, -1}, 195);
    /**
     * The value comes from a method call, so this field is not a compile-time constant even though
     * it is implicitly final. It cannot be a case label in a switch on strings or an annotation
     * element value. Java rejects both uses at compile time, and the same holds for every decoded
     * field here.
     */
    public static String init_user_payment_fail_missing_host = XorStringDecoder.decodeXorArray(new int[]{29, 58, 61, 32, 116, 33, 39, 49, 38, 116, 36, 53, 45, 57, 49, 58, 32, 116, 50, 53, 61, 56, 120, 116, 57, 61, 39, 39, 61, 58, 51, 116, 60, 59, 39, 32, -1}, 84);
    public static String user_payment_debug = XorStringDecoder.decodeXorArray(new int[]{29, 59, 45, 58, 104, 56, 41, 49, 37, 45, 38, 60, 104, 109, 59, -1}, 72);
    /**
     * Loading or initializing a class that implements this interface does not run these
     * initializers. Only a read of a decoded field triggers them, and only the interface that
     * declares the field is initialized. This holds even when the read is written through an
     * implementing class's name.
     */
    public static String health_is = XorStringDecoder.decodeXorArray(new int[]{26, 55, 51, 62, 38, 58, 114, 59, 33, 114, 119, 33, -1}, 82);
    public static String init_catch_unknown_exception = XorStringDecoder.decodeXorArray(new int[]{234, 205, 202, 215, 131, 192, 194, 215, 192, 203, 131, 214, 205, 200, 205, 204, 212, 205, 131, 198, 219, 192, 198, 211, 215, 202, 204, 205, -1}, 163);
    public static String filename_item = XorStringDecoder.decodeXorArray(new int[]{194, 208, 198, 193, 194, 218, 199, 217, 209, 202, 220, 193, 208, 216, -1}, 149);
    public static String sp_key_item = XorStringDecoder.decodeXorArray(new int[]{190, 189, 178, 166, 168, 180, 178, 164, 185, 168, 160, -1}, 237);
    public static String init_item_result_json = XorStringDecoder.decodeXorArray(new int[]{76, 107, 108, 113, 76, 113, 96, 104, 37, 108, 113, 96, 104, 87, 96, 118, 112, 105, 113, 79, 118, 106, 107, 63, 37, 32, 118, 62, -1}, 5);
    public static String init_item_decoded_string = XorStringDecoder.decodeXorArray(new int[]{30, 57, 62, 35, 30, 35, 50, 58, 119, 51, 50, 52, 56, 51, 50, 51, 4, 35, 37, 62, 57, 48, 109, 119, 114, 36, 108, -1}, 87);
    public static String auto_login_success_check_login = XorStringDecoder.decodeXorArray(new int[]{229, 209, 208, 203, 232, 203, 195, 205, 202, 132, 215, 209, 199, 199, 193, 215, 215, 132, 205, 202, 132, 199, 204, 193, 199, 207, 232, 203, 195, 205, 202, -1}, 164);
    public static String auto_login_check_login_fail = XorStringDecoder.decodeXorArray(new int[]{159, 171, 170, 177, 146, 177, 185, 183, 176, 254, 189, 182, 187, 189, 181, 254, 178, 177, 185, 183, 176, 254, 184, 191, 183, 178, 254, 169, 183, 170, 182, 254, 251, 173, -1}, 222);
    public static String auto_login_try_device_login_without_googleplay = XorStringDecoder.decodeXorArray(new int[]{76, 120, 121, 98, 65, 98, 106, 100, 99, 45, 121, 127, 116, 45, 121, 98, 45, 97, 98, 106, 100, 99, 45, 122, 100, 121, 101, 45, 105, 104, 123, 100, 110, 104, 45, 122, 100, 121, 101, 98, 120, 121, 45, 74, 98, 98, 106, 97, 104, 93, 97, 108, 116, -1}, 13);
    /**
     * The key 1 passed here is also passed for westworld_get_status and max_key_not_set. Other
     * keys recur too: 5 is passed for init_item_result_json, onBannerFailed and RESULT, and 9 for
     * LOG_TAG_1, AUTO_LOGIN_FAIL and LOGIN_WITH_TYPE_ASYNC_FAIL. A key alone therefore does not
     * tell fields apart; the array and key are always written together as one call's arguments.
     */
    public static String auto_login_try_googleplay = XorStringDecoder.decodeXorArray(new int[]{64, 116, 117, 110, 77, 110, 102, 104, 111, 33, 117, 115, 120, 33, 117, 110, 33, 109, 110, 102, 104, 111, 33, 118, 104, 117, 105, 33, 70, 110, 110, 102, 109, 100, 81, 109, 96, 120, -1}, 1);
    public static String auto_login_googleplay_success_bind_device = XorStringDecoder.decodeXorArray(new int[]{235, 223, 222, 197, 230, 197, 205, 195, 196, 138, 237, 197, 197, 205, 198, 207, 250, 198, 203, 211, 138, 230, 197, 205, 195, 196, 138, 217, 223, 201, 201, 207, 217, 217, 138, 203, 196, 206, 138, 222, 216, 211, 138, 222, 197, 138, 200, 195, 196, 206, 138, 221, 195, 222, 194, 138, 206, 207, 220, 195, 201, 207, -1}, 170);
    public static String auto_login_bind_device_success = XorStringDecoder.decodeXorArray(new int[]{113, 69, 68, 95, 124, 95, 87, 89, 94, 16, 82, 89, 94, 84, 16, 71, 89, 68, 88, 16, 84, 85, 70, 89, 83, 85, 16, 67, 69, 83, 83, 85, 67, 67, -1}, 48);
    public static String auto_login_bind_device_fail = XorStringDecoder.decodeXorArray(new int[]{10, 62, 63, 36, 7, 36, 44, 34, 37, 107, 41, 34, 37, 47, 107, 60, 34, 63, 35, 107, 47, 46, 61, 34, 40, 46, 107, 45, 42, 34, 39, 107, 110, 56, -1}, 75);
    public static String auto_login_googleplay_fail_device_login = XorStringDecoder.decodeXorArray(new int[]{67, 119, 118, 109, 78, 109, 101, 107, 108, 34, 110, 109, 101, 107, 108, 34, 117, 107, 118, 106, 34, 69, 109, 109, 101, 110, 103, 82, 110, 99, 123, 34, 100, 99, 107, 110, 34, 99, 108, 102, 34, 118, 112, 123, 34, 102, 103, 116, 107, 97, 103, 34, 78, 109, 101, 107, 108, 34, 39, 113, -1}, 2);
    public static String getting_login_params_success = XorStringDecoder.decodeXorArray(new int[]{135, 165, 180, 180, 169, 174, 167, 224, 172, 175, 167, 169, 174, 224, 176, 161, 178, 161, 173, 179, 224, 179, 181, 163, 163, 165, 179, 179, 224, 229, 179, -1}, 192);
    public static String getting_login_params_fail = XorStringDecoder.decodeXorArray(new int[]{255, 221, 204, 204, 209, 214, 223, 152, 212, 215, 223, 209, 214, 152, 200, 217, 202, 217, 213, 203, 152, 222, 217, 209, 212, 152, 157, 203, -1}, 184);
    public static String test_login = XorStringDecoder.decodeXorArray(new int[]{227, 210, 196, 195, 151, 219, 216, 208, 222, 217, 151, 146, 196, -1}, 183);
    public static String more_than_one_methods = XorStringDecoder.decodeXorArray(new int[]{95, 125, 96, 119, 50, 102, 122, 115, 124, 50, 125, 124, 119, 50, 127, 119, 102, 122, 125, 118, 97, -1}, 18);
    public static String start_payment = XorStringDecoder.decodeXorArray(new int[]{150, 177, 164, 183, 177, 149, 164, 188, 168, 160, 171, 177, 229, 224, 182, 229, 224, 182, -1}, 197);
    /**
     * This is one of the shortest arrays in the file. Like every array here, it ends in -1. A new
     * field should follow the same shape: an int array literal ending in -1, then an int key,
     * inside one decodeXorArray call.
     */
    public static String env_cporder_separator = XorStringDecoder.decodeXorArray(new int[]{123, 123, 123, -1}, 88);
    public static String consume_item = XorStringDecoder.decodeXorArray(new int[]{217, 245, 244, 233, 239, 247, 255, 211, 238, 255, 247, 186, 191, 233, -1}, 154);
    public static String sdk_not_init = XorStringDecoder.decodeXorArray(new int[]{226, 245, 250, 145, 217, 208, 194, 145, 223, 222, 197, 145, 216, 223, 216, 197, -1}, 177);
    public static String parse = XorStringDecoder.decodeXorArray(new int[]{173, 156, 143, 142, 152, 221, 208, 221, 216, 142, -1}, 253);
    public static String westworldfile_name = XorStringDecoder.decodeXorArray(new int[]{120, 74, 92, 91, 88, 64, 93, 67, 75, 124, 107, 100, 122, 92, 74, 93, 127, 78, 86, 66, 74, 65, 91, -1}, 47);
    public static String westworld_key = XorStringDecoder.decodeXorArray(new int[]{168, 164, 165, 191, 174, 179, 191, 159, 164, 160, 174, 165, -1}, 203);
    public static String save_token_to_disk = XorStringDecoder.decodeXorArray(new int[]{188, 142, 153, 138, 207, 155, 128, 132, 138, 129, 207, 155, 128, 207, 139, 134, 156, 132, -1}, 239);
    public static String find_token_in_cache = XorStringDecoder.decodeXorArray(new int[]{112, 95, 88, 82, 22, 66, 89, 93, 83, 88, 22, 95, 88, 22, 85, 87, 85, 94, 83, 22, 19, 69, -1}, 54);
    public static String no_cache_find = XorStringDecoder.decodeXorArray(new int[]{80, 113, 62, 125, 127, 125, 118, 123, 62, 120, 119, 112, 122, -1}, 30);
    /**
     * ready_to_init, ready_to_init_banner, inter_ready_to_init, ready_to_init_max,
     * ready_to_init_the_reward, readyToInit and READY_TO_INIT_WESTWORLD_SDK_PUSH are seven
     * separate fields. Each has its own array and key. A reader must use the exact name it needs,
     * because the similar names are separate members and may hold different values.
     */
    public static String ready_to_init = XorStringDecoder.decodeXorArray(new int[]{130, 149, 145, 148, 137, 208, 132, 159, 208, 153, 158, 153, 132, 208, 132, 152, 149, 208, 213, 131, 208, 213, 131, -1}, 240);
    public static String westworld_get_status = XorStringDecoder.decodeXorArray(new int[]{36, 114, 59, 36, 114, 45, -1}, 1);
    public static String not_init = XorStringDecoder.decodeXorArray(new int[]{28, 29, 6, 82, 27, 28, 27, 6, -1}, 114);
    public static String show_with_timeout = XorStringDecoder.decodeXorArray(new int[]{157, 203, 152, 203, 208, 215, 207, 152, 207, 209, 204, 208, 152, 204, 209, 213, 221, 215, 205, 204, 130, 152, 157, 222, -1}, 184);
    public static String no_init_and_wait = XorStringDecoder.decodeXorArray(new int[]{22, 64, 19, 93, 92, 19, 90, 93, 90, 71, 19, 82, 93, 87, 19, 68, 82, 90, 71, -1}, 51);
    public static String delay_run_show = XorStringDecoder.decodeXorArray(new int[]{66, 20, 71, 3, 2, 11, 6, 30, 71, 21, 18, 9, 71, 20, 15, 8, 16, 71, 66, 20, 71, 66, 20, -1}, 103);
    public static String load_and_wait = XorStringDecoder.decodeXorArray(new int[]{199, 145, 194, 142, 141, 131, 134, 194, 131, 140, 134, 194, 149, 131, 139, 150, -1}, 226);
    public static String load_and_timeout = XorStringDecoder.decodeXorArray(new int[]{216, 142, 221, 145, 146, 156, 153, 221, 156, 147, 153, 221, 137, 148, 144, 152, 146, 136, 137, -1}, 253);
    public static String can_not_find_adunitId = XorStringDecoder.decodeXorArray(new int[]{125, 43, 120, 59, 57, 54, 120, 54, 55, 44, 120, 62, 49, 54, 60, 120, 57, 60, 45, 54, 49, 44, 17, 60, 98, 120, 125, 43, 99, -1}, 88);
    /**
     * on_ad_loaded, onAdLoaded, collapsible_onAdLoaded, inter_onAdLoaded and ON_AD_LOADED are five
     * separate fields with their own arrays and keys. Java names are case- and
     * underscore-sensitive, so editing or removing one of them leaves the other four unchanged.
     * The same is true of on_ad_clicked, collapsible_onAdClicked and onAdClicked.
     */
    public static String on_ad_loaded = XorStringDecoder.decodeXorArray(new int[]{200, 158, 205, 130, 131, 172, 137, 161, 130, 140, 137, 136, 137, 205, 200, 158, -1}, 237);
    public static String on_ad_displayed = XorStringDecoder.decodeXorArray(new int[]{143, 217, 138, 197, 196, 235, 206, 238, 195, 217, 218, 198, 203, 211, 207, 206, 138, 143, 217, -1}, 170);
    public static String on_ad_hidden = XorStringDecoder.decodeXorArray(new int[]{130, 212, 135, 200, 201, 230, 195, 239, 206, 195, 195, 194, 201, 135, 130, 212, -1}, 167);
    public static String on_ad_clicked = XorStringDecoder.decodeXorArray(new int[]{87, 1, 82, 29, 28, 51, 22, 49, 30, 27, 17, 25, 23, 22, 82, 87, 1, -1}, 114);
    public static String on_ad_load_failed = XorStringDecoder.decodeXorArray(new int[]{27, 77, 30, 81, 80, 127, 90, 114, 81, 95, 90, 120, 95, 87, 82, 91, 90, 30, 27, 77, 30, 27, 90, 30, 27, 77, -1}, 62);
    public static String on_ad_display_failed = XorStringDecoder.decodeXorArray(new int[]{158, 200, 155, 212, 213, 250, 223, 255, 210, 200, 203, 215, 218, 194, 253, 218, 210, 215, 222, 223, 155, 158, 200, 155, 158, 223, 155, 158, 200, -1}, 187);
    /**
     * Each initializer builds a new int array literal, used once in its decoder call. No field of
     * this interface keeps a reference to that array, so after initialization the only lasting
     * state here is the String each field was assigned.
     */
    public static String on_state_changed = XorStringDecoder.decodeXorArray(new int[]{94, 95, 98, 69, 80, 69, 84, 114, 89, 80, 95, 86, 84, 85, 17, 28, 17, 20, 66, 17, 28, 17, 20, 83, -1}, 49);
    public static String ready_to_init_banner = XorStringDecoder.decodeXorArray(new int[]{131, 148, 144, 149, 136, 209, 133, 158, 209, 152, 159, 152, 133, 209, 133, 153, 148, 209, 147, 144, 159, 159, 148, 131, 209, 212, 130, -1}, 241);
    public static String vis = XorStringDecoder.decodeXorArray(new int[]{46, 49, 43, 98, 125, 60, -1}, 88);
    public static String onAdLoaded = XorStringDecoder.decodeXorArray(new int[]{88, 14, 93, 18, 19, 60, 25, 49, 18, 28, 25, 24, 25, -1}, 125);
    public static String onAdDisplayed = XorStringDecoder.decodeXorArray(new int[]{93, 11, 88, 23, 22, 57, 28, 60, 17, 11, 8, 20, 25, 1, 29, 28, -1}, 120);
    public static String onAdHidden = XorStringDecoder.decodeXorArray(new int[]{227, 181, 230, 169, 168, 135, 162, 142, 175, 162, 162, 163, 168, -1}, 198);
    public static String onBannerFailed = XorStringDecoder.decodeXorArray(new int[]{32, 118, 37, 106, 107, 71, 100, 107, 107, 96, 119, 67, 100, 108, 105, 96, 97, 37, 32, 97, 37, 32, 118, -1}, 5);
    public static String onAdDisplayFailed = XorStringDecoder.decodeXorArray(new int[]{72, 30, 77, 2, 3, 44, 9, 41, 4, 30, 29, 1, 12, 20, 43, 12, 4, 1, 8, 9, -1}, 109);
    public static String onBannerClicked = XorStringDecoder.decodeXorArray(new int[]{60, 106, 57, 118, 119, 91, 120, 119, 119, 124, 107, 90, 117, 112, 122, 114, 124, 125, -1}, 25);
    public static String onBannerShow = XorStringDecoder.decodeXorArray(new int[]{216, 142, 221, 146, 147, 191, 156, 147, 147, 152, 143, 174, 149, 146, 138, -1}, 253);
    public static String onAdCollapsed = XorStringDecoder.decodeXorArray(new int[]{6, 80, 3, 76, 77, 98, 71, 96, 76, 79, 79, 66, 83, 80, 70, 71, -1}, 35);
    /**
     * Longer arrays such as this one are handled exactly like short ones. Nothing in the interface
     * checks an array's length or contents before the call, so any checking of the arguments is
     * left to the decoder.
     */
    public static String set_rect_size = XorStringDecoder.decodeXorArray(new int[]{254, 168, 251, 168, 190, 175, 251, 169, 190, 184, 175, 251, 168, 178, 161, 190, 251, 128, 254, 189, 247, 254, 189, 134, 251, 186, 175, 251, 128, 254, 189, 247, 254, 189, 134, -1}, 219);
    public static String set_color = XorStringDecoder.decodeXorArray(new int[]{238, 184, 235, 184, 174, 191, 235, 168, 164, 167, 164, 185, 235, 238, 175, -1}, 203);
    public static String banner_is_hiding_and_show = XorStringDecoder.decodeXorArray(new int[]{83, 80, 95, 95, 84, 67, 17, 88, 66, 17, 89, 88, 85, 88, 95, 86, 17, 80, 95, 85, 17, 66, 89, 94, 70, 17, 20, 85, -1}, 49);
    public static String banner_is_showing_and_skip = XorStringDecoder.decodeXorArray(new int[]{247, 244, 251, 251, 240, 231, 181, 252, 230, 181, 230, 253, 250, 226, 252, 251, 242, 181, 244, 251, 241, 181, 230, 254, 252, 229, 181, 176, 241, -1}, 149);
    public static String banner_with_pos_is_hiding_and_show = XorStringDecoder.decodeXorArray(new int[]{203, 200, 199, 199, 204, 219, 137, 222, 192, 221, 193, 137, 217, 198, 218, 137, 192, 218, 137, 193, 192, 205, 192, 199, 206, 137, 200, 199, 205, 137, 218, 193, 198, 222, 137, 129, 140, 207, 133, 137, 140, 207, 133, 137, 140, 207, 133, 137, 140, 207, 128, -1}, 169);
    public static String banner_with_pos_is_showing_and_skip = XorStringDecoder.decodeXorArray(new int[]{23, 20, 27, 27, 16, 7, 85, 2, 28, 1, 29, 85, 5, 26, 6, 85, 28, 6, 85, 6, 29, 26, 2, 28, 27, 18, 85, 20, 27, 17, 85, 6, 30, 28, 5, 85, 93, 80, 19, 89, 85, 80, 19, 89, 85, 80, 19, 89, 85, 80, 19, 92, -1}, 117);
    public static String banner_is_showing_and_hide = XorStringDecoder.decodeXorArray(new int[]{4, 7, 8, 8, 3, 20, 70, 15, 21, 70, 21, 14, 9, 17, 15, 8, 1, 70, 7, 8, 2, 70, 14, 15, 2, 3, -1}, 102);
    public static String banner_is_hiding_and_skip = XorStringDecoder.decodeXorArray(new int[]{46, 45, 34, 34, 41, 62, 108, 37, 63, 108, 36, 37, 40, 37, 34, 43, 108, 45, 34, 40, 108, 63, 39, 37, 60, -1}, 76);
    public static String show_collapsible_banner = XorStringDecoder.decodeXorArray(new int[]{161, 186, 189, 165, 242, 177, 189, 190, 190, 179, 162, 161, 187, 176, 190, 183, 242, 176, 179, 188, 188, 183, 160, 242, 255, 242, 247, 161, -1}, 210);
    public static String show_collapsible_banner_size = XorStringDecoder.decodeXorArray(new int[]{27, 0, 7, 31, 72, 11, 7, 4, 4, 9, 24, 27, 1, 10, 4, 13, 72, 10, 9, 6, 6, 13, 26, 72, 69, 72, 31, 82, 77, 12, 68, 72, 0, 82, 72, 77, 12, -1}, 104);
    public static String collapsible_onAdClicked = XorStringDecoder.decodeXorArray(new int[]{222, 136, 219, 214, 219, 184, 148, 151, 151, 154, 139, 136, 146, 153, 151, 158, 219, 214, 219, 148, 149, 186, 159, 184, 151, 146, 152, 144, 158, 159, -1}, 251);
    public static String collapsible_onAdClosed = XorStringDecoder.decodeXorArray(new int[]{145, 199, 148, 153, 148, 247, 219, 216, 216, 213, 196, 199, 221, 214, 216, 209, 148, 153, 148, 219, 218, 245, 208, 247, 216, 219, 199, 209, 208, -1}, 180);
    public static String collapsible_onAdFailedToLoad = XorStringDecoder.decodeXorArray(new int[]{199, 145, 194, 207, 194, 161, 141, 142, 142, 131, 146, 145, 139, 128, 142, 135, 194, 207, 194, 141, 140, 163, 134, 164, 131, 139, 142, 135, 134, 182, 141, 174, 141, 131, 134, 194, 207, 194, 199, 134, 216, 199, 145, -1}, 226);
    public static String collapsible_onAdImpression = XorStringDecoder.decodeXorArray(new int[]{102, 48, 99, 110, 99, 0, 44, 47, 47, 34, 51, 48, 42, 33, 47, 38, 99, 110, 99, 44, 45, 2, 39, 10, 46, 51, 49, 38, 48, 48, 42, 44, 45, -1}, 67);
    public static String collapsible_onAdLoaded = XorStringDecoder.decodeXorArray(new int[]{48, 102, 53, 56, 53, 86, 122, 121, 121, 116, 101, 102, 124, 119, 121, 112, 53, 56, 53, 122, 123, 84, 113, 89, 122, 116, 113, 112, 113, -1}, 21);
    public static String collapsible_onAdOpened = XorStringDecoder.decodeXorArray(new int[]{148, 194, 145, 156, 145, 242, 222, 221, 221, 208, 193, 194, 216, 211, 221, 212, 145, 156, 145, 222, 223, 240, 213, 254, 193, 212, 223, 212, 213, -1}, 177);
    public static String collapsible_onAdSwipeGestureClicked = XorStringDecoder.decodeXorArray(new int[]{66, 20, 71, 74, 71, 36, 8, 11, 11, 6, 23, 20, 14, 5, 11, 2, 71, 74, 71, 8, 9, 38, 3, 52, 16, 14, 23, 2, 32, 2, 20, 19, 18, 21, 2, 36, 11, 14, 4, 12, 2, 3, -1}, 103);
    public static String inter_ready_to_init = XorStringDecoder.decodeXorArray(new int[]{97, 118, 114, 119, 106, 51, 103, 124, 51, 122, 125, 122, 103, 51, 103, 123, 118, 51, 122, 125, 103, 118, 97, 51, 54, 96, 51, 54, 96, -1}, 19);
    public static String inter_add_pair = XorStringDecoder.decodeXorArray(new int[]{18, 21, 15, 30, 9, 91, 26, 31, 31, 91, 11, 26, 18, 9, 91, 94, 8, 91, 94, 8, -1}, 123);
    public static String inter_init_ad = XorStringDecoder.decodeXorArray(new int[]{231, 224, 250, 235, 252, 174, 231, 224, 231, 250, 174, 239, 234, 174, 171, 253, -1}, 142);
    public static String inter_onAdLoaded = XorStringDecoder.decodeXorArray(new int[]{77, 27, 72, 7, 6, 41, 12, 36, 7, 9, 12, 13, 12, 72, 77, 27, -1}, 104);
    public static String inter_onInterstitialAdClicked = XorStringDecoder.decodeXorArray(new int[]{168, 254, 173, 226, 227, 196, 227, 249, 232, 255, 254, 249, 228, 249, 228, 236, 225, 204, 233, 206, 225, 228, 238, 230, 232, 233, 173, 168, 254, -1}, 141);
    public static String inter_onAdDisplayed = XorStringDecoder.decodeXorArray(new int[]{167, 241, 162, 237, 236, 195, 230, 198, 235, 241, 242, 238, 227, 251, 231, 230, 162, 167, 241, -1}, 130);
    public static String inter_onAdHidden = XorStringDecoder.decodeXorArray(new int[]{10, 92, 15, 64, 65, 110, 75, 103, 70, 75, 75, 74, 65, 15, 10, 92, -1}, 47);
    public static String inter_onInterstitialAdLoadFail = XorStringDecoder.decodeXorArray(new int[]{253, 171, 248, 183, 182, 145, 182, 172, 189, 170, 171, 172, 177, 172, 177, 185, 180, 153, 188, 148, 183, 185, 188, 158, 185, 177, 180, 248, 253, 171, 248, 253, 188, 248, 253, 171, -1}, 216);
    public static String inter_onInterstitialAdVideoError = XorStringDecoder.decodeXorArray(new int[]{175, 249, 170, 229, 228, 195, 228, 254, 239, 248, 249, 254, 227, 254, 227, 235, 230, 203, 238, 220, 227, 238, 239, 229, 207, 248, 248, 229, 248, 170, 175, 249, 170, 175, 238, 170, 175, 249, -1}, 138);
    public static String ready_to_init_max = XorStringDecoder.decodeXorArray(new int[]{226, 245, 241, 244, 233, 176, 228, 255, 176, 249, 254, 249, 228, 176, 228, 248, 245, 176, 253, 241, 232, 176, 181, 227, -1}, 144);
    public static String cmp_gdpr = XorStringDecoder.decodeXorArray(new int[]{232, 230, 251, 171, 166, 171, 236, 239, 251, 249, -1}, 139);
    public static String cmp_no_gdpr = XorStringDecoder.decodeXorArray(new int[]{92, 82, 79, 31, 18, 31, 81, 80, 31, 88, 91, 79, 77, -1}, 63);
    public static String appopen_move = XorStringDecoder.decodeXorArray(new int[]{244, 229, 229, 250, 229, 240, 251, 181, 184, 181, 248, 250, 227, 240, 175, 176, 247, 175, 176, 243, -1}, 149);
    public static String max_init_finish = XorStringDecoder.decodeXorArray(new int[]{222, 210, 203, 147, 218, 221, 218, 199, 147, 213, 218, 221, 218, 192, 219, -1}, 179);
    public static String max_key_not_set = XorStringDecoder.decodeXorArray(new int[]{108, 96, 121, 33, 106, 100, 120, 33, 104, 114, 33, 111, 110, 117, 33, 114, 100, 117, -1}, 1);
    /**
     * Despite a name that reads like a flag, this field is a String like every other field here. A
     * reader cannot use it directly in a condition; it has to compare it or convert it first.
     */
    public static String hasSupportAdmob = XorStringDecoder.decodeXorArray(new int[]{103, 110, 124, 92, 122, 127, 127, 96, 125, 123, 78, 107, 98, 96, 109, -1}, 15);
    public static String setAppOpenShowForMoveToForeground = XorStringDecoder.decodeXorArray(new int[]{208, 198, 215, 226, 211, 211, 236, 211, 198, 205, 240, 203, 204, 212, 229, 204, 209, 238, 204, 213, 198, 247, 204, 229, 204, 209, 198, 196, 209, 204, 214, 205, 199, 131, 142, 131, 134, 193, 153, 134, 197, -1}, 163);
    public static String please_initialize_first = XorStringDecoder.decodeXorArray(new int[]{247, 235, 226, 230, 244, 226, 167, 238, 233, 238, 243, 238, 230, 235, 238, 253, 226, 167, 238, 243, 167, 225, 238, 245, 244, 243, -1}, 135);
    public static String adUnitId_cannot_be_empty = XorStringDecoder.decodeXorArray(new int[]{232, 237, 220, 231, 224, 253, 192, 237, 169, 234, 232, 231, 231, 230, 253, 169, 235, 236, 169, 236, 228, 249, 253, 240, -1}, 137);
    public static String load_native_ad_failed_null_view = XorStringDecoder.decodeXorArray(new int[]{27, 24, 22, 19, 87, 25, 22, 3, 30, 1, 18, 87, 22, 19, 87, 17, 22, 30, 27, 18, 19, 91, 87, 25, 2, 27, 27, 87, 1, 30, 18, 0, -1}, 119);
    public static String binder_parameter_error = XorStringDecoder.decodeXorArray(new int[]{39, 44, 43, 33, 32, 55, 101, 53, 36, 55, 36, 40, 32, 49, 32, 55, 101, 32, 55, 55, 42, 55, -1}, 69);
    public static String show_manual_native_ad_failed_binder_parameter_error = XorStringDecoder.decodeXorArray(new int[]{69, 94, 89, 65, 22, 91, 87, 88, 67, 87, 90, 22, 88, 87, 66, 95, 64, 83, 22, 87, 82, 22, 80, 87, 95, 90, 83, 82, 26, 22, 84, 95, 88, 82, 83, 68, 22, 70, 87, 68, 87, 91, 83, 66, 83, 68, 22, 83, 68, 68, 89, 68, -1}, 54);
    /**
     * Several fields here have names that differ only in case, prefix or a numeric suffix:
     * westworldMAX_LOG_TAG, westworldLOG_TAG, LOG_TAG, LOG_TAG_1, LOG_TAG_2, WESTWORLD_LOG_TAG,
     * WESTWORLD_FIREBASE_PUSH_LOG_TAG, WESTWORLD_BASE_BRIDGE_LOG_TAG and log_tag_westworldadjust.
     * Each is a separate field with its own call, so changing one changes no other.
     */
    public static String westworldMAX_LOG_TAG = XorStringDecoder.decodeXorArray(new int[]{26, 40, 62, 57, 58, 34, 63, 33, 41, 0, 44, 53, -1}, 77);
    public static String native_ad_type = XorStringDecoder.decodeXorArray(new int[]{150, 153, 140, 145, 142, 157, -1}, 248);
    public static String ready_to_init_the_reward = XorStringDecoder.decodeXorArray(new int[]{126, 105, 109, 104, 117, 44, 120, 99, 44, 101, 98, 101, 120, 44, 120, 100, 105, 44, 126, 105, 123, 109, 126, 104, 44, -1}, 12);
    public static String reward_add_pair = XorStringDecoder.decodeXorArray(new int[]{58, 45, 63, 41, 58, 44, 104, 41, 44, 44, 104, 56, 41, 33, 58, 104, -1}, 72);
    public static String reward_init_ad = XorStringDecoder.decodeXorArray(new int[]{45, 58, 40, 62, 45, 59, 127, 54, 49, 54, 43, 127, 62, 59, 127, -1}, 95);
    public static String onRewardedVideoAdLoaded = XorStringDecoder.decodeXorArray(new int[]{30, 81, 80, 108, 91, 73, 95, 76, 90, 91, 90, 104, 87, 90, 91, 81, 127, 90, 114, 81, 95, 90, 91, 90, 30, -1}, 62);
    public static String onRewardedVideoAdFailed = XorStringDecoder.decodeXorArray(new int[]{84, 27, 26, 38, 17, 3, 21, 6, 16, 17, 16, 34, 29, 16, 17, 27, 53, 16, 50, 21, 29, 24, 17, 16, 84, -1}, 116);
    public static String onRewardedVideoStarted = XorStringDecoder.decodeXorArray(new int[]{189, 242, 243, 207, 248, 234, 252, 239, 249, 248, 249, 203, 244, 249, 248, 242, 206, 233, 252, 239, 233, 248, 249, 189, -1}, 157);
    public static String onRewardedVideoCompleted = XorStringDecoder.decodeXorArray(new int[]{123, 52, 53, 9, 62, 44, 58, 41, 63, 62, 63, 13, 50, 63, 62, 52, 24, 52, 54, 43, 55, 62, 47, 62, 63, 123, -1}, 91);
    public static String onAdClicked = XorStringDecoder.decodeXorArray(new int[]{220, 147, 146, 189, 152, 191, 144, 149, 159, 151, 153, 152, 220, -1}, 252);
    public static String get_attribution_info = XorStringDecoder.decodeXorArray(new int[]{21, 23, 6, 82, 19, 6, 6, 0, 27, 16, 7, 6, 27, 29, 28, 82, 59, 28, 20, 29, 72, -1}, 114);
    public static String ready_to_start_with = XorStringDecoder.decodeXorArray(new int[]{79, 88, 92, 89, 68, 29, 73, 82, 29, 78, 73, 92, 79, 73, 29, 74, 84, 73, 85, 29, -1}, 61);
    public static String get_adjust_callback = XorStringDecoder.decodeXorArray(new int[]{2, 0, 17, 69, 4, 1, 15, 16, 22, 17, 69, 6, 4, 9, 9, 7, 4, 6, 14, 95, -1}, 101);
    public static String save_attr_data = XorStringDecoder.decodeXorArray(new int[]{79, 93, 74, 89, 28, 93, 72, 72, 78, 28, 88, 93, 72, 93, -1}, 60);
    public static String read_data_from_local_shared = XorStringDecoder.decodeXorArray(new int[]{87, 64, 68, 65, 5, 65, 68, 81, 68, 5, 67, 87, 74, 72, 5, 73, 74, 70, 68, 73, 5, 118, 77, 68, 87, 64, 65, 5, -1}, 37);
    public static String init_adjust_exception_missing = XorStringDecoder.decodeXorArray(new int[]{24, 31, 24, 5, 81, 16, 21, 27, 4, 2, 5, 81, 20, 9, 18, 20, 1, 5, 24, 30, 31, 93, 81, 28, 24, 2, 2, 24, 31, 22, 81, -1}, 113);
    public static String log_tag_westworldadjust = XorStringDecoder.decodeXorArray(new int[]{235, 217, 207, 200, 203, 211, 206, 208, 216, 253, 216, 214, 201, 207, 200, -1}, 188);
    public static String adjust = XorStringDecoder.decodeXorArray(new int[]{25, 28, 18, 13, 11, 12, -1}, 120);
    public static String google_dma = XorStringDecoder.decodeXorArray(new int[]{77, 69, 69, 77, 70, 79, 117, 78, 71, 75, -1}, 42);
    public static String eea = XorStringDecoder.decodeXorArray(new int[]{64, 64, 68, -1}, 37);
    public static String npa = XorStringDecoder.decodeXorArray(new int[]{163, 189, 172, -1}, 205);
    public static String filename_braronor_adjust = XorStringDecoder.decodeXorArray(new int[]{185, 171, 189, 186, 185, 161, 188, 162, 170, 189, 170, 165, 145, 175, 170, 164, 187, 189, 186, -1}, 206);
    public static String key_adjust = XorStringDecoder.decodeXorArray(new int[]{170, 175, 161, 190, 184, 191, -1}, 235);
    /**
     * Its array and key match those of WESTWORLD_THIRD_UPLOAD_LOGGER_LOG_TAG element for element,
     * so the two fields are built from identical arguments. The decoder is still called once for
     * each field, and each field holds the result of its own call. Editing one of the pair does
     * not update the other.
     */
    public static String log_tag_third_upload_logger = XorStringDecoder.decodeXorArray(new int[]{234, 216, 206, 201, 202, 210, 207, 209, 217, 233, 213, 212, 207, 217, 232, 205, 209, 210, 220, 217, 241, 210, 218, 218, 216, 207, -1}, 189);
    public static String init_adjust_third_upload_logger_with = XorStringDecoder.decodeXorArray(new int[]{178, 251, 252, 251, 230, 178, 211, 246, 248, 231, 225, 230, 198, 250, 251, 224, 246, 199, 226, 254, 253, 243, 246, 222, 253, 245, 245, 247, 224, 178, 229, 251, 230, 250, 178, -1}, 146);
    public static String westworldLOG_TAG = XorStringDecoder.decodeXorArray(new int[]{152, 170, 188, 187, 184, 160, 189, 163, 171, 137, 166, 189, 170, 173, 174, 188, 170, -1}, 207);
    public static String top5price = XorStringDecoder.decodeXorArray(new int[]{237, 246, 233, 172, 233, 235, 240, 250, 252, -1}, 153);
    public static String adLTV_OneDay_Top10Percent = XorStringDecoder.decodeXorArray(new int[]{18, 55, 31, 7, 5, 12, 28, 61, 54, 23, 50, 42, 12, 7, 60, 35, 98, 99, 3, 54, 33, 48, 54, 61, 39, -1}, 83);
    public static String adLTV_OneDay_Top20Percent = XorStringDecoder.decodeXorArray(new int[]{164, 129, 169, 177, 179, 186, 170, 139, 128, 161, 132, 156, 186, 177, 138, 149, 215, 213, 181, 128, 151, 134, 128, 139, 145, -1}, 229);
    public static String adLTV_OneDay_Top30Percent = XorStringDecoder.decodeXorArray(new int[]{74, 111, 71, 95, 93, 84, 68, 101, 110, 79, 106, 114, 84, 95, 100, 123, 56, 59, 91, 110, 121, 104, 110, 101, 127, -1}, 11);
    public static String adLTV_OneDay_Top40Percent = XorStringDecoder.decodeXorArray(new int[]{50, 23, 63, 39, 37, 44, 60, 29, 22, 55, 18, 10, 44, 39, 28, 3, 71, 67, 35, 22, 1, 16, 22, 29, 7, -1}, 115);
    public static String adLTV_OneDay_Top50Percent = XorStringDecoder.decodeXorArray(new int[]{246, 211, 251, 227, 225, 232, 248, 217, 210, 243, 214, 206, 232, 227, 216, 199, 130, 135, 231, 210, 197, 212, 210, 217, 195, -1}, 183);
    public static String total_ads_revenue_001 = XorStringDecoder.decodeXorArray(new int[]{80, 107, 112, 101, 104, 91, 69, 96, 119, 91, 86, 97, 114, 97, 106, 113, 97, 91, 52, 52, 53, -1}, 4);
    public static String last_date = XorStringDecoder.decodeXorArray(new int[]{33, 51, 37, 34, 33, 57, 36, 58, 50, 37, 50, 61, 9, 58, 55, 37, 34, 50, 55, 34, 51, -1}, 86);
    public static String date_total_revenue = XorStringDecoder.decodeXorArray(new int[]{247, 229, 243, 244, 247, 239, 242, 236, 228, 243, 228, 235, 223, 228, 225, 244, 229, 223, 244, 239, 244, 225, 236, -1}, 128);
    public static String loop_total_revenue = XorStringDecoder.decodeXorArray(new int[]{13, 31, 9, 14, 13, 21, 8, 22, 30, 9, 30, 17, 37, 22, 21, 21, 10, 37, 14, 21, 14, 27, 22, -1}, 122);
    public static String filename_firebase = XorStringDecoder.decodeXorArray(new int[]{11, 25, 15, 8, 11, 19, 14, 16, 24, 15, 24, 23, 35, 26, 21, 14, 25, 30, 29, 15, 25, -1}, 124);
    public static String initFirebaseThirdUploadLogger = XorStringDecoder.decodeXorArray(new int[]{223, 150, 145, 150, 139, 223, 185, 150, 141, 154, 157, 158, 140, 154, 171, 151, 150, 141, 155, 170, 143, 147, 144, 158, 155, 179, 144, 152, 152, 154, 141, -1}, 255);
    /**
     * readyToInit and ready_to_init differ only in naming style. They are still separate fields
     * with different arrays and keys, so they are not interchangeable.
     */
    public static String readyToInit = XorStringDecoder.decodeXorArray(new int[]{61, 42, 46, 43, 54, 111, 59, 32, 111, 38, 33, 38, 59, 111, 59, 39, 42, 111, -1}, 79);
    public static String initValueFail = XorStringDecoder.decodeXorArray(new int[]{39, 32, 39, 58, 110, 58, 38, 43, 110, 56, 47, 34, 59, 43, 110, 40, 47, 39, 34, 110, 110, -1}, 78);
    public static String incRevenue = XorStringDecoder.decodeXorArray(new int[]{60, 59, 54, 117, 39, 48, 35, 48, 59, 32, 48, 117, -1}, 85);
    public static String incRevenueSave = XorStringDecoder.decodeXorArray(new int[]{233, 238, 227, 160, 242, 229, 246, 229, 238, 245, 229, 160, 243, 225, 246, 229, -1}, 128);
    public static String top5PriceSize = XorStringDecoder.decodeXorArray(new int[]{71, 92, 67, 6, 99, 65, 90, 80, 86, 29, 64, 90, 73, 86, 9, 19, -1}, 51);
    public static String sendEvent = XorStringDecoder.decodeXorArray(new int[]{66, 84, 95, 85, 17, -1}, 49);
    public static String subscription = XorStringDecoder.decodeXorArray(new int[]{17, 23, 0, 17, 1, 16, 11, 18, 22, 11, 13, 12, -1}, 98);
    public static String dateFormat = XorStringDecoder.decodeXorArray(new int[]{251, 251, 251, 251, 175, 207, 207, 175, 230, 230, -1}, 130);
    public static String usd = XorStringDecoder.decodeXorArray(new int[]{39, 33, 54, -1}, 114);
    public static String LOG_TAG_1 = XorStringDecoder.decodeXorArray(new int[]{94, 108, 122, 125, 126, 102, 123, 101, 109, 79, 96, 123, 108, 107, 104, 122, 108, 70, 103, 101, 96, 103, 108, 89, 104, 123, 104, 100, 122, -1}, 9);
    public static String TRY_FETCH = XorStringDecoder.decodeXorArray(new int[]{98, 100, 111, 80, 115, 98, 117, 126, -1}, 22);
    public static String CONFIG_PARAMS_UPDATED = XorStringDecoder.decodeXorArray(new int[]{196, 232, 233, 225, 238, 224, 167, 247, 230, 245, 230, 234, 244, 167, 242, 247, 227, 230, 243, 226, 227, 189, 167, -1}, 135);
    public static String CONFIG_PARAMS_ADD = XorStringDecoder.decodeXorArray(new int[]{208, 252, 253, 245, 250, 244, 179, 227, 242, 225, 242, 254, 224, 179, 242, 247, 247, 179, -1}, 147);
    public static String FETCH_ONLINE_PARAMS_FAIL_RETRY = XorStringDecoder.decodeXorArray(new int[]{143, 140, 157, 138, 129, 201, 134, 135, 133, 128, 135, 140, 201, 153, 136, 155, 136, 132, 154, 201, 143, 136, 128, 133, 201, 136, 135, 141, 201, 155, 140, 157, 155, 144, 201, 136, 143, 157, 140, 155, 201, 220, 201, 154, 140, 138, 134, 135, 141, 154, 201, 155, 140, 157, 155, 144, 201, 189, 128, 132, 140, 201, -1}, 233);
    public static String FETCH_ONLINE_PARAMS_FAIL = XorStringDecoder.decodeXorArray(new int[]{81, 82, 67, 84, 95, 23, 88, 89, 91, 94, 89, 82, 23, 71, 86, 69, 86, 90, 68, 23, 81, 86, 94, 91, 23, 86, 89, 83, 23, 69, 82, 67, 69, 78, 23, 86, 91, 91, -1}, 55);
    public static String WESTWORLD_FIREBASE_PUSH_LOG_TAG = XorStringDecoder.decodeXorArray(new int[]{243, 193, 215, 208, 211, 203, 214, 200, 192, 226, 205, 214, 193, 198, 197, 215, 193, 244, 209, 215, 204, -1}, 164);
    public static String READY_TO_INIT_WESTWORLD_SDK_PUSH = XorStringDecoder.decodeXorArray(new int[]{26, 13, 9, 12, 17, 72, 28, 7, 72, 1, 6, 1, 28, 72, 63, 13, 27, 28, 31, 7, 26, 4, 12, 59, 44, 35, 56, 29, 27, 0, -1}, 104);
    public static String FETCHING_FCM_REGISTRATION_TOKEN_FAILED = XorStringDecoder.decodeXorArray(new int[]{143, 172, 189, 170, 161, 160, 167, 174, 233, 143, 138, 132, 233, 187, 172, 174, 160, 186, 189, 187, 168, 189, 160, 166, 167, 233, 189, 166, 162, 172, 167, 233, 175, 168, 160, 165, 172, 173, -1}, 201);
    /**
     * TOKEN_IS and TOKEN are separate fields with their own arrays and keys. PURCHASE_TOKEN,
     * ID_TOKEN and ACCESS_TOKEN, further down, are also separate; a shared word in their names
     * links them in no way.
     */
    public static String TOKEN_IS = XorStringDecoder.decodeXorArray(new int[]{71, 92, 88, 86, 93, 19, 90, 64, 19, -1}, 51);
    public static String AND_UPLOAD = XorStringDecoder.decodeXorArray(new int[]{131, 194, 205, 199, 131, 214, 211, 207, 204, 194, 199, -1}, 163);
    public static String TOKEN = XorStringDecoder.decodeXorArray(new int[]{183, 172, 168, 166, 173, -1}, 195);
    public static String INIT_PUSH = XorStringDecoder.decodeXorArray(new int[]{132, 131, 132, 153, 178, 157, 152, 158, 133, -1}, 237);
    public static String WESTWORLD_BASE_BRIDGE_LOG_TAG = XorStringDecoder.decodeXorArray(new int[]{89, 107, 125, 122, 121, 97, 124, 98, 106, 76, 111, 125, 107, 76, 124, 103, 106, 105, 107, -1}, 14);
    public static String UNIT_ID = XorStringDecoder.decodeXorArray(new int[]{177, 170, 173, 176, 141, 160, -1}, 196);
    public static String CALLBACK_INFO = XorStringDecoder.decodeXorArray(new int[]{81, 83, 94, 94, 80, 83, 81, 89, 123, 92, 84, 93, -1}, 50);
    public static String ON_REWARDED_VIDEO_AD_PLAY_START = XorStringDecoder.decodeXorArray(new int[]{34, 35, 31, 40, 58, 44, 63, 41, 40, 41, 27, 36, 41, 40, 34, 12, 41, 29, 33, 44, 52, 30, 57, 44, 63, 57, -1}, 77);
    public static String ON_REWARDED_VIDEO_AD_PLAY_FAIL = XorStringDecoder.decodeXorArray(new int[]{174, 175, 147, 164, 182, 160, 179, 165, 164, 165, 151, 168, 165, 164, 174, 128, 165, 145, 173, 160, 184, 135, 160, 168, 173, -1}, 193);
    public static String ON_REWARDED_VIDEO_AD_PLAY_CLOSED = XorStringDecoder.decodeXorArray(new int[]{128, 129, 189, 138, 152, 142, 157, 139, 138, 139, 185, 134, 139, 138, 128, 174, 139, 191, 131, 142, 150, 172, 131, 128, 156, 138, 139, -1}, 239);
    public static String ON_REWARDED_VIDEO_AD_PLAY_CLICKED = XorStringDecoder.decodeXorArray(new int[]{246, 247, 203, 252, 238, 248, 235, 253, 252, 253, 207, 240, 253, 252, 246, 216, 253, 201, 245, 248, 224, 218, 245, 240, 250, 242, 252, 253, -1}, 153);
    public static String ON_REWARDED_VIDEO_AD_LOADED = XorStringDecoder.decodeXorArray(new int[]{150, 151, 171, 156, 142, 152, 139, 157, 156, 157, 175, 144, 157, 156, 150, 184, 157, 181, 150, 152, 157, 156, 157, -1}, 249);
    public static String ON_REWARDED_VIDEO_AD_LOAD_FAILED = XorStringDecoder.decodeXorArray(new int[]{216, 217, 229, 210, 192, 214, 197, 211, 210, 211, 225, 222, 211, 210, 216, 246, 211, 251, 216, 214, 211, 241, 214, 222, 219, 210, 211, -1}, 183);
    public static String ON_REWARD = XorStringDecoder.decodeXorArray(new int[]{142, 143, 179, 132, 150, 128, 147, 133, -1}, 225);
    public static String ON_INTERSTITIAL_AD_SHOW = XorStringDecoder.decodeXorArray(new int[]{225, 224, 199, 224, 250, 235, 252, 253, 250, 231, 250, 231, 239, 226, 207, 234, 221, 230, 225, 249, -1}, 142);
    public static String ON_INTERSTITIAL_AD_CLOSE = XorStringDecoder.decodeXorArray(new int[]{175, 174, 137, 174, 180, 165, 178, 179, 180, 169, 180, 169, 161, 172, 129, 164, 131, 172, 175, 179, 165, -1}, 192);
    public static String ON_INTERSTITIAL_AD_CLICK = XorStringDecoder.decodeXorArray(new int[]{190, 191, 152, 191, 165, 180, 163, 162, 165, 184, 165, 184, 176, 189, 144, 181, 146, 189, 184, 178, 186, -1}, 209);
    public static String ON_INTERSTITIAL_AD_LOADED = XorStringDecoder.decodeXorArray(new int[]{62, 63, 24, 63, 37, 52, 35, 34, 37, 56, 37, 56, 48, 61, 16, 53, 29, 62, 48, 53, 52, 53, -1}, 81);
    public static String ON_INTERSTITIAL_AD_LOAD_FAILED = XorStringDecoder.decodeXorArray(new int[]{160, 161, 134, 161, 187, 170, 189, 188, 187, 166, 187, 166, 174, 163, 142, 171, 131, 160, 174, 171, 137, 174, 166, 163, 170, 171, -1}, 207);
    public static String ON_INTERSTITIAL_AD_PLAY_FAIL = XorStringDecoder.decodeXorArray(new int[]{89, 88, 127, 88, 66, 83, 68, 69, 66, 95, 66, 95, 87, 90, 119, 82, 102, 90, 87, 79, 112, 87, 95, 90, -1}, 54);
    public static String ON_AD_IMPRESS = XorStringDecoder.decodeXorArray(new int[]{142, 143, 160, 133, 168, 140, 145, 147, 132, 146, 146, -1}, 225);
    public static String ON_AD_CLICK = XorStringDecoder.decodeXorArray(new int[]{73, 72, 103, 66, 101, 74, 79, 69, 77, -1}, 38);
    /**
     * ON_AD_LOADED and ON_AD_LOAD_FAILED sit next to each other but share no arguments. Each is
     * assigned from its own decoder call, in declaration order.
     */
    public static String ON_AD_LOADED = XorStringDecoder.decodeXorArray(new int[]{144, 145, 190, 155, 179, 144, 158, 155, 154, 155, -1}, 255);
    public static String ON_AD_LOAD_FAILED = XorStringDecoder.decodeXorArray(new int[]{65, 64, 111, 74, 98, 65, 79, 74, 104, 79, 71, 66, 75, 74, -1}, 46);
    public static String APP_OPEN_AD_TIMEOUT_LOG = XorStringDecoder.decodeXorArray(new int[]{192, 209, 209, 206, 209, 196, 207, 129, 192, 197, 129, 213, 200, 204, 196, 206, 212, 213, 155, 129, 132, 210, 154, -1}, 161);
    public static String ON_APP_OPEN_AD_TIMEOUT = XorStringDecoder.decodeXorArray(new int[]{8, 9, 38, 23, 23, 40, 23, 2, 9, 38, 3, 51, 14, 10, 2, 8, 18, 19, -1}, 103);
    public static String APP_OPEN_AD_SHOW_LOG = XorStringDecoder.decodeXorArray(new int[]{33, 48, 48, 47, 48, 37, 46, 96, 33, 36, 96, 51, 40, 47, 55, 122, 96, 101, 51, 123, -1}, 64);
    public static String ON_APP_OPEN_AD_SHOW = XorStringDecoder.decodeXorArray(new int[]{162, 163, 140, 189, 189, 130, 189, 168, 163, 140, 169, 158, 165, 162, 186, -1}, 205);
    public static String APP_OPEN_AD_CLOSE_LOG = XorStringDecoder.decodeXorArray(new int[]{183, 166, 166, 185, 166, 179, 184, 246, 183, 178, 246, 181, 186, 185, 165, 179, 236, 246, 243, 165, 237, -1}, 214);
    public static String ON_APP_OPEN_AD_CLOSE = XorStringDecoder.decodeXorArray(new int[]{136, 137, 166, 151, 151, 168, 151, 130, 137, 166, 131, 164, 139, 136, 148, 130, -1}, 231);
    public static String APP_OPEN_AD_CLICK_LOG = XorStringDecoder.decodeXorArray(new int[]{222, 207, 207, 208, 207, 218, 209, 159, 222, 219, 159, 220, 211, 214, 220, 212, 133, 159, 154, 204, 132, -1}, 191);
    public static String ON_APP_OPEN_AD_CLICK = XorStringDecoder.decodeXorArray(new int[]{19, 18, 61, 12, 12, 51, 12, 25, 18, 61, 24, 63, 16, 21, 31, 23, -1}, 124);
    public static String ON_APP_OPEN_AD_LOADED = XorStringDecoder.decodeXorArray(new int[]{194, 195, 236, 221, 221, 226, 221, 200, 195, 236, 201, 225, 194, 204, 201, 200, 201, -1}, 173);
    public static String ON_APP_OPEN_AD_LOAD_FAILED = XorStringDecoder.decodeXorArray(new int[]{1, 0, 47, 30, 30, 33, 30, 11, 0, 47, 10, 34, 1, 15, 10, 40, 15, 7, 2, 11, 10, -1}, 110);
    public static String SET_ATTRIBUTION_INFO = XorStringDecoder.decodeXorArray(new int[]{203, 221, 204, 249, 204, 204, 202, 209, 218, 205, 204, 209, 215, 214, 241, 214, 222, 215, -1}, 184);
    public static String GET_PURCHASE_ITEMS = XorStringDecoder.decodeXorArray(new int[]{222, 220, 205, 233, 204, 203, 218, 209, 216, 202, 220, 240, 205, 220, 212, 202, -1}, 185);
    public static String GET_ONE_TIME_ITEMS = XorStringDecoder.decodeXorArray(new int[]{115, 113, 96, 91, 122, 113, 64, 125, 121, 113, 93, 96, 113, 121, 103, -1}, 20);
    public static String GET_SUBSCRIPTION_ITEMS = XorStringDecoder.decodeXorArray(new int[]{230, 228, 245, 210, 244, 227, 242, 226, 243, 232, 241, 245, 232, 238, 239, 200, 245, 228, 236, 242, -1}, 129);
    /**
     * A value here can be compared with a String built elsewhere only by equals, not by ==. These
     * values come from method calls rather than literals, so the interface does nothing to make
     * them the same object as an equal string built elsewhere.
     */
    public static String ON_TRANSACTION_STATUS = XorStringDecoder.decodeXorArray(new int[]{199, 198, 252, 218, 201, 198, 219, 201, 203, 220, 193, 199, 198, 251, 220, 201, 220, 221, 219, -1}, 168);
    public static String ONLINE_CONFIG_COMPLETE = XorStringDecoder.decodeXorArray(new int[]{61, 60, 62, 59, 60, 55, 17, 61, 60, 52, 59, 53, 17, 61, 63, 34, 62, 55, 38, 55, -1}, 82);
    public static String INIT_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{109, 106, 109, 112, 36, 119, 113, 103, 103, 97, 119, 119, -1}, 4);
    public static String IS_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{25, 3, 35, 5, 19, 19, 21, 3, 3, -1}, 112);
    public static String MSG = XorStringDecoder.decodeXorArray(new int[]{210, 204, 216, -1}, 191);
    public static String SDK_INIT_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{122, 109, 98, 64, 103, 96, 125, 90, 124, 106, 106, 108, 122, 122, -1}, 9);
    public static String ON_PAUSE = XorStringDecoder.decodeXorArray(new int[]{135, 134, 184, 137, 157, 155, 141, -1}, 232);
    public static String ON_RESUME = XorStringDecoder.decodeXorArray(new int[]{140, 141, 177, 134, 144, 150, 142, 134, -1}, 227);
    public static String EVENT_NAME = XorStringDecoder.decodeXorArray(new int[]{235, 248, 235, 224, 250, 192, 239, 227, 235, -1}, 142);
    public static String PARAMS = XorStringDecoder.decodeXorArray(new int[]{16, 1, 18, 1, 13, 19, -1}, 96);
    public static String EVENT_TAG = XorStringDecoder.decodeXorArray(new int[]{121, 106, 121, 114, 104, 72, 125, 123, -1}, 28);
    public static String LOGS = XorStringDecoder.decodeXorArray(new int[]{225, 226, 234, 254, -1}, 141);
    public static String PARTNER_PARAMETER = XorStringDecoder.decodeXorArray(new int[]{157, 140, 159, 153, 131, 136, 159, 189, 140, 159, 140, 128, 136, 153, 136, 159, -1}, 237);
    public static String CALLBACK_PARAMETER = XorStringDecoder.decodeXorArray(new int[]{42, 40, 37, 37, 43, 40, 42, 34, 25, 40, 59, 40, 36, 44, 61, 44, 59, -1}, 73);
    public static String REVENUE = XorStringDecoder.decodeXorArray(new int[]{164, 179, 160, 179, 184, 163, 179, -1}, 214);
    public static String CALLBACK_ID = XorStringDecoder.decodeXorArray(new int[]{116, 118, 123, 123, 117, 118, 116, 124, 94, 115, -1}, 23);
    public static String ORDER_ID = XorStringDecoder.decodeXorArray(new int[]{226, 255, 233, 232, 255, 196, 233, -1}, 141);
    public static String PRODUCT_ID = XorStringDecoder.decodeXorArray(new int[]{54, 52, 41, 34, 51, 37, 50, 15, 34, -1}, 70);
    public static String PURCHASE_TOKEN = XorStringDecoder.decodeXorArray(new int[]{71, 66, 69, 84, 95, 86, 68, 82, 99, 88, 92, 82, 89, -1}, 55);
    /**
     * This field and EMPTY_STRING are reached differently. EMPTY_STRING is a literal resolved by
     * the compiler; this one is decoded at run time like its neighbours. Reading this field
     * therefore triggers initialization of the interface, and reading EMPTY_STRING does not.
     */
    public static String JSON_EMPTY = XorStringDecoder.decodeXorArray(new int[]{28, 26, -1}, 103);
    public static String ON_SHOW_PRIVACY_OPTIONS_FORM = XorStringDecoder.decodeXorArray(new int[]{67, 66, 127, 68, 67, 91, 124, 94, 69, 90, 77, 79, 85, 99, 92, 88, 69, 67, 66, 95, 106, 67, 94, 65, -1}, 44);
    public static String SHOW_PRIVACY_OPTIONS_FORM_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{84, 79, 72, 80, 119, 85, 78, 81, 70, 68, 94, 104, 87, 83, 78, 72, 73, 84, 97, 72, 85, 74, 7, 10, 7, 84, 82, 68, 68, 66, 84, 84, -1}, 39);
    public static String SHOW_PRIVACY_OPTIONS_FORM_FAILED = XorStringDecoder.decodeXorArray(new int[]{238, 245, 242, 234, 205, 239, 244, 235, 252, 254, 228, 210, 237, 233, 244, 242, 243, 238, 219, 242, 239, 240, 189, 176, 189, 251, 252, 244, 241, 248, 249, -1}, 157);
    public static String SUCCESS = XorStringDecoder.decodeXorArray(new int[]{244, 242, 228, 228, 226, 244, 244, -1}, 135);
    public static String CODE = XorStringDecoder.decodeXorArray(new int[]{46, 34, 41, 40, -1}, 77);
    public static String AUTO_LOGIN_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{221, 201, 200, 211, 240, 211, 219, 213, 210, 239, 201, 223, 223, 217, 207, 207, -1}, 188);
    public static String AUTO_LOGIN_FAIL = XorStringDecoder.decodeXorArray(new int[]{104, 124, 125, 102, 69, 102, 110, 96, 103, 79, 104, 96, 101, -1}, 9);
    public static String CHECK_LOGIN_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{29, 22, 27, 29, 21, 50, 17, 25, 23, 16, 45, 11, 29, 29, 27, 13, 13, -1}, 126);
    public static String CHECK_LOGIN_FAIL = XorStringDecoder.decodeXorArray(new int[]{16, 27, 22, 16, 24, 63, 28, 20, 26, 29, 53, 18, 26, 31, -1}, 115);
    public static String LOGIN_WITH_TYPE_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{90, 89, 81, 95, 88, 97, 95, 66, 94, 98, 79, 70, 83, 119, 69, 79, 88, 85, 101, 67, 85, 85, 83, 69, 69, -1}, 54);
    public static String LOGIN_WITH_TYPE_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{101, 102, 110, 96, 103, 94, 96, 125, 97, 93, 112, 121, 108, 72, 122, 112, 103, 106, 79, 104, 96, 101, -1}, 9);
    public static String BIND_WITH_TYPE_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{104, 99, 100, 110, 93, 99, 126, 98, 94, 115, 122, 111, 75, 121, 115, 100, 105, 89, 127, 105, 105, 111, 121, 121, -1}, 10);
    public static String BIND_WITH_TYPE_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{18, 25, 30, 20, 39, 25, 4, 24, 36, 9, 0, 21, 49, 3, 9, 30, 19, 54, 17, 25, 28, -1}, 112);
    public static String UNBIND_WITH_TYPE_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{84, 79, 67, 72, 79, 69, 118, 72, 85, 73, 117, 88, 81, 68, 96, 82, 88, 79, 66, 114, 84, 66, 66, 68, 82, 82, -1}, 33);
    public static String UNBIND_WITH_TYPE_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{244, 239, 227, 232, 239, 229, 214, 232, 245, 233, 213, 248, 241, 228, 192, 242, 248, 239, 226, 199, 224, 232, 237, -1}, 129);
    public static String GET_USER_INFO_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{25, 27, 10, 43, 13, 27, 12, 55, 16, 24, 17, 63, 13, 7, 16, 29, 45, 11, 29, 29, 27, 13, 13, -1}, 126);
    public static String GET_USER_INFO_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{225, 227, 242, 211, 245, 227, 244, 207, 232, 224, 233, 199, 245, 255, 232, 229, 192, 231, 239, 234, -1}, 134);
    public static String GET_BIND_TRANSFER_CODE_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{225, 227, 242, 196, 239, 232, 226, 210, 244, 231, 232, 245, 224, 227, 244, 197, 233, 226, 227, 213, 243, 229, 229, 227, 245, 245, -1}, 134);
    public static String GET_BIND_TRANSFER_CODE_FAIL = XorStringDecoder.decodeXorArray(new int[]{5, 7, 22, 32, 11, 12, 6, 54, 16, 3, 12, 17, 4, 7, 16, 33, 13, 6, 7, 36, 3, 11, 14, -1}, 98);
    public static String GENERATE_TRANSFER_CODE_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{144, 146, 153, 146, 133, 150, 131, 146, 163, 133, 150, 153, 132, 145, 146, 133, 180, 152, 147, 146, 164, 130, 148, 148, 146, 132, 132, -1}, 247);
    public static String GENERATE_TRANSFER_CODE_FAIL = XorStringDecoder.decodeXorArray(new int[]{151, 149, 158, 149, 130, 145, 132, 149, 164, 130, 145, 158, 131, 150, 149, 130, 179, 159, 148, 149, 182, 145, 153, 156, -1}, 240);
    public static String BIND_TRANSFER_CODE_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{148, 159, 152, 146, 162, 132, 151, 152, 133, 144, 147, 132, 181, 153, 146, 147, 165, 131, 149, 149, 147, 133, 133, -1}, 246);
    public static String BIND_TRANSFER_CODE_FAIL = XorStringDecoder.decodeXorArray(new int[]{56, 51, 52, 62, 14, 40, 59, 52, 41, 60, 63, 40, 25, 53, 62, 63, 28, 59, 51, 54, -1}, 90);
    public static String GET_SHOP_ITEMS_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{210, 208, 193, 230, 221, 218, 197, 252, 193, 208, 216, 198, 244, 198, 204, 219, 214, 230, 192, 214, 214, 208, 198, 198, -1}, 181);
    public static String GET_SHOP_ITEMS_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{249, 251, 234, 205, 246, 241, 238, 215, 234, 251, 243, 237, 223, 237, 231, 240, 253, 216, 255, 247, 242, -1}, 158);
    public static String START_PAYMENT_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{203, 204, 217, 202, 204, 232, 217, 193, 213, 221, 214, 204, 235, 205, 219, 219, 221, 203, 203, -1}, 184);
    public static String START_PAYMENT_FAIL = XorStringDecoder.decodeXorArray(new int[]{7, 0, 21, 6, 0, 36, 21, 13, 25, 17, 26, 0, 50, 21, 29, 24, -1}, 116);
    public static String ONE_STEP_PAY_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{56, 57, 50, 4, 35, 50, 39, 7, 54, 46, 4, 34, 52, 52, 50, 36, 36, -1}, 87);
    public static String ONE_STEP_PAY_FAIL = XorStringDecoder.decodeXorArray(new int[]{74, 75, 64, 118, 81, 64, 85, 117, 68, 92, 99, 68, 76, 73, -1}, 37);
    public static String QUERY_SUBSCRIPTION_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{90, 94, 78, 89, 82, 120, 94, 73, 88, 72, 89, 66, 91, 95, 66, 68, 69, 106, 88, 82, 69, 72, 120, 94, 72, 72, 78, 88, 88, -1}, 43);
    public static String QUERY_SUBSCRIPTION_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{238, 234, 250, 237, 230, 204, 234, 253, 236, 252, 237, 246, 239, 235, 246, 240, 241, 222, 236, 230, 241, 252, 217, 254, 246, 243, -1}, 159);
    public static String QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{60, 56, 40, 63, 52, 2, 35, 40, 25, 36, 32, 40, 4, 57, 40, 32, 12, 62, 52, 35, 46, 30, 56, 46, 46, 40, 62, 62, -1}, 77);
    public static String QUERY_ONE_TIME_ITEM_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{86, 82, 66, 85, 94, 104, 73, 66, 115, 78, 74, 66, 110, 83, 66, 74, 102, 84, 94, 73, 68, 97, 70, 78, 75, -1}, 39);
    public static String SHARE_FACEBOOK_ASYNC_LOG = XorStringDecoder.decodeXorArray(new int[]{27, 28, 6, 29, 82, 1, 26, 19, 0, 23, 52, 19, 17, 23, 16, 29, 29, 25, 51, 1, 11, 28, 17, 82, 7, 0, 30, 72, 87, 1, 82, 27, 31, 19, 21, 23, 62, 23, 28, 21, 6, 26, 72, 87, 22, -1}, 114);
    public static String SHARE_FACEBOOK_ASYNC_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{40, 51, 58, 41, 62, 29, 58, 56, 62, 57, 52, 52, 48, 26, 40, 34, 53, 56, 8, 46, 56, 56, 62, 40, 40, -1}, 91);
    public static String SHARE_FACEBOOK_ASYNC_FAIL = XorStringDecoder.decodeXorArray(new int[]{66, 89, 80, 67, 84, 119, 80, 82, 84, 83, 94, 94, 90, 112, 66, 72, 95, 82, 119, 80, 88, 93, -1}, 49);
    public static String SHARE_FACEBOOK_ASYNC_FINISH = XorStringDecoder.decodeXorArray(new int[]{34, 57, 48, 35, 52, 23, 48, 50, 52, 51, 62, 62, 58, 16, 34, 40, 63, 50, 113, 55, 56, 63, 56, 34, 57, -1}, 81);
    public static String SHOW_APP_OPEN_WITH_TIMEOUT_LOG = XorStringDecoder.decodeXorArray(new int[]{112, 118, 125, 36, 119, 108, 107, 115, 36, 101, 116, 116, 107, 116, 97, 106, 36, 101, 96, 36, 115, 109, 112, 108, 36, 112, 109, 105, 97, 107, 113, 112, 36, 33, 98, 63, -1}, 4);
    public static String ADAPTER_INTERFACE_IS_NULL = XorStringDecoder.decodeXorArray(new int[]{137, 140, 137, 152, 156, 141, 154, 161, 134, 156, 141, 154, 142, 137, 139, 141, 200, 129, 155, 200, 134, 157, 132, 132, -1}, 232);
    public static String ON_SIGN_OUT_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{39, 38, 27, 33, 47, 38, 7, 61, 60, 27, 61, 43, 43, 45, 59, 59, -1}, 72);
    public static String ON_SIGN_OUT_FAILED = XorStringDecoder.decodeXorArray(new int[]{85, 84, 105, 83, 93, 84, 117, 79, 78, 124, 91, 83, 86, 95, 94, -1}, 58);
    public static String MESSAGE = XorStringDecoder.decodeXorArray(new int[]{167, 175, 185, 185, 171, 173, 175, -1}, 202);
    /**
     * This is the second of the two fields built from identical arguments; the first is
     * log_tag_third_upload_logger. Keeping the two in step takes an edit to both initializers.
     */
    public static String WESTWORLD_THIRD_UPLOAD_LOGGER_LOG_TAG = XorStringDecoder.decodeXorArray(new int[]{234, 216, 206, 201, 202, 210, 207, 209, 217, 233, 213, 212, 207, 217, 232, 205, 209, 210, 220, 217, 241, 210, 218, 218, 216, 207, -1}, 189);
    public static String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER_WITH_PRO_ID = XorStringDecoder.decodeXorArray(new int[]{227, 170, 173, 170, 183, 227, 133, 162, 160, 166, 161, 172, 172, 168, 151, 171, 170, 177, 167, 150, 179, 175, 172, 162, 167, 143, 172, 164, 164, 166, 177, 227, 180, 170, 183, 171, 227, 179, 177, 172, 138, 167, 227, -1}, 195);
    public static String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER = XorStringDecoder.decodeXorArray(new int[]{182, 255, 248, 255, 226, 182, 208, 247, 245, 243, 244, 249, 249, 253, 194, 254, 255, 228, 242, 195, 230, 250, 249, 247, 242, 218, 249, 241, 241, 243, 228, -1}, 150);
    public static String PRODUCT = XorStringDecoder.decodeXorArray(new int[]{150, 148, 137, 130, 147, 133, 146, -1}, 230);
    /**
     * Despite its name, this is a String. Its array holds a single value before the trailing -1,
     * and it is decoded through the same call as the longer entries.
     */
    public static String ONE = XorStringDecoder.decodeXorArray(new int[]{253, -1}, 204);
    public static String INTERSTITIAL = XorStringDecoder.decodeXorArray(new int[]{242, 245, 239, 254, 233, 232, 239, 242, 239, 242, 250, 247, -1}, 155);
    public static String REWARDED_VIDEO = XorStringDecoder.decodeXorArray(new int[]{163, 180, 166, 176, 163, 181, 180, 181, 142, 167, 184, 181, 180, 190, -1}, 209);
    public static String FACEBOOK_HAS_LOGIN_CONTINUE = XorStringDecoder.decodeXorArray(new int[]{81, 86, 84, 82, 85, 88, 88, 92, 23, 95, 86, 68, 23, 91, 88, 80, 94, 89, 23, 86, 89, 83, 23, 84, 88, 89, 67, 94, 89, 66, 82, -1}, 55);
    public static String FACEBOOK_NOT_LOGIN_READY_TO_LOGIN = XorStringDecoder.decodeXorArray(new int[]{65, 70, 68, 66, 69, 72, 72, 76, 7, 79, 70, 84, 7, 73, 72, 83, 7, 75, 72, 64, 78, 73, 7, 70, 73, 67, 7, 85, 66, 70, 67, 94, 7, 83, 72, 7, 75, 72, 64, 78, 73, -1}, 39);
    public static String LOGIN_FACEBOOK_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{96, 99, 107, 101, 98, 44, 106, 109, 111, 105, 110, 99, 99, 103, 44, 127, 121, 111, 111, 105, 127, 127, 44, -1}, 12);
    public static String LOGIN_FACEBOOK_CANCEL = XorStringDecoder.decodeXorArray(new int[]{207, 204, 196, 202, 205, 131, 197, 194, 192, 198, 193, 204, 204, 200, 131, 197, 194, 202, 207, 131, 204, 205, 224, 194, 205, 192, 198, 207, -1}, 163);
    public static String LOGIN_FACEBOOK_ERROR = XorStringDecoder.decodeXorArray(new int[]{128, 131, 139, 133, 130, 204, 138, 141, 143, 137, 142, 131, 131, 135, 204, 138, 141, 133, 128, 204, 131, 130, 169, 158, 158, 131, 158, -1}, 236);
    public static String FACEBOOK_LOGIN_USER_CANCEL = XorStringDecoder.decodeXorArray(new int[]{115, 116, 118, 112, 119, 122, 122, 126, 53, 121, 122, 114, 124, 123, 53, 98, 124, 97, 125, 53, 96, 102, 112, 103, 53, 118, 116, 123, 118, 112, 121, -1}, 21);
    public static String FACEBOOK_LOGIN_EXCEPTION = XorStringDecoder.decodeXorArray(new int[]{0, 7, 5, 3, 4, 9, 9, 13, 70, 10, 9, 1, 15, 8, 70, 17, 15, 18, 14, 70, 3, 30, 5, 3, 22, 18, 15, 9, 8, 70, -1}, 102);
    public static String FACEBOOK_PERMISSIONS = XorStringDecoder.decodeXorArray(new int[]{178, 183, 160, 174, 171, 161, 157, 178, 176, 173, 164, 171, 174, 167, -1}, 194);
    public static String ACCESS_TOKEN = XorStringDecoder.decodeXorArray(new int[]{36, 38, 38, 32, 54, 54, 17, 42, 46, 32, 43, -1}, 69);
    public static String WESTWORLD_UP_FACEBOOK = XorStringDecoder.decodeXorArray(new int[]{245, 199, 209, 214, 213, 205, 208, 206, 198, 247, 242, 228, 195, 193, 199, 192, 205, 205, 201, -1}, 162);
    /**
     * GET_FACEBOOK_RETURN and GET_FACEBOOK_RETURN_1 are separate fields with different arrays and
     * keys. The suffix distinguishes two members; it does not point to a copy.
     */
    public static String GET_FACEBOOK_RETURN = XorStringDecoder.decodeXorArray(new int[]{226, 224, 241, 165, 227, 228, 230, 224, 231, 234, 234, 238, 165, 247, 224, 241, 240, 247, 235, 165, 160, 225, 165, 168, 165, 160, 225, -1}, 133);
    public static String OPEN_FACEBOOK_LOGIN_EXCEPTION = XorStringDecoder.decodeXorArray(new int[]{238, 241, 228, 239, 161, 231, 224, 226, 228, 227, 238, 238, 234, 161, 237, 238, 230, 232, 239, 161, 226, 224, 245, 226, 233, 161, 244, 239, 234, 239, 238, 246, 239, 161, 228, 249, 226, 228, 241, 245, 232, 238, 239, -1}, 129);
    public static String WESTWORLD_SDK_FACEBOOK_SHARE_ACTIVITY_ON_CREATE = XorStringDecoder.decodeXorArray(new int[]{46, 28, 10, 13, 14, 22, 11, 21, 29, 42, 61, 50, 63, 24, 26, 28, 27, 22, 22, 18, 42, 17, 24, 11, 28, 56, 26, 13, 16, 15, 16, 13, 0, 89, 22, 23, 89, 58, 11, 28, 24, 13, 28, -1}, 121);
    public static String DEFAULT_POST_ID = XorStringDecoder.decodeXorArray(new int[]{90, 70, -1}, 119);
    public static String SHARE_FACEBOOK_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{230, 253, 244, 231, 240, 181, 243, 244, 246, 240, 247, 250, 250, 254, 181, 230, 224, 246, 246, 240, 230, 230, 181, -1}, 149);
    public static String SHARE_FACEBOOK_FAIL_ON_CANCEL = XorStringDecoder.decodeXorArray(new int[]{122, 97, 104, 123, 108, 41, 111, 104, 106, 108, 107, 102, 102, 98, 41, 111, 104, 96, 101, 41, 102, 103, 74, 104, 103, 106, 108, 101, -1}, 9);
    public static String FACEBOOK_SHARE_WITH_USER_CANCEL = XorStringDecoder.decodeXorArray(new int[]{178, 181, 183, 177, 182, 187, 187, 191, 244, 167, 188, 181, 166, 177, 244, 163, 189, 160, 188, 244, 161, 167, 177, 166, 244, 183, 181, 186, 183, 177, 184, -1}, 212);
    public static String SHARE_FACEBOOK_FAIL_ON_ERROR = XorStringDecoder.decodeXorArray(new int[]{154, 129, 136, 155, 140, 201, 143, 136, 138, 140, 139, 134, 134, 130, 201, 143, 136, 128, 133, 201, 134, 135, 172, 155, 155, 134, 155, 201, -1}, 233);
    public static String FACEBOOK_SHARE_WITH_ERROR = XorStringDecoder.decodeXorArray(new int[]{21, 18, 16, 22, 17, 28, 28, 24, 83, 0, 27, 18, 1, 22, 83, 4, 26, 7, 27, 83, 22, 1, 1, 28, 1, 83, -1}, 115);
    public static String WESTWORLD_SDK_FACEBOOK_SHARE_ACTIVITY_ON_START = XorStringDecoder.decodeXorArray(new int[]{153, 171, 189, 186, 185, 161, 188, 162, 170, 157, 138, 133, 136, 175, 173, 171, 172, 161, 161, 165, 157, 166, 175, 188, 171, 143, 173, 186, 167, 184, 167, 186, 183, 238, 161, 160, 238, 189, 186, 175, 188, 186, -1}, 206);
    public static String HAS_SHARE_IS_TRUE = XorStringDecoder.decodeXorArray(new int[]{0, 9, 27, 59, 0, 9, 26, 13, 72, 1, 27, 72, 28, 26, 29, 13, -1}, 104);
    /**
     * URL here and url further down are two fields with different arrays and keys. The same holds
     * for IMAGE and image. Java keeps each pair apart by case alone, so a reader must use the
     * exact spelling, and a change to one member of a pair does not carry over to the other.
     */
    public static String URL = XorStringDecoder.decodeXorArray(new int[]{165, 162, 188, -1}, 208);
    public static String READY_TO_SHARE_URL = XorStringDecoder.decodeXorArray(new int[]{122, 109, 105, 108, 113, 40, 124, 103, 40, 123, 96, 105, 122, 109, 40, 125, 122, 100, 40, -1}, 8);
    public static String IMAGE = XorStringDecoder.decodeXorArray(new int[]{21, 17, 29, 27, 25, -1}, 124);
    public static String READY_TO_SHARE_IMAGE = XorStringDecoder.decodeXorArray(new int[]{101, 114, 118, 115, 110, 55, 99, 120, 55, 100, 127, 118, 101, 114, 55, 126, 122, 118, 112, 114, -1}, 23);
    public static String GET_FACEBOOK_RETURN_1 = XorStringDecoder.decodeXorArray(new int[]{47, 45, 60, 104, 46, 41, 43, 45, 42, 39, 39, 35, 104, 58, 45, 60, 61, 58, 38, -1}, 72);
    public static String WESTWORLD_SDK_FACEBOOK_SHARE_ACTIVITY_FINISH = XorStringDecoder.decodeXorArray(new int[]{30, 44, 58, 61, 62, 38, 59, 37, 45, 26, 13, 2, 15, 40, 42, 44, 43, 38, 38, 34, 26, 33, 40, 59, 44, 8, 42, 61, 32, 63, 32, 61, 48, 105, 47, 32, 39, 32, 58, 33, -1}, 73);
    /**
     * LOG_TAG_2 follows LOG_TAG and LOG_TAG_1 in name only. The three initializers pass unrelated
     * arrays and keys.
     */
    public static String LOG_TAG_2 = XorStringDecoder.decodeXorArray(new int[]{5, 55, 33, 38, 37, 61, 32, 62, 54, 7, 2, 20, 51, 49, 55, 48, 61, 61, 57, -1}, 82);
    public static String init_facebook_share_impl = XorStringDecoder.decodeXorArray(new int[]{1, 6, 1, 28, 72, 46, 9, 11, 13, 10, 7, 7, 3, 59, 0, 9, 26, 13, 33, 5, 24, 4, -1}, 104);
    public static String ready_to_share_facebook = XorStringDecoder.decodeXorArray(new int[]{182, 161, 165, 160, 189, 228, 176, 171, 228, 183, 172, 165, 182, 161, 228, 179, 173, 176, 172, 228, 162, 165, 167, 161, 166, 171, 171, 175, -1}, 196);
    public static String open_facebook_share_exception = XorStringDecoder.decodeXorArray(new int[]{180, 171, 190, 181, 251, 189, 186, 184, 190, 185, 180, 180, 176, 251, 168, 179, 186, 169, 190, 251, 184, 186, 175, 184, 179, 251, 174, 181, 176, 181, 180, 172, 181, 251, 190, 163, 184, 190, 171, 175, 178, 180, 181, -1}, 219);
    public static String url = XorStringDecoder.decodeXorArray(new int[]{180, 179, 173, -1}, 193);
    public static String image = XorStringDecoder.decodeXorArray(new int[]{200, 204, 192, 198, 196, -1}, 161);
    public static String WESTWORLD_LOG_TAG = XorStringDecoder.decodeXorArray(new int[]{147, 161, 183, 176, 179, 171, 182, 168, 160, 145, 180, 131, 171, 171, 163, 168, 161, 148, 168, 165, 189, -1}, 196);
    /**
     * Fields added anywhere in this interface become public to every class that can see it.
     * Because interface fields are final, no reader can reassign them; a reader that needs another
     * value must declare its own field.
     */
    public static String CLIENT_ID = XorStringDecoder.decodeXorArray(new int[]{161, 174, 171, 167, 172, 182, 194, 171, 166, 194, -1}, 226);
    public static String GOOGLE_PLAY_HAS_SIGNED_IN = XorStringDecoder.decodeXorArray(new int[]{226, 234, 234, 226, 233, 224, 165, 245, 233, 228, 252, 165, 237, 228, 246, 165, 228, 233, 247, 224, 228, 225, 252, 165, 246, 236, 226, 235, 165, 236, 235, -1}, 133);
    public static String GOOGLE_PLAY_READY_TO_SIGN_IN = XorStringDecoder.decodeXorArray(new int[]{48, 56, 56, 48, 59, 50, 119, 39, 59, 54, 46, 119, 37, 50, 54, 51, 46, 119, 35, 56, 119, 36, 62, 48, 57, 119, 62, 57, -1}, 87);
    public static String GOOGLE_SIGN_IN_SUCCESS = XorStringDecoder.decodeXorArray(new int[]{215, 213, 196, 144, 215, 223, 223, 215, 220, 213, 144, 195, 217, 215, 222, 144, 217, 222, 144, 195, 197, 211, 211, 213, 195, 195, -1}, 176);
    public static String GOOGLE_SIGN_IN_FAIL = XorStringDecoder.decodeXorArray(new int[]{174, 172, 189, 233, 174, 166, 166, 174, 165, 172, 233, 186, 160, 174, 167, 233, 160, 167, 233, 175, 168, 160, 165, 233, -1}, 201);
    public static String LOGIN_WITH_ERROR = XorStringDecoder.decodeXorArray(new int[]{1, 9, 9, 1, 10, 3, 70, 22, 10, 7, 31, 70, 10, 9, 1, 15, 8, 70, 17, 15, 18, 14, 70, 3, 20, 20, 9, 20, 70, -1}, 102);
    public static String OPEN_LOGIN_EXCEPTION = XorStringDecoder.decodeXorArray(new int[]{185, 166, 179, 184, 246, 186, 185, 177, 191, 184, 246, 181, 183, 162, 181, 190, 246, 163, 184, 189, 184, 185, 161, 184, 246, 179, 174, 181, 179, 166, 162, 191, 185, 184, -1}, 214);
    public static String READY_TO_CALL_LOGIN_WITH_ACTIVITY = XorStringDecoder.decodeXorArray(new int[]{216, 207, 203, 206, 211, 138, 222, 197, 138, 201, 203, 198, 198, 138, 198, 197, 205, 195, 196, 253, 195, 222, 194, 235, 201, 222, 195, 220, 195, 222, 211, -1}, 170);
    public static String GOOGLE_PLAY_RETURN_FAIL = XorStringDecoder.decodeXorArray(new int[]{193, 201, 201, 193, 202, 195, 134, 214, 202, 199, 223, 134, 212, 195, 210, 211, 212, 200, 134, 192, 199, 207, 202, 134, -1}, 166);
    public static String ID = XorStringDecoder.decodeXorArray(new int[]{79, 66, -1}, 38);
    public static String ID_TOKEN = XorStringDecoder.decodeXorArray(new int[]{98, 111, 95, 100, 96, 110, 101, -1}, 11);
    public static String AUTH_CODE = XorStringDecoder.decodeXorArray(new int[]{207, 219, 218, 198, 237, 193, 202, 203, -1}, 174);
    public static String NICK_NAME = XorStringDecoder.decodeXorArray(new int[]{2, 5, 15, 7, 34, 13, 1, 9, -1}, 108);
    public static String INTO_RESULT = XorStringDecoder.decodeXorArray(new int[]{214, 209, 203, 208, 159, 205, 218, 204, 202, 211, 203, 159, 154, 219, 133, 154, 219, -1}, 191);
    public static String RESULT = XorStringDecoder.decodeXorArray(new int[]{119, 96, 118, 112, 105, 113, 37, 32, 97, 63, 32, 118, -1}, 5);
    public static String GOOGLE_PLAY_LOGIN_FAIL = XorStringDecoder.decodeXorArray(new int[]{128, 136, 136, 128, 139, 130, 199, 151, 139, 134, 158, 199, 139, 136, 128, 142, 137, 199, 129, 134, 142, 139, 199, -1}, 231);
    public static String log_Double_s = XorStringDecoder.decodeXorArray(new int[]{194, 148, 184, 194, 148, -1}, 231);
    /**
     * The fields prefixed log_ in this run each decode their own array with their own key. The
     * shared prefix connects them only by name.
     */
    public static String log_serverId = XorStringDecoder.decodeXorArray(new int[]{9, 31, 8, 12, 31, 8, 51, 30, -1}, 122);
    public static String log_serverName = XorStringDecoder.decodeXorArray(new int[]{153, 143, 152, 156, 143, 152, 164, 139, 135, 143, -1}, 234);
    public static String log_roleId = XorStringDecoder.decodeXorArray(new int[]{117, 104, 107, 98, 78, 99, -1}, 7);
    public static String log_roleName = XorStringDecoder.decodeXorArray(new int[]{12, 17, 18, 27, 48, 31, 19, 27, -1}, 126);
    public static String log_trackerToken = XorStringDecoder.decodeXorArray(new int[]{51, 53, 38, 36, 44, 34, 53, 19, 40, 44, 34, 41, -1}, 71);
    public static String log_trackerName = XorStringDecoder.decodeXorArray(new int[]{252, 250, 233, 235, 227, 237, 250, 198, 233, 229, 237, -1}, 136);
    public static String fb_i_r = XorStringDecoder.decodeXorArray(new int[]{132, 128, 189, 139, 140, 145, 150, 131, 142, 142, 189, 144, 135, 132, 135, 144, 144, 135, 144, -1}, 226);
    public static String meta_i_r = XorStringDecoder.decodeXorArray(new int[]{172, 164, 181, 160, 158, 168, 175, 178, 181, 160, 173, 173, 158, 179, 164, 167, 164, 179, 179, 164, 179, -1}, 193);
    /**
     * rf_c_n, rf_a_n, rf_p_p, rf_tag, rf_error and rf_null share a prefix, but each has its own
     * array and key. Their names are used as they stand.
     */
    public static String rf_c_n = XorStringDecoder.decodeXorArray(new int[]{164, 166, 170, 183, 166, 174, 160, 169, 152, 169, 166, 170, 162, -1}, 199);
    public static String rf_a_n = XorStringDecoder.decodeXorArray(new int[]{183, 178, 177, 164, 185, 163, 166, 137, 184, 183, 187, 179, -1}, 214);
    public static String rf_p_p = XorStringDecoder.decodeXorArray(new int[]{27, 30, 9, 7, 2, 24, 3, 14, 25, 52, 27, 7, 10, 31, 13, 4, 25, 6, -1}, 107);
    public static String rf_tag = XorStringDecoder.decodeXorArray(new int[]{171, 153, 143, 136, 139, 147, 142, 144, 152, 189, 136, 136, 142, 149, 158, 137, 136, 149, 147, 146, 181, 146, 154, 147, -1}, 252);
    public static String rf_error = XorStringDecoder.decodeXorArray(new int[]{45, 41, 2, 37, 56, 63, 42, 39, 39, 25, 46, 45, 46, 57, 57, 46, 57, 107, 46, 57, 57, 36, 57, -1}, 75);
    /**
     * This is the last initializer to run. A field added after it is initialized after every field
     * above. No initializer here refers to another field, so reordering the declarations changes
     * only when each decoder call runs, not the arguments any call receives.
     */
    public static String rf_null = XorStringDecoder.decodeXorArray(new int[]{65, 86, 85, 86, 65, 65, 86, 65, 124, 81, 89, 86, 80, 71, 19, 90, 64, 19, 93, 70, 95, 95, -1}, 51);
}
