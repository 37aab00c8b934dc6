/*
 * Supplies a large set of shared String constants through one interface, so that any class can
 * read them as WestworldStrings.name or, by implementing the interface, by their bare names. One
 * field is a plain literal. Every other field is computed when the interface is first initialized,
 * by passing an int array and an int key to XorStringDecoder.decodeXorArray. The JVM runs those
 * calls once, top to bottom, and the resulting strings are then shared by all readers. No field
 * reads another field, so the values do not depend on their order, but all of them succeed or fail
 * together.
 */
package com.braronor.base.util;

import com.braronor.base.XorStringDecoder;

/**
 * Fields declared in an interface are implicitly public, static and final, so each name below is a
 * class-level constant that cannot be reassigned. Initialization runs once under the JVM's
 * class-initialization lock, so every thread that reads a field afterwards sees the same value. If
 * any single decodeXorArray call throws during that run, the whole interface fails to initialize.
 * The first access then raises ExceptionInInitializerError, and later accesses raise
 * NoClassDefFoundError, so one bad array or key disables every constant in the file.
 */
public interface WestworldStrings {
    /**
     * This is the only field initialized with a literal, which makes it a compile-time constant.
     * The compiler copies its text into each class that reads it, so editing it has no effect on
     * those classes until they are recompiled too. Reading it also does not trigger initialization
     * of the interface, unlike every decoded field below.
     */
    String purchases_updated_developer_error = "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.";
    /**
     * From here on, each initializer is a method call rather than a constant expression. None of
     * these fields can be used as a switch case label or as an annotation value, and none of them
     * is inlined into callers. The first read of any of them runs all the decode calls in this
     * interface, in the order they appear in the file. That first read also loads XorStringDecoder
     * if it is not already loaded.
     */
    String westworld_decrypt_key = XorStringDecoder.decodeXorArray(new int[] {35,5,20,49,32,5,123,113,32,113,8,49,24,5,54,46,39,19,127,127,-1},66);
    String error_config = XorStringDecoder.decodeXorArray(new int[] {141,154,154,135,154,200,139,135,134,142,129,143,-1},232);
    String resolve_error = XorStringDecoder.decodeXorArray(new int[] {213,217,216,208,223,209,150,196,211,197,217,218,192,211,150,211,196,196,217,196,-1},182);
    String sdk_initing_skip = XorStringDecoder.decodeXorArray(new int[] {212,200,197,128,211,196,203,128,201,211,128,201,206,201,212,201,206,199,128,193,206,196,128,211,203,201,208,-1},160);
    String sdk_has_init_skip = XorStringDecoder.decodeXorArray(new int[] {159,131,142,203,152,143,128,203,131,138,152,203,130,133,130,159,203,138,133,143,203,152,128,130,155,-1},235);
    String check_walle_error = XorStringDecoder.decodeXorArray(new int[] {242,249,244,242,250,177,230,240,253,253,244,177,244,227,227,254,227,-1},145);
    String catch_unknown_exception = XorStringDecoder.decodeXorArray(new int[] {127,125,104,127,116,60,105,114,119,114,115,107,114,60,121,100,127,121,108,104,117,115,114,-1},28);
    String sdk_start_error = XorStringDecoder.decodeXorArray(new int[] {219,204,195,136,219,220,201,218,220,136,223,193,220,192,136,205,218,218,199,218,136,-1},168);
    String adapter_interface_init = XorStringDecoder.decodeXorArray(new int[] {65,86,82,87,74,19,71,92,19,90,93,90,71,19,71,91,86,19,82,87,82,67,71,86,65,122,93,71,86,65,85,82,80,86,-1},51);
    String adapter_interface_skip = XorStringDecoder.decodeXorArray(new int[] {2,26,24,1,-1},113);
    String ump_gather_success = XorStringDecoder.decodeXorArray(new int[] {154,130,159,207,136,142,155,135,138,157,207,156,154,140,140,138,156,156,-1},239);
    String request_init_failed = XorStringDecoder.decodeXorArray(new int[] {162,181,161,165,181,163,164,240,185,190,185,164,240,182,177,185,188,181,180,252,240,180,181,182,177,165,188,164,240,181,181,177,-1},208);
    String request_init_failure = XorStringDecoder.decodeXorArray(new int[] {161,182,162,166,182,160,167,243,186,189,186,167,243,188,189,149,178,186,191,166,161,182,-1},211);
    String request_init_response = XorStringDecoder.decodeXorArray(new int[] {149,130,150,146,130,148,147,199,142,137,142,147,199,136,137,181,130,148,151,136,137,148,130,-1},231);
    String init_sdk = XorStringDecoder.decodeXorArray(new int[] {111,104,111,114,85,66,77,38,43,38,-1},6);
    String init_sdk_error = XorStringDecoder.decodeXorArray(new int[] {183,176,183,170,141,154,149,254,243,254,187,172,172,177,172,-1},222);
    String must_be_initialized_first = XorStringDecoder.decodeXorArray(new int[] {160,152,158,153,205,143,136,205,132,131,132,153,132,140,129,132,151,136,137,205,139,132,159,158,153,-1},237);
    String pay_success = XorStringDecoder.decodeXorArray(new int[] {97,112,104,78,98,100,114,114,116,98,98,-1},17);
    String client_into_game = XorStringDecoder.decodeXorArray(new int[] {108,99,102,106,97,123,112,102,97,123,96,112,104,110,98,106,-1},47);
    String ump_upload = XorStringDecoder.decodeXorArray(new int[] {192,216,197,234,192,197,217,218,212,209,-1},181);
    String log_tag = XorStringDecoder.decodeXorArray(new int[] {194,240,230,225,226,250,231,249,241,198,209,222,-1},149);
    String websettings_class = XorStringDecoder.decodeXorArray(new int[] {245,250,240,230,251,253,240,186,227,241,246,255,253,224,186,195,241,246,199,241,224,224,253,250,243,231,-1},148);
    String get_default_user_agent_method = XorStringDecoder.decodeXorArray(new int[] {158,156,141,189,156,159,152,140,149,141,172,138,156,139,184,158,156,151,141,-1},249);
    String init_with_config_end = XorStringDecoder.decodeXorArray(new int[] {4,3,4,25,58,4,25,5,46,2,3,11,4,10,77,8,3,9,77,12,3,9,77,26,12,4,25,77,11,2,31,77,14,12,1,1,15,12,14,6,-1},109);
    String westworld_google_review_interface_start_success = XorStringDecoder.decodeXorArray(new int[] {65,83,69,66,65,89,68,90,82,113,89,89,81,90,83,100,83,64,95,83,65,127,88,66,83,68,80,87,85,83,22,69,66,87,68,66,22,69,67,85,85,83,69,69,-1},54);
    String ump_parameters = XorStringDecoder.decodeXorArray(new int[] {128,134,-1},251);
    String ump_debug_geography_disabled = XorStringDecoder.decodeXorArray(new int[] {24,0,29,18,9,8,15,24,10,18,10,8,2,10,31,12,29,5,20,18,9,4,30,12,15,1,8,9,-1},77);
    String ump_debug_geography_eea = XorStringDecoder.decodeXorArray(new int[] {175,183,170,165,190,191,184,175,189,165,189,191,181,189,168,187,170,178,163,165,191,191,187,-1},250);
    String ump_debug_geography_not_eea = XorStringDecoder.decodeXorArray(new int[] {98,122,103,104,115,114,117,98,112,104,112,114,120,112,101,118,103,127,110,104,121,120,99,104,114,114,118,-1},55);
    String no_pop = XorStringDecoder.decodeXorArray(new int[] {234,235,244,235,244,-1},132);
    String pop_and_true = XorStringDecoder.decodeXorArray(new int[] {122,101,122,107,100,110,126,120,127,111,-1},10);
    String pop_and_false = XorStringDecoder.decodeXorArray(new int[] {31,0,31,14,1,11,9,14,3,28,10,-1},111);
    String pop_not_eea = XorStringDecoder.decodeXorArray(new int[] {110,111,113,110,113,96,111,101,111,110,117,100,100,96,-1},1);
    String unknown = XorStringDecoder.decodeXorArray(new int[] {219,192,197,192,193,217,192,-1},174);
    String is_european = XorStringDecoder.decodeXorArray(new int[] {73,83,101,85,82,79,80,69,65,78,-1},32);
    String can_show_google_ads = XorStringDecoder.decodeXorArray(new int[] {207,205,194,255,196,195,219,235,195,195,203,192,201,237,200,223,-1},172);
    String can_show_personalized_google_ads = XorStringDecoder.decodeXorArray(new int[] {194,192,207,242,201,206,214,241,196,211,210,206,207,192,205,200,219,196,197,230,206,206,198,205,196,224,197,210,-1},161);
    String ip = XorStringDecoder.decodeXorArray(new int[] {164,189,-1},205);
    String api_init = XorStringDecoder.decodeXorArray(new int[] {130,204,221,196,130,196,195,196,217,-1},173);
    String mediation_type = XorStringDecoder.decodeXorArray(new int[] {102,99,88,106,98,99,110,102,115,110,104,105,88,115,126,119,98,-1},7);
    String mediation_version = XorStringDecoder.decodeXorArray(new int[] {158,155,160,146,154,155,150,158,139,150,144,145,160,137,154,141,140,150,144,145,-1},255);
    String ad_personalization = XorStringDecoder.decodeXorArray(new int[] {169,172,151,184,173,186,187,167,166,169,164,161,178,169,188,161,167,166,-1},200);
    String ad_user_data = XorStringDecoder.decodeXorArray(new int[] {81,84,111,69,67,85,66,111,84,81,68,81,-1},48);
    String store = XorStringDecoder.decodeXorArray(new int[] {246,241,234,247,224,-1},133);
    String transaction_id = XorStringDecoder.decodeXorArray(new int[] {94,88,75,68,89,75,73,94,67,69,68,99,110,-1},42);
    String product_id = XorStringDecoder.decodeXorArray(new int[] {210,208,205,198,215,193,214,235,230,-1},162);
    String purchase_date = XorStringDecoder.decodeXorArray(new int[] {127,122,125,108,103,110,124,106,75,110,123,106,-1},15);
    String currency = XorStringDecoder.decodeXorArray(new int[] {235,253,250,250,237,230,235,241,-1},136);
    String price_string = XorStringDecoder.decodeXorArray(new int[] {65,67,88,82,84,98,69,67,88,95,86,-1},49);
    String price = XorStringDecoder.decodeXorArray(new int[] {216,218,193,203,205,-1},168);
    String server_id = XorStringDecoder.decodeXorArray(new int[] {112,102,113,117,102,113,92,106,103,-1},3);
    String server_name = XorStringDecoder.decodeXorArray(new int[] {183,161,182,178,161,182,155,170,165,169,161,-1},196);
    String role_id = XorStringDecoder.decodeXorArray(new int[] {253,224,227,234,208,230,235,-1},143);
    String role_name = XorStringDecoder.decodeXorArray(new int[] {57,36,39,46,20,37,42,38,46,-1},75);
    String native_version = XorStringDecoder.decodeXorArray(new int[] {222,209,196,217,198,213,-1},176);
    String freeze = XorStringDecoder.decodeXorArray(new int[] {138,158,137,137,150,137,-1},236);
    String status = XorStringDecoder.decodeXorArray(new int[] {195,196,209,196,197,195,-1},176);
    String message = XorStringDecoder.decodeXorArray(new int[] {132,140,154,154,136,142,140,-1},233);
    String format_d_s = XorStringDecoder.decodeXorArray(new int[] {39,63,34,114,53,51,38,58,55,32,114,52,51,59,62,55,54,126,119,54,114,127,114,119,33,-1},82);
    /**
     * Worked example of the call shape used throughout the file: the decoder receives the array
     * {60,56,-1} and the key 83, and its return value is stored once in ok. Whatever identity the
     * returned String object has is decided by the decoder, not by this file. Code comparing
     * against these fields should therefore use equals() rather than ==.
     */
    String ok = XorStringDecoder.decodeXorArray(new int[] {60,56,-1},83);
    String adapter_interface = XorStringDecoder.decodeXorArray(new int[] {113,116,113,96,100,117,98,89,126,100,117,98,118,113,115,117,48,-1},16);
    String user_payment_interface_start = XorStringDecoder.decodeXorArray(new int[] {162,164,178,165,135,182,174,186,178,185,163,158,185,163,178,165,177,182,180,178,247,164,163,182,165,163,247,-1},215);
    String init = XorStringDecoder.decodeXorArray(new int[] {194,197,194,223,145,139,-1},171);
    String version = XorStringDecoder.decodeXorArray(new int[] {38,53,34,35,57,63,62,106,-1},80);
    String base = XorStringDecoder.decodeXorArray(new int[] {172,238,237,255,233,182,-1},140);
    String mediation = XorStringDecoder.decodeXorArray(new int[] {143,194,202,203,198,206,219,198,192,193,149,-1},175);
    String payment = XorStringDecoder.decodeXorArray(new int[] {198,150,135,159,139,131,136,146,220,-1},230);
    String review = XorStringDecoder.decodeXorArray(new int[] {123,41,62,45,50,62,44,97,-1},91);
    String westworld_static_info = XorStringDecoder.decodeXorArray(new int[] {148,195,209,199,192,195,219,198,216,208,231,192,213,192,221,215,253,218,210,219,142,-1},180);
    String start_config = XorStringDecoder.decodeXorArray(new int[] {18,21,0,19,21,62,2,14,15,7,8,6,-1},97);
    String channel = XorStringDecoder.decodeXorArray(new int[] {254,245,252,243,243,248,241,-1},157);
    String adtag = XorStringDecoder.decodeXorArray(new int[] {63,58,42,63,57,-1},94);
    String sdk_start = XorStringDecoder.decodeXorArray(new int[] {6,17,30,85,6,1,20,7,1,-1},117);
    String check_start = XorStringDecoder.decodeXorArray(new int[] {158,149,152,158,150,174,137,156,143,137,221,208,221,216,142,221,208,221,216,142,221,208,221,216,142,221,208,221,216,142,-1},253);
    String show_privacy_options_form_failed = XorStringDecoder.decodeXorArray(new int[] {98,121,126,102,49,97,99,120,103,112,114,104,49,126,97,101,120,126,127,98,49,119,126,99,124,49,119,112,120,125,116,117,61,49,124,120,98,98,120,127,118,49,112,114,101,120,103,120,101,104,-1},17);
    String init_with_config = XorStringDecoder.decodeXorArray(new int[] {192,215,216,147,218,221,218,199,147,196,218,199,219,147,240,220,221,213,218,212,137,-1},179);
    String request_init_retry = XorStringDecoder.decodeXorArray(new int[] {128,151,131,135,151,129,134,210,155,156,155,134,222,210,128,151,134,128,139,200,210,215,150,-1},242);
    String https_format = XorStringDecoder.decodeXorArray(new int[] {94,66,66,70,69,12,25,25,19,69,19,69,-1},54);
    String model = XorStringDecoder.decodeXorArray(new int[] {137,139,128,129,136,-1},228);
    String band = XorStringDecoder.decodeXorArray(new int[] {230,229,234,224,-1},132);
    String network = XorStringDecoder.decodeXorArray(new int[] {104,99,114,113,105,116,109,-1},6);
    String is_vpn = XorStringDecoder.decodeXorArray(new int[] {19,9,37,12,10,20,-1},122);
    String is_proxy = XorStringDecoder.decodeXorArray(new int[] {249,227,207,224,226,255,232,233,-1},144);
    String ua = XorStringDecoder.decodeXorArray(new int[] {54,34,-1},67);
    String gmt = XorStringDecoder.decodeXorArray(new int[] {122,112,105,-1},61);
    String date_format = XorStringDecoder.decodeXorArray(new int[] {39,39,39,39,115,19,19,115,58,58,126,22,22,100,51,51,100,45,45,-1},94);
    String new_line_tab_carriage = XorStringDecoder.decodeXorArray(new int[] {46,41,27,41,1,41,7,40,-1},117);
    String data = XorStringDecoder.decodeXorArray(new int[] {48,53,32,53,-1},84);
    String debug = XorStringDecoder.decodeXorArray(new int[] {60,61,58,45,63,-1},88);
    String attr_name = XorStringDecoder.decodeXorArray(new int[] {31,10,10,12,33,16,31,19,27,-1},126);
    String attr_version = XorStringDecoder.decodeXorArray(new int[] {66,87,87,81,124,85,70,81,80,74,76,77,-1},35);
    String base_version = XorStringDecoder.decodeXorArray(new int[] {249,250,232,254,196,237,254,233,232,242,244,245,-1},155);
    String version_key = XorStringDecoder.decodeXorArray(new int[] {56,43,60,61,39,33,32,-1},78);
    String attribution_interface_class = XorStringDecoder.decodeXorArray(new int[] {122,118,116,55,110,124,106,109,110,118,107,117,125,106,125,114,55,110,124,106,109,110,118,107,117,125,120,125,115,108,106,109,55,78,124,106,109,110,118,107,117,125,88,125,115,108,106,109,-1},25);
    String attribution_interface_found_class = XorStringDecoder.decodeXorArray(new int[] {135,178,178,180,164,179,178,175,169,168,143,168,178,163,180,160,167,165,163,128,167,165,178,169,180,191,230,160,169,179,168,162,230,165,170,167,181,181,230,177,175,178,174,252,-1},198);
    String attribution_interface_not_found = XorStringDecoder.decodeXorArray(new int[] {181,128,128,134,150,129,128,157,155,154,189,154,128,145,134,146,149,151,145,178,149,151,128,155,134,141,212,154,155,128,212,146,157,154,144,212,149,154,141,128,156,157,154,147,212,-1},244);
    String adapter_interface_class = XorStringDecoder.decodeXorArray(new int[] {78,66,64,3,90,72,94,89,90,66,95,65,73,94,73,70,3,90,72,94,89,90,66,95,65,73,64,76,85,3,122,72,94,89,90,66,95,65,73,96,76,85,108,73,76,93,89,72,95,-1},45);
    String adapter_interface_found_class = XorStringDecoder.decodeXorArray(new int[] {240,213,208,193,197,212,195,248,223,197,212,195,215,208,210,212,247,208,210,197,222,195,200,145,215,222,196,223,213,145,210,221,208,194,194,145,198,216,197,217,139,-1},177);
    String adapter_interface_not_found = XorStringDecoder.decodeXorArray(new int[] {146,183,178,163,167,182,161,154,189,167,182,161,181,178,176,182,149,178,176,167,188,161,170,243,189,188,167,243,181,186,189,183,243,178,189,170,167,187,186,189,180,243,-1},211);
    String westworld_log_tag = XorStringDecoder.decodeXorArray(new int[] {97,83,69,66,65,89,68,90,82,122,89,81,-1},54);
    String ready_to_init_uploader = XorStringDecoder.decodeXorArray(new int[] {206,217,221,216,197,156,200,211,156,213,210,213,200,156,200,212,217,156,201,204,208,211,221,216,217,206,-1},188);
    String sdk_logstore = XorStringDecoder.decodeXorArray(new int[] {176,167,168,175,172,164,-1},195);
    String access_key_id = XorStringDecoder.decodeXorArray(new int[] {173,181,160,168,213,166,160,128,148,170,187,136,151,144,185,182,171,184,160,142,177,142,143,216,-1},225);
    String access_key_secret = XorStringDecoder.decodeXorArray(new int[] {42,12,3,12,44,18,108,35,56,109,52,98,29,18,8,14,47,16,54,50,57,105,44,18,46,109,108,50,35,20,-1},91);
    String cloudfront_net = XorStringDecoder.decodeXorArray(new int[] {38,41,42,48,33,35,55,42,43,49,107,43,32,49,-1},69);
    String init_log_producer_fail = XorStringDecoder.decodeXorArray(new int[] {131,132,131,158,202,134,133,141,202,154,152,133,142,159,137,143,152,202,140,139,131,134,198,202,135,131,153,153,131,132,141,202,154,152,133,128,143,137,158,202,133,152,202,143,132,142,154,133,131,132,158,-1},234);
    String log_producer = XorStringDecoder.decodeXorArray(new int[] {42,41,33,102,54,52,41,34,51,37,35,52,102,99,53,107,99,53,-1},70);
    String create_logger_exception = XorStringDecoder.decodeXorArray(new int[] {22,7,16,20,1,16,57,26,18,18,16,7,85,22,20,1,22,29,85,0,27,30,27,26,2,85,16,13,22,16,5,1,28,26,27,-1},117);
    String game_name = XorStringDecoder.decodeXorArray(new int[] {26,28,16,24,51,28,16,24,-1},125);
    String device_id = XorStringDecoder.decodeXorArray(new int[] {34,35,48,47,37,35,15,34,-1},70);
    String package_name = XorStringDecoder.decodeXorArray(new int[] {215,198,196,204,198,192,194,-1},167);
    String app_version = XorStringDecoder.decodeXorArray(new int[] {33,48,48,22,37,50,51,41,47,46,-1},64);
    String platform = XorStringDecoder.decodeXorArray(new int[] {157,129,140,153,139,130,159,128,-1},237);
    String idfa = XorStringDecoder.decodeXorArray(new int[] {0,13,15,8,-1},105);
    String uid = XorStringDecoder.decodeXorArray(new int[] {7,27,22,-1},114);
    String idfv = XorStringDecoder.decodeXorArray(new int[] {210,223,221,205,-1},187);
    String android_id = XorStringDecoder.decodeXorArray(new int[] {157,146,152,142,147,149,152,181,152,-1},252);
    String attrid = XorStringDecoder.decodeXorArray(new int[] {54,35,35,37,62,51,-1},87);
    String session_id = XorStringDecoder.decodeXorArray(new int[] {91,77,91,91,65,71,70,97,76,-1},40);
    String client_ip = XorStringDecoder.decodeXorArray(new int[] {30,17,20,24,19,9,52,13,-1},125);
    String value = XorStringDecoder.decodeXorArray(new int[] {124,107,102,127,111,-1},10);
    String ev = XorStringDecoder.decodeXorArray(new int[] {216,203,-1},189);
    String client_ts = XorStringDecoder.decodeXorArray(new int[] {175,160,165,169,162,184,152,191,-1},204);
    String log_index = XorStringDecoder.decodeXorArray(new int[] {43,40,32,14,41,35,34,63,-1},71);
    String aliyun_price_key = XorStringDecoder.decodeXorArray(new int[] {90,88,67,73,79,-1},42);
    String aliyun_currency_key = XorStringDecoder.decodeXorArray(new int[] {254,232,239,239,248,243,254,228,-1},157);
    String aliyun_product_id_key = XorStringDecoder.decodeXorArray(new int[] {27,25,4,15,30,8,31,34,15,-1},107);
    String aliyun_order_id_key = XorStringDecoder.decodeXorArray(new int[] {229,248,238,239,248,195,238,-1},138);
    String google_review_class_name = XorStringDecoder.decodeXorArray(new int[] {210,222,220,159,198,212,194,197,198,222,195,221,213,194,213,218,159,198,212,194,197,198,222,195,221,213,214,222,222,214,221,212,195,212,199,216,212,198,159,230,212,194,197,198,222,195,221,213,246,222,222,214,221,212,240,193,193,227,212,199,216,212,198,-1},177);
    String google_review_class_found = XorStringDecoder.decodeXorArray(new int[] {181,135,145,150,149,141,144,142,134,165,141,141,133,142,135,163,146,146,176,135,148,139,135,149,194,132,141,151,140,134,194,129,142,131,145,145,194,149,139,150,138,216,-1},226);
    String google_review_class_not_found = XorStringDecoder.decodeXorArray(new int[] {60,14,24,31,28,4,25,7,15,44,4,4,12,7,14,42,27,27,57,14,29,2,14,28,75,5,4,31,75,13,2,5,15,75,-1},107);
    String ump_tag = XorStringDecoder.decodeXorArray(new int[] {147,161,183,176,179,171,182,168,160,145,137,148,-1},196);
    String is_first_run = XorStringDecoder.decodeXorArray(new int[] {21,15,58,21,14,15,8,46,9,18,-1},124);
    String show_ump_failed_missing_activity = XorStringDecoder.decodeXorArray(new int[] {193,218,221,197,146,199,223,194,146,212,211,219,222,215,214,158,146,223,219,193,193,219,220,213,146,211,209,198,219,196,219,198,203,-1},178);
    String non_eea = XorStringDecoder.decodeXorArray(new int[] {224,225,224,163,235,235,239,-1},142);
    String consent_form_non_available = XorStringDecoder.decodeXorArray(new int[] {194,206,207,210,196,207,213,129,199,206,211,204,129,200,210,129,207,206,207,129,192,215,192,200,205,192,195,205,196,-1},161);
    String consent_update_failed = XorStringDecoder.decodeXorArray(new int[] {115,95,94,67,85,94,68,16,69,64,84,81,68,85,16,87,81,68,88,85,66,89,94,87,16,86,81,89,92,85,84,28,16,21,84,16,29,16,21,67,-1},48);
    String consent_show_failed = XorStringDecoder.decodeXorArray(new int[] {88,116,117,104,126,117,111,59,104,115,116,108,59,124,122,111,115,126,105,114,117,124,59,125,122,114,119,126,127,55,59,62,127,59,54,59,62,104,-1},27);
    String ump_gather_success_but_not_can_request_ads = XorStringDecoder.decodeXorArray(new int[] {48,40,53,101,34,36,49,45,32,55,101,54,48,38,38,32,54,54,105,101,39,48,49,101,43,42,49,101,38,36,43,101,55,32,52,48,32,54,49,101,36,33,54,-1},69);
    String show_ump_privacy_options_failed = XorStringDecoder.decodeXorArray(new int[] {238,245,242,234,189,232,240,237,189,237,239,244,235,252,254,228,189,242,237,233,244,242,243,238,189,251,252,244,241,248,249,177,189,240,244,238,238,244,243,250,189,252,254,233,244,235,244,233,228,-1},157);
    String has_support_admob = XorStringDecoder.decodeXorArray(new int[] {46,39,53,102,53,51,54,54,41,52,50,102,39,34,43,41,36,-1},70);
    String success = XorStringDecoder.decodeXorArray(new int[] {63,57,47,47,41,63,63,-1},76);
    String is_gdpr = XorStringDecoder.decodeXorArray(new int[] {71,93,105,106,126,124,-1},46);
    String can_show_limited_google_ads = XorStringDecoder.decodeXorArray(new int[] {109,111,96,93,102,97,121,66,103,99,103,122,107,106,73,97,97,105,98,107,79,106,125,-1},14);
    String mobile_ads_class = XorStringDecoder.decodeXorArray(new int[] {245,249,251,184,241,249,249,241,250,243,184,247,248,242,228,249,255,242,184,241,251,229,184,247,242,229,184,219,249,244,255,250,243,215,242,229,-1},150);
    String iab_tcf_prefix = XorStringDecoder.decodeXorArray(new int[] {60,52,55,33,54,51,42,-1},117);
    String iab_tcf_gdpr_applies = XorStringDecoder.decodeXorArray(new int[] {186,178,177,167,176,181,172,148,151,131,129,178,131,131,159,154,150,128,-1},243);
    String iab_tcf_purpose_consents = XorStringDecoder.decodeXorArray(new int[] {33,41,42,60,43,46,55,56,29,26,24,7,27,13,43,7,6,27,13,6,28,27,-1},104);
    String iab_tcf_vendor_consents = XorStringDecoder.decodeXorArray(new int[] {34,42,41,63,40,45,52,61,14,5,15,4,25,40,4,5,24,14,5,31,24,-1},107);
    String iab_tcf_vendor_li = XorStringDecoder.decodeXorArray(new int[] {119,127,124,106,125,120,97,104,91,80,90,81,76,114,91,89,87,74,87,83,95,74,91,119,80,74,91,76,91,77,74,77,-1},62);
    String iab_tcf_purpose_li = XorStringDecoder.decodeXorArray(new int[] {57,49,50,36,51,54,47,32,5,2,0,31,3,21,60,21,23,25,4,25,29,17,4,21,57,30,4,21,2,21,3,4,3,-1},112);
    String heartbeat_on_stop = XorStringDecoder.decodeXorArray(new int[] {76,77,112,87,76,83,107,70,66,81,87,97,70,66,87,3,86,80,70,107,70,66,81,87,112,70,64,76,77,71,80,25,3,6,71,3,77,70,91,87,119,74,78,70,107,70,66,81,87,112,70,64,76,77,71,80,25,3,6,71,-1},35);
    String heartbeat_on_restart = XorStringDecoder.decodeXorArray(new int[] {15,14,50,5,51,20,1,18,20,40,5,1,18,20,34,5,1,20,64,15,14,50,5,51,20,1,18,20,40,5,1,18,20,34,5,1,20,77,77,14,5,24,20,52,9,13,5,40,5,1,18,20,51,5,3,15,14,4,19,90,64,69,4,-1},96);
    String heartbeat_duration = XorStringDecoder.decodeXorArray(new int[] {163,178,181,179,166,174,168,169,253,231,226,163,231,164,178,181,151,168,180,253,231,226,163,-1},199);
    String pass_time = XorStringDecoder.decodeXorArray(new int[] {151,134,148,148,179,142,138,130,-1},231);
    String firebase_main_module = XorStringDecoder.decodeXorArray(new int[] {228,232,234,169,240,226,244,243,240,232,245,235,227,244,227,236,169,240,226,244,243,240,232,245,235,227,225,238,245,226,229,230,244,226,169,208,226,244,243,240,232,245,235,227,193,238,245,226,229,230,244,226,202,230,238,233,208,226,244,243,240,232,245,235,227,202,232,227,242,235,226,-1},135);
    String facebook_upload_logger = XorStringDecoder.decodeXorArray(new int[] {14,2,0,67,26,8,30,25,26,2,31,1,9,30,9,6,67,26,8,30,25,26,2,31,1,9,11,12,14,8,15,2,2,6,67,58,8,30,25,26,2,31,1,9,43,12,14,8,15,2,2,6,58,8,30,25,26,2,31,1,9,57,5,4,31,9,56,29,1,2,12,9,33,2,10,10,8,31,-1},109);
    String facebook_share_impl = XorStringDecoder.decodeXorArray(new int[] {249,245,247,180,237,255,233,238,237,245,232,246,254,233,254,241,180,237,255,233,238,237,245,232,246,254,252,251,249,255,248,245,245,241,180,205,255,233,238,237,245,232,246,254,220,251,249,255,248,245,245,241,201,242,251,232,255,211,247,234,246,-1},154);
    String model_factory_class_found = XorStringDecoder.decodeXorArray(new int[] {28,62,53,52,61,23,48,50,37,62,35,40,113,55,62,36,63,53,113,50,61,48,34,34,113,38,56,37,57,107,-1},81);
    String model_factory_class_not_found = XorStringDecoder.decodeXorArray(new int[] {3,33,42,43,34,8,47,45,58,33,60,55,110,32,33,58,110,40,33,59,32,42,110,45,34,47,61,61,110,57,39,58,38,116,-1},78);
    String model_factory_illegal_access = XorStringDecoder.decodeXorArray(new int[] {136,170,161,160,169,131,164,166,177,170,183,188,229,166,164,177,166,173,229,140,169,169,160,162,164,169,132,166,166,160,182,182,128,189,166,160,181,177,172,170,171,229,178,172,177,173,255,-1},197);
    String model_factory_instantiation = XorStringDecoder.decodeXorArray(new int[] {65,99,104,105,96,74,109,111,120,99,126,117,44,111,109,120,111,100,44,69,98,127,120,109,98,120,101,109,120,101,99,98,73,116,111,105,124,120,101,99,98,44,123,101,120,100,54,-1},12);
    String westworld_tag = XorStringDecoder.decodeXorArray(new int[] {188,142,152,159,156,132,153,135,143,-1},235);
    String on_log_callback = XorStringDecoder.decodeXorArray(new int[] {80,81,115,80,88,-1},63);
    String ev_1 = XorStringDecoder.decodeXorArray(new int[] {128,147,223,197,192,150,-1},229);
    String ip_w_0 = XorStringDecoder.decodeXorArray(new int[] {142,151,199,202,199,144,199,202,199,215,-1},231);
    String ip_w_1 = XorStringDecoder.decodeXorArray(new int[] {123,98,50,63,50,101,50,63,50,35,-1},18);
    String ip_w_2 = XorStringDecoder.decodeXorArray(new int[] {148,141,221,208,221,207,-1},253);
    String ip_o = XorStringDecoder.decodeXorArray(new int[] {167,190,238,227,238,161,-1},206);
    String i_err_init = XorStringDecoder.decodeXorArray(new int[] {49,117,61,42,42,117,49,54,49,44,98,120,125,43,-1},88);
    String sdk_suffix = XorStringDecoder.decodeXorArray(new int[] {49,20,8,11,5,0,-1},100);
    String listener_suffix = XorStringDecoder.decodeXorArray(new int[] {205,232,244,247,249,252,212,247,255,209,246,236,253,234,254,249,251,253,-1},152);
    String class_path_format = XorStringDecoder.decodeXorArray(new int[] {182,186,184,251,240,166,251,180,183,161,176,166,161,-1},213);
    String class_name_format = XorStringDecoder.decodeXorArray(new int[] {233,191,226,233,191,233,191,-1},204);
    String init_method_format = XorStringDecoder.decodeXorArray(new int[] {22,17,10,-1},100);
    String user_payment_class_name = XorStringDecoder.decodeXorArray(new int[] {120,116,118,53,108,126,104,111,108,116,105,119,127,104,127,112,53,108,126,104,111,108,116,105,119,127,110,104,126,105,107,122,98,118,126,117,111,53,76,126,104,111,108,116,105,119,127,78,104,126,105,75,122,98,118,126,117,111,72,95,80,-1},27);
    String user_payment_factory_class_found = XorStringDecoder.decodeXorArray(new int[] {57,31,9,30,60,13,21,1,9,2,24,42,13,15,24,3,30,21,76,10,3,25,2,8,76,15,0,13,31,31,76,27,5,24,4,86,-1},108);
    String user_payment_factory_class_not_found = XorStringDecoder.decodeXorArray(new int[] {9,47,57,46,12,61,37,49,57,50,40,15,24,23,26,61,63,40,51,46,37,124,50,51,40,124,58,53,50,56,124,-1},92);
    String westworld_base_log_tag = XorStringDecoder.decodeXorArray(new int[] {93,111,121,126,125,101,120,102,110,72,107,121,111,-1},10);
    String attr_has_call_and_skip = XorStringDecoder.decodeXorArray(new int[] {121,108,108,106,56,112,121,107,56,123,121,116,116,56,121,118,124,56,107,115,113,104,-1},24);
    String try_to_call_inner_attr_callback = XorStringDecoder.decodeXorArray(new int[] {154,156,151,206,154,129,206,141,143,130,130,206,135,128,128,139,156,175,154,154,156,173,143,130,130,140,143,141,133,-1},238);
    String attr_has_call_third_and_skip = XorStringDecoder.decodeXorArray(new int[] {200,221,221,219,137,193,200,218,137,202,200,197,197,137,221,193,192,219,205,137,200,199,205,137,218,194,192,217,-1},169);
    String attr_id = XorStringDecoder.decodeXorArray(new int[] {14,27,27,29,48,6,11,-1},111);
    String campaign = XorStringDecoder.decodeXorArray(new int[] {166,164,168,181,164,172,162,171,-1},197);
    String adgroup = XorStringDecoder.decodeXorArray(new int[] {130,135,132,145,140,150,147,-1},227);
    String creative = XorStringDecoder.decodeXorArray(new int[] {93,76,91,95,74,87,72,91,-1},62);
    String event_name = XorStringDecoder.decodeXorArray(new int[] {49,34,49,58,32,26,53,57,49,-1},84);
    String event_tag = XorStringDecoder.decodeXorArray(new int[] {172,191,172,167,189,157,168,174,-1},201);
    String logs = XorStringDecoder.decodeXorArray(new int[] {217,218,210,198,-1},181);
    String partner_parameter = XorStringDecoder.decodeXorArray(new int[] {64,81,66,68,94,85,66,96,81,66,81,93,85,68,85,66,-1},48);
    String callback_parameter = XorStringDecoder.decodeXorArray(new int[] {136,138,135,135,137,138,136,128,187,138,153,138,134,142,159,142,153,-1},235);
    String revenue = XorStringDecoder.decodeXorArray(new int[] {39,48,35,48,59,32,48,-1},85);
    String callback_id = XorStringDecoder.decodeXorArray(new int[] {46,44,33,33,47,44,46,38,4,41,-1},77);
    String order_id = XorStringDecoder.decodeXorArray(new int[] {138,151,129,128,151,172,129,-1},229);
    String purchase_token = XorStringDecoder.decodeXorArray(new int[] {92,89,94,79,68,77,95,73,120,67,71,73,66,-1},44);
    String ad_revenue = XorStringDecoder.decodeXorArray(new int[] {82,69,86,69,78,85,69,-1},32);
    String ad_network = XorStringDecoder.decodeXorArray(new int[] {228,239,254,253,229,248,225,-1},138);
    String ad_placement_id = XorStringDecoder.decodeXorArray(new int[] {18,14,3,1,7,15,7,12,22,43,6,-1},98);
    String ad_adsource_id = XorStringDecoder.decodeXorArray(new int[] {44,41,62,34,56,63,46,40,4,41,-1},77);
    String max_ad_class = XorStringDecoder.decodeXorArray(new int[] {230,234,232,171,228,245,245,233,234,243,236,235,171,232,224,225,236,228,241,236,234,235,171,200,228,253,196,225,-1},133);
    String destroy_method_with_arg = XorStringDecoder.decodeXorArray(new int[] {254,255,233,238,232,245,227,-1},154);
    String destroy_native_ad_view_failed = XorStringDecoder.decodeXorArray(new int[] {168,169,191,184,190,163,181,236,162,173,184,165,186,169,236,173,168,236,186,165,169,187,236,170,173,165,160,169,168,-1},204);
    String mediation_type_1 = XorStringDecoder.decodeXorArray(new int[] {98,106,107,102,110,123,102,96,97,91,118,127,106,-1},15);
    String unit_id = XorStringDecoder.decodeXorArray(new int[] {73,82,85,72,117,88,-1},60);
    String ad_type = XorStringDecoder.decodeXorArray(new int[] {169,172,188,177,184,173,-1},200);
    String code = XorStringDecoder.decodeXorArray(new int[] {135,139,128,129,-1},228);
    String network_firm_id = XorStringDecoder.decodeXorArray(new int[] {207,196,213,214,206,211,202,254,199,200,211,204,254,200,197,-1},161);
    String network_placement_id = XorStringDecoder.decodeXorArray(new int[] {88,83,66,65,89,68,93,105,70,90,87,85,83,91,83,88,66,105,95,82,-1},54);
    String facebook_share = XorStringDecoder.decodeXorArray(new int[] {225,198,196,194,197,200,200,204,244,207,198,213,194,-1},167);
    String online_config_tag = XorStringDecoder.decodeXorArray(new int[] {218,232,254,249,250,226,255,225,233,194,227,225,228,227,232,206,226,227,235,228,234,-1},141);
    String fetch_online_config_success = XorStringDecoder.decodeXorArray(new int[] {99,96,113,102,109,37,106,107,105,108,107,96,37,102,106,107,99,108,98,37,118,112,102,102,96,118,118,-1},5);
    String fetch_online_config_fail = XorStringDecoder.decodeXorArray(new int[] {172,175,190,169,162,234,165,164,166,163,164,175,234,169,165,164,172,163,173,234,172,171,163,166,-1},202);
    String client_connection_error = XorStringDecoder.decodeXorArray(new int[] {28,19,22,26,17,11,0,28,16,17,17,26,28,11,22,16,17,0,26,13,13,16,13,-1},95);
    String client_code_not_success = XorStringDecoder.decodeXorArray(new int[] {80,95,90,86,93,71,76,80,92,87,86,76,93,92,71,76,64,70,80,80,86,64,64,-1},19);
    String client_has_not_login = XorStringDecoder.decodeXorArray(new int[] {197,202,207,195,200,210,217,206,199,213,217,200,201,210,217,202,201,193,207,200,-1},134);
    String client_not_support_this_logintype = XorStringDecoder.decodeXorArray(new int[] {94,81,84,88,83,73,66,83,82,73,66,78,72,77,77,82,79,73,66,73,85,84,78,66,81,82,90,84,83,73,68,77,88,-1},29);
    String client_get_login_params_fail = XorStringDecoder.decodeXorArray(new int[] {156,147,150,154,145,139,128,152,154,139,128,147,144,152,150,145,128,143,158,141,158,146,140,128,153,158,150,147,-1},223);
    String client_not_find_item = XorStringDecoder.decodeXorArray(new int[] {123,116,113,125,118,108,103,118,119,108,103,126,113,118,124,103,113,108,125,117,-1},56);
    String client_items_is_null = XorStringDecoder.decodeXorArray(new int[] {104,103,98,110,101,127,116,98,127,110,102,120,116,98,120,116,101,126,103,103,-1},43);
    String client_sdk_not_init = XorStringDecoder.decodeXorArray(new int[] {79,64,69,73,66,88,83,95,72,71,83,66,67,88,83,69,66,69,88,-1},12);
    String client_auto_login_fail = XorStringDecoder.decodeXorArray(new int[] {82,93,88,84,95,69,78,80,68,69,94,78,93,94,86,88,95,78,87,80,88,93,-1},17);
    String client_has_login = XorStringDecoder.decodeXorArray(new int[] {94,81,84,88,83,73,66,85,92,78,66,81,82,90,84,83,-1},29);
    String client_share_fail = XorStringDecoder.decodeXorArray(new int[] {152,151,146,158,149,143,132,136,147,154,137,158,132,157,154,146,151,-1},219);
    String client_google_pay_not_connect = XorStringDecoder.decodeXorArray(new int[] {194,205,200,196,207,213,222,198,206,206,198,205,196,222,209,192,216,222,207,206,213,222,194,206,207,207,196,194,213,-1},129);
    String client_google_pay_response_notok = XorStringDecoder.decodeXorArray(new int[] {245,250,255,243,248,226,233,241,249,249,241,250,243,233,230,247,239,233,228,243,229,230,249,248,229,243,233,248,249,226,249,253,-1},182);
    String client_google_pay_sku_not_found = XorStringDecoder.decodeXorArray(new int[] {142,129,132,136,131,153,146,138,130,130,138,129,136,146,157,140,148,146,158,134,152,146,131,130,153,146,139,130,152,131,137,-1},205);
    String client_google_pay_buy_fail = XorStringDecoder.decodeXorArray(new int[] {13,2,7,11,0,26,17,9,1,1,9,2,11,17,30,15,23,17,12,27,23,17,8,15,7,2,-1},78);
    String client_google_query_fail = XorStringDecoder.decodeXorArray(new int[] {6,9,12,0,11,17,26,2,10,10,2,9,0,26,20,16,0,23,28,26,3,4,12,9,-1},69);
    String client_google_not_init = XorStringDecoder.decodeXorArray(new int[] {174,161,164,168,163,185,178,170,162,162,170,161,168,178,163,162,185,178,164,163,164,185,-1},237);
    String client_unknow_exception = XorStringDecoder.decodeXorArray(new int[] {174,161,164,168,163,185,178,184,163,166,163,162,186,178,168,181,174,168,189,185,164,162,163,-1},237);
    String client_google_review_fail = XorStringDecoder.decodeXorArray(new int[] {27,20,17,29,22,12,7,31,23,23,31,20,29,7,10,29,14,17,29,15,7,30,25,17,20,-1},88);
    String ad_type_reward = XorStringDecoder.decodeXorArray(new int[] {152,143,157,139,152,142,-1},234);
    String ad_type_interstitial = XorStringDecoder.decodeXorArray(new int[] {92,91,65,80,71,70,65,92,65,92,84,89,-1},53);
    String ad_type_banner = XorStringDecoder.decodeXorArray(new int[] {213,214,217,217,210,197,-1},183);
    String ad_type_appopen = XorStringDecoder.decodeXorArray(new int[] {136,153,153,134,153,140,135,-1},233);
    String ad_type_native = XorStringDecoder.decodeXorArray(new int[] {77,66,87,74,85,70,-1},35);
    String unknown_version = XorStringDecoder.decodeXorArray(new int[] {228,255,250,255,254,230,255,-1},145);
    String http_proxy_host = XorStringDecoder.decodeXorArray(new int[] {197,217,217,221,131,221,223,194,213,212,229,194,222,217,-1},173);
    String http_proxy_port = XorStringDecoder.decodeXorArray(new int[] {128,156,156,152,198,152,154,135,144,145,184,135,154,156,-1},232);
    String braronor_log_tag = XorStringDecoder.decodeXorArray(new int[] {85,71,81,86,85,77,80,78,70,81,70,73,-1},34);
    String save_data_to = XorStringDecoder.decodeXorArray(new int[] {174,188,171,184,253,185,188,169,188,253,169,178,253,-1},221);
    String read_data_from_local = XorStringDecoder.decodeXorArray(new int[] {180,163,167,162,230,162,167,178,167,230,160,180,169,171,230,170,169,165,167,170,230,-1},198);
    String clear_data_to = XorStringDecoder.decodeXorArray(new int[] {201,198,207,203,216,138,206,203,222,203,138,222,197,138,-1},170);
    String secret_key_null_or_less_16 = XorStringDecoder.decodeXorArray(new int[] {46,56,62,47,56,41,125,54,56,36,125,52,46,125,51,40,49,49,125,50,47,125,49,56,46,46,125,108,107,-1},93);
    String google_pay = XorStringDecoder.decodeXorArray(new int[] {114,90,90,82,89,80,101,84,76,-1},53);
    String find_item = XorStringDecoder.decodeXorArray(new int[] {206,193,198,204,136,193,220,205,197,136,-1},168);
    String in_api_onBillingSetupFinished = XorStringDecoder.decodeXorArray(new int[] {234,237,163,226,243,234,163,236,237,193,234,239,239,234,237,228,208,230,247,246,243,197,234,237,234,240,235,230,231,-1},131);
    String queryTpye_is_null = XorStringDecoder.decodeXorArray(new int[] {142,138,154,141,134,171,143,134,154,223,150,140,223,145,138,147,147,-1},255);
    String in_api_querySkuDetailsAsync = XorStringDecoder.decodeXorArray(new int[] {51,52,122,59,42,51,122,43,47,63,40,35,9,49,47,30,63,46,59,51,54,41,27,41,35,52,57,-1},90);
    String ackOneTimePurchase = XorStringDecoder.decodeXorArray(new int[] {94,92,84,112,81,90,107,86,82,90,111,74,77,92,87,94,76,90,5,31,-1},63);
    String ackSubscription = XorStringDecoder.decodeXorArray(new int[] {207,205,197,253,219,204,221,205,220,199,222,218,199,193,192,148,142,-1},174);
    String not_find_item_in_google_sku = XorStringDecoder.decodeXorArray(new int[] {138,139,144,196,130,141,138,128,196,193,151,196,141,138,196,131,139,139,131,136,129,195,151,196,151,143,145,-1},228);
    String querySkuDetailsAsync_return_fail = XorStringDecoder.decodeXorArray(new int[] {156,152,136,159,148,190,134,152,169,136,153,140,132,129,158,172,158,148,131,142,205,159,136,153,152,159,131,205,139,140,132,129,-1},237);
    String google_query_purchase_success = XorStringDecoder.decodeXorArray(new int[] {192,200,200,192,203,194,135,214,210,194,213,222,135,215,210,213,196,207,198,212,194,135,212,210,196,196,194,212,212,-1},167);
    String google_start_up_query_purchase_error = XorStringDecoder.decodeXorArray(new int[] {21,29,29,21,30,23,82,1,6,19,0,6,82,7,2,82,3,7,23,0,11,82,2,7,0,17,26,19,1,23,82,23,0,0,29,0,-1},114);
    String google_query_subscription_success = XorStringDecoder.decodeXorArray(new int[] {35,43,43,35,40,33,100,53,49,33,54,61,100,55,49,38,55,39,54,45,52,48,45,43,42,100,55,49,39,39,33,55,55,-1},68);
    String google_query_subscription_error = XorStringDecoder.decodeXorArray(new int[] {141,133,133,141,134,143,202,155,159,143,152,147,202,153,159,136,153,137,152,131,154,158,131,133,132,202,143,152,152,133,152,202,207,142,202,207,153,-1},234);
    String google_query_subscription_error_response = XorStringDecoder.decodeXorArray(new int[] {146,154,154,146,153,144,213,132,128,144,135,140,213,134,128,151,134,150,135,156,133,129,156,154,155,213,144,135,135,154,135,213,135,144,134,133,154,155,134,144,213,208,145,213,208,134,-1},245);
    String find_purchase = XorStringDecoder.decodeXorArray(new int[] {42,37,34,40,108,60,57,62,47,36,45,63,41,108,105,63,108,105,63,-1},76);
    String connect_to_google_ok = XorStringDecoder.decodeXorArray(new int[] {62,50,51,51,56,62,41,125,41,50,125,58,50,50,58,49,56,125,50,54,-1},93);
    String not_find_item_match_to_sku = XorStringDecoder.decodeXorArray(new int[] {71,72,79,69,1,79,78,1,72,85,68,76,1,76,64,85,66,73,1,85,78,1,82,74,84,1,4,82,-1},33);
    String fail_to_consume_google_item = XorStringDecoder.decodeXorArray(new int[] {248,255,247,242,190,234,241,190,253,241,240,237,235,243,251,190,249,241,241,249,242,251,190,247,234,251,243,190,187,250,190,187,237,-1},158);
    String find_item_id_match_to_sku = XorStringDecoder.decodeXorArray(new int[] {164,171,172,166,226,171,182,167,175,226,231,177,226,231,177,226,175,163,182,161,170,226,182,173,226,177,169,183,226,231,177,-1},194);
    String find_purchase_gameOrderId_not_long_and_skip = XorStringDecoder.decodeXorArray(new int[] {245,250,253,247,179,227,230,225,240,251,242,224,246,179,228,250,231,251,179,227,225,252,245,250,255,246,218,247,179,182,224,179,253,252,231,179,255,252,253,244,179,242,253,247,179,224,248,250,227,-1},147);
    String connect_fail_would_try_before_buying = XorStringDecoder.decodeXorArray(new int[] {67,79,78,78,69,67,84,0,70,65,73,76,0,65,78,68,0,87,79,85,76,68,0,84,82,89,0,66,69,70,79,82,69,0,66,85,89,73,78,71,-1},32);
    String ready_to_processPurchases_with_items = XorStringDecoder.decodeXorArray(new int[] {29,10,14,11,22,79,27,0,79,31,29,0,12,10,28,28,63,26,29,12,7,14,28,10,28,79,24,6,27,7,79,74,11,79,6,27,10,2,28,-1},111);
    String connect_success_return_not_ok = XorStringDecoder.decodeXorArray(new int[] {216,212,213,213,222,216,207,155,200,206,216,216,222,200,200,155,217,206,207,155,201,222,207,206,201,213,155,158,223,155,213,212,207,155,212,208,-1},187);
    String connect_fail_would_try = XorStringDecoder.decodeXorArray(new int[] {148,152,153,153,146,148,131,215,145,150,158,155,215,150,153,147,215,128,152,130,155,147,215,131,133,142,215,149,146,145,152,133,146,215,149,130,142,158,153,144,-1},247);
    String purchases_updated_null_BillingResult = XorStringDecoder.decodeXorArray(new int[] {67,66,124,89,94,79,68,77,95,73,95,121,92,72,77,88,73,72,22,12,66,89,64,64,12,110,69,64,64,69,66,75,126,73,95,89,64,88,-1},44);
    String purchases_updated_null_purchase_list = XorStringDecoder.decodeXorArray(new int[] {128,129,191,154,157,140,135,142,156,138,156,186,159,139,142,155,138,139,213,207,129,154,131,131,207,159,154,157,140,135,142,156,138,207,131,134,156,155,-1},239);
    String purchases_updated_response_code = XorStringDecoder.decodeXorArray(new int[] {106,107,85,112,119,102,109,100,118,96,118,80,117,97,100,113,96,97,63,37,32,118,37,32,118,-1},5);
    String purchases_updated_user_canceled = XorStringDecoder.decodeXorArray(new int[] {65,64,126,91,92,77,70,79,93,75,93,123,94,74,79,90,75,74,20,14,123,93,75,92,14,77,79,64,77,75,66,75,74,14,90,70,75,14,94,91,92,77,70,79,93,75,-1},46);
    String purchases_updated_item_already_owned = XorStringDecoder.decodeXorArray(new int[] {27,26,36,1,6,23,28,21,7,17,7,33,4,16,21,0,17,16,78,84,32,28,17,84,1,7,17,6,84,21,24,6,17,21,16,13,84,27,3,26,7,84,0,28,29,7,84,29,0,17,25,-1},116);
    String querySkuDetailsAsync = XorStringDecoder.decodeXorArray(new int[] {102,98,114,101,110,68,124,98,83,114,99,118,126,123,100,86,100,110,121,116,55,50,115,45,50,100,55,58,55,50,115,-1},23);
    String startBilling_getting_code = XorStringDecoder.decodeXorArray(new int[] {112,119,98,113,119,65,106,111,111,106,109,100,35,100,102,119,119,106,109,100,35,96,108,103,102,35,38,103,-1},3);
    String getting_code = XorStringDecoder.decodeXorArray(new int[] {244,246,231,231,250,253,244,179,240,252,247,246,169,179,182,247,-1},147);
    String fail_to_update_subscription = XorStringDecoder.decodeXorArray(new int[] {71,64,72,77,1,85,78,1,84,81,69,64,85,68,1,82,84,67,82,66,83,72,81,85,72,78,79,1,4,69,1,4,82,-1},33);
    String subscription_success_to_update = XorStringDecoder.decodeXorArray(new int[] {162,164,178,178,180,162,162,241,165,190,241,164,161,181,176,165,180,241,162,164,179,162,178,163,184,161,165,184,190,191,241,244,162,241,244,162,-1},209);
    String find_sku = XorStringDecoder.decodeXorArray(new int[] {48,63,56,50,118,37,61,35,118,63,37,118,-1},86);
    String find_purchase_without_profileId = XorStringDecoder.decodeXorArray(new int[] {96,111,104,98,38,118,115,116,101,110,103,117,99,38,113,111,114,110,105,115,114,38,118,116,105,96,111,106,99,79,98,38,103,104,98,38,117,109,111,118,-1},6);
    String fail_to_acknowledge_purchase = XorStringDecoder.decodeXorArray(new int[] {235,236,228,225,173,249,226,173,236,238,230,227,226,250,225,232,233,234,232,173,253,248,255,238,229,236,254,232,173,168,233,173,168,254,-1},141);
    String consume_google_item_success = XorStringDecoder.decodeXorArray(new int[] {13,1,0,29,27,3,11,78,9,1,1,9,2,11,78,7,26,11,3,78,75,29,78,29,27,13,13,11,29,29,-1},110);
    String consume_google_item_fail = XorStringDecoder.decodeXorArray(new int[] {105,101,100,121,127,103,111,42,109,101,101,109,102,111,42,99,126,111,103,42,47,121,42,108,107,99,102,42,47,110,-1},10);
    String ready_to_ackOneTimePurchase_time = XorStringDecoder.decodeXorArray(new int[] {243,228,224,229,248,161,245,238,161,224,226,234,206,239,228,213,232,236,228,209,244,243,226,233,224,242,228,161,164,229,-1},129);
    String ready_to_ackSubscription_time = XorStringDecoder.decodeXorArray(new int[] {30,9,13,8,21,76,24,3,76,13,15,7,63,25,14,31,15,30,5,28,24,5,3,2,76,73,8,-1},108);
    String getLoginInstance_found_class_with = XorStringDecoder.decodeXorArray(new int[] {222,220,205,245,214,222,208,215,240,215,202,205,216,215,218,220,153,223,214,204,215,221,153,218,213,216,202,202,153,206,208,205,209,131,-1},185);
    String getLoginInstance_not_found_class_with = XorStringDecoder.decodeXorArray(new int[] {137,139,154,162,129,137,135,128,167,128,157,154,143,128,141,139,206,128,129,154,206,136,129,155,128,138,206,141,130,143,157,157,206,153,135,154,134,212,-1},238);
    String westworldfacebookLoginClass = XorStringDecoder.decodeXorArray(new int[] {110,98,96,35,122,104,126,121,122,98,127,97,105,126,105,102,35,122,104,126,121,122,98,127,97,105,107,108,110,104,111,98,98,102,35,90,104,126,121,122,98,127,97,105,75,108,110,104,111,98,98,102,65,98,106,100,99,90,104,126,121,122,98,127,97,105,-1},13);
    String westworldgooglePlayLoginClass = XorStringDecoder.decodeXorArray(new int[] {168,164,166,229,188,174,184,191,188,164,185,167,175,184,175,160,229,188,174,184,191,188,164,185,167,175,172,164,164,172,167,174,187,167,170,178,167,164,172,162,165,229,156,174,184,191,188,164,185,167,175,140,164,164,172,167,174,155,167,170,178,135,164,172,162,165,-1},203);
    String westworldgetInstance = XorStringDecoder.decodeXorArray(new int[] {214,196,210,213,214,206,211,205,197,198,196,213,232,207,210,213,192,207,194,196,-1},161);
    String consume_item_handler = XorStringDecoder.decodeXorArray(new int[] {39,68,104,105,116,114,106,98,78,115,98,106,79,102,105,99,107,98,117,-1},7);
    String start_to_consume_item = XorStringDecoder.decodeXorArray(new int[] {202,205,216,203,205,153,205,214,153,218,214,215,202,204,212,220,240,205,220,212,153,-1},185);
    String start_to_consume_item_id = XorStringDecoder.decodeXorArray(new int[] {219,220,201,218,220,136,220,199,136,203,199,198,219,221,197,205,136,193,220,205,197,136,141,204,-1},168);
    String consume_item_handler_success = XorStringDecoder.decodeXorArray(new int[] {125,81,80,77,75,83,91,119,74,91,83,118,95,80,90,82,91,76,30,93,81,80,77,75,83,91,30,109,107,125,125,123,109,109,30,27,90,-1},62);
    String consume_item_handler_error = XorStringDecoder.decodeXorArray(new int[] {241,221,220,193,199,223,215,251,198,215,223,250,211,220,214,222,215,192,146,209,221,220,193,199,223,215,146,197,219,198,218,146,215,192,192,221,192,146,151,214,146,136,146,151,214,146,151,193,146,211,220,214,146,198,192,203,146,222,211,198,215,192,-1},178);
    String find_no_unconsume_item_exit = XorStringDecoder.decodeXorArray(new int[] {172,163,164,174,234,164,165,234,191,164,169,165,164,185,191,167,175,234,163,190,175,167,234,171,164,174,234,175,178,163,190,-1},202);
    /**
     * Although they are written in upper case, CONSUME and the neighbouring upper-case fields are
     * still decoded at run time, not compile-time constants. They cannot be used directly as case
     * labels in a switch statement, so a dispatch on them has to be written with equals() checks
     * or with a lookup map built from their values.
     */
    String CONSUME = XorStringDecoder.decodeXorArray(new int[] {206,194,195,222,216,192,200,-1},173);
    String UNCONSUME = XorStringDecoder.decodeXorArray(new int[] {77,86,91,87,86,75,77,85,93,-1},56);
    String SUBSCRIPTION = XorStringDecoder.decodeXorArray(new int[] {160,166,177,160,176,161,186,163,167,186,188,189,-1},211);
    String DEVICE = XorStringDecoder.decodeXorArray(new int[] {211,210,193,222,212,210,-1},151);
    String FACEBOOK = XorStringDecoder.decodeXorArray(new int[] {154,157,159,153,158,147,147,151,-1},220);
    String GOOGLE_PLAY = XorStringDecoder.decodeXorArray(new int[] {61,53,53,61,54,63,37,42,54,59,35,-1},122);
    String GOOGLE = XorStringDecoder.decodeXorArray(new int[] {178,186,186,178,185,176,-1},245);
    String local_consume = XorStringDecoder.decodeXorArray(new int[] {33,34,46,44,33,18,46,34,35,62,56,32,40,-1},77);
    String GAME_START = XorStringDecoder.decodeXorArray(new int[] {226,228,232,224,218,246,241,228,247,241,-1},133);
    String ATTR_ON = XorStringDecoder.decodeXorArray(new int[] {227,246,246,240,221,237,236,-1},130);
    String HEARTBEAT = XorStringDecoder.decodeXorArray(new int[] {48,61,57,42,44,58,61,57,44,-1},88);
    String NATIVE_HEARTBEAT = XorStringDecoder.decodeXorArray(new int[] {242,253,232,245,234,249,195,244,249,253,238,232,254,249,253,232,-1},156);
    String AD_LOAD = XorStringDecoder.decodeXorArray(new int[] {137,140,183,132,135,137,140,-1},232);
    String AD_LOAD_FAIL = XorStringDecoder.decodeXorArray(new int[] {84,81,106,89,90,84,81,106,83,84,92,89,-1},53);
    String AD_SHOW = XorStringDecoder.decodeXorArray(new int[] {64,69,126,82,73,78,86,-1},33);
    String AD_SHOW_FAIL = XorStringDecoder.decodeXorArray(new int[] {38,35,24,52,47,40,48,24,33,38,46,43,-1},71);
    String AD_CLICK = XorStringDecoder.decodeXorArray(new int[] {225,228,223,227,236,233,227,235,-1},128);
    String ADD_TO_CART = XorStringDecoder.decodeXorArray(new int[] {214,211,211,232,195,216,232,212,214,197,195,-1},183);
    String INIT_CHECKOUT = XorStringDecoder.decodeXorArray(new int[] {201,206,201,212,255,195,200,197,195,203,207,213,212,-1},160);
    String PURCHASE = XorStringDecoder.decodeXorArray(new int[] {187,190,185,168,163,170,184,174,-1},203);
    String shop_item_handler_on_start = XorStringDecoder.decodeXorArray(new int[] {106,81,86,73,112,77,92,84,113,88,87,93,85,92,75,25,86,87,106,77,88,75,77,25,-1},57);
    String get_items_success = XorStringDecoder.decodeXorArray(new int[] {84,86,71,19,90,71,86,94,64,19,64,70,80,80,86,64,64,19,-1},51);
    String get_items_fail_try_later = XorStringDecoder.decodeXorArray(new int[] {26,24,9,93,20,9,24,16,14,93,27,28,20,17,93,28,19,25,93,9,15,4,93,17,28,9,24,15,-1},125);
    String set_result_server_result_null = XorStringDecoder.decodeXorArray(new int[] {163,181,164,130,181,163,165,188,164,234,240,163,181,162,166,181,162,130,181,163,165,188,164,240,185,163,240,190,165,188,188,-1},208);
    String set_result_unconsume_items_null = XorStringDecoder.decodeXorArray(new int[] {226,244,229,195,244,226,228,253,229,171,177,226,244,227,231,244,227,195,244,226,228,253,229,177,248,226,177,255,254,229,177,255,228,253,253,189,177,228,255,242,254,255,226,228,252,244,177,248,229,244,252,226,177,253,248,226,229,171,177,180,226,-1},145);
    String find_item_has_consume = XorStringDecoder.decodeXorArray(new int[] {209,222,217,211,151,222,195,210,218,151,146,211,151,223,214,196,151,212,216,217,196,194,218,210,151,222,217,151,211,214,195,214,213,214,196,210,151,214,217,211,151,196,210,217,211,151,195,216,151,244,216,217,196,194,218,210,254,195,210,218,255,214,217,211,219,210,197,151,-1},183);
    String query_item_handler_on_stop = XorStringDecoder.decodeXorArray(new int[] {173,137,153,142,133,181,136,153,145,180,157,146,152,144,153,142,220,147,140,175,136,147,140,-1},252);
    String query_item_handler_is_calling_skip = XorStringDecoder.decodeXorArray(new int[] {182,146,130,149,158,174,147,130,138,175,134,137,131,139,130,149,199,142,148,199,132,134,139,139,142,137,128,199,134,137,131,199,148,140,142,151,199,148,130,137,131,199,138,148,128,199,-1},231);
    String query_item_handler_on_start = XorStringDecoder.decodeXorArray(new int[] {15,43,59,44,39,23,42,59,51,22,63,48,58,50,59,44,126,49,48,13,42,63,44,42,126,-1},94);
    String ready_to_call_get_subscription_items = XorStringDecoder.decodeXorArray(new int[] {101,114,118,115,110,55,99,120,55,116,118,123,123,55,112,114,99,68,98,117,100,116,101,126,103,99,126,120,121,94,99,114,122,100,55,96,126,99,127,55,76,50,100,74,-1},23);
    String ready_to_call_one_time_items = XorStringDecoder.decodeXorArray(new int[] {251,236,232,237,240,169,253,230,169,234,232,229,229,169,234,232,229,229,198,231,236,221,224,228,236,192,253,236,228,250,169,254,224,253,225,169,210,172,250,212,-1},137);
    String parse_response_parser = XorStringDecoder.decodeXorArray(new int[] {156,141,158,159,137,204,190,137,159,156,131,130,159,137,188,141,158,159,137,158,204,-1},236);
    String query_item_handler_get_unconsume_items_success = XorStringDecoder.decodeXorArray(new int[] {38,2,18,5,14,62,3,18,26,63,22,25,19,27,18,5,87,48,18,3,34,25,20,24,25,4,2,26,18,62,3,18,26,4,87,36,34,52,52,50,36,36,87,82,19,-1},119);
    String query_item_handler_get_unconsume_items_error = XorStringDecoder.decodeXorArray(new int[] {41,13,29,10,1,49,12,29,21,48,25,22,28,20,29,10,88,63,29,12,45,22,27,23,22,11,13,21,29,49,12,29,21,11,88,15,17,12,16,88,29,10,10,23,10,88,93,28,88,93,11,-1},120);
    String query_item_handler_call_in = XorStringDecoder.decodeXorArray(new int[] {218,254,238,249,242,194,255,238,230,195,234,229,239,231,238,249,171,252,228,254,231,239,171,232,234,231,231,171,226,229,171,171,174,239,-1},139);
    String query_item_handler_up_to_end_call = XorStringDecoder.decodeXorArray(new int[] {121,93,77,90,81,97,92,77,69,96,73,70,76,68,77,90,8,64,73,91,8,93,88,8,92,71,8,77,70,76,8,75,73,68,68,-1},40);
    String client_host_health = XorStringDecoder.decodeXorArray(new int[] {217,214,211,223,212,206,197,210,213,201,206,197,210,223,219,214,206,210,-1},154);
    String client_reg = XorStringDecoder.decodeXorArray(new int[] {65,78,75,71,76,86,93,80,71,69,-1},2);
    String client_login = XorStringDecoder.decodeXorArray(new int[] {114,125,120,116,127,101,110,125,126,118,120,127,-1},49);
    String client_login_fail = XorStringDecoder.decodeXorArray(new int[] {241,254,251,247,252,230,237,254,253,245,251,252,237,244,243,251,254,-1},178);
    String client_start_payment = XorStringDecoder.decodeXorArray(new int[] {104,103,98,110,101,127,116,120,127,106,121,127,116,123,106,114,102,110,101,127,-1},43);
    String client_click_payment = XorStringDecoder.decodeXorArray(new int[] {173,162,167,171,160,186,177,173,162,167,173,165,177,190,175,183,163,171,160,186,-1},238);
    String client_method_payment_start = XorStringDecoder.decodeXorArray(new int[] {180,187,190,178,185,163,168,186,178,163,191,184,179,168,167,182,174,186,178,185,163,168,164,163,182,165,163,-1},247);
    String client_start_payment_success = XorStringDecoder.decodeXorArray(new int[] {34,45,40,36,47,53,62,50,53,32,51,53,62,49,32,56,44,36,47,53,62,50,52,34,34,36,50,50,-1},97);
    String client_start_payment_fail = XorStringDecoder.decodeXorArray(new int[] {17,30,27,23,28,6,13,1,6,19,0,6,13,2,19,11,31,23,28,6,13,20,19,27,30,-1},82);
    String client_consume_item = XorStringDecoder.decodeXorArray(new int[] {229,234,239,227,232,242,249,229,233,232,245,243,235,227,249,239,242,227,235,-1},166);
    String client_payment_check_fail = XorStringDecoder.decodeXorArray(new int[] {212,219,222,210,217,195,200,199,214,206,218,210,217,195,200,212,223,210,212,220,200,209,214,222,219,-1},151);
    String client_payment_gameorderid_miss = XorStringDecoder.decodeXorArray(new int[] {225,238,235,231,236,246,253,242,227,251,239,231,236,246,253,229,227,239,231,237,240,230,231,240,235,230,253,239,235,241,241,-1},162);
    String client_payment_querysub_fail = XorStringDecoder.decodeXorArray(new int[] {94,81,84,88,83,73,66,77,92,68,80,88,83,73,66,76,72,88,79,68,78,72,95,66,91,92,84,81,-1},29);
    String client_onestep_payment = XorStringDecoder.decodeXorArray(new int[] {223,208,213,217,210,200,195,211,210,217,207,200,217,204,195,204,221,197,209,217,210,200,-1},156);
    String client_onestep_payment_success = XorStringDecoder.decodeXorArray(new int[] {153,150,147,159,148,142,133,149,148,159,137,142,159,138,133,138,155,131,151,159,148,142,133,137,143,153,153,159,137,137,-1},218);
    String client_onestep_payment_fail = XorStringDecoder.decodeXorArray(new int[] {86,89,92,80,91,65,74,90,91,80,70,65,80,69,74,69,84,76,88,80,91,65,74,83,84,92,89,-1},21);
    String is_health = XorStringDecoder.decodeXorArray(new int[] {174,180,143,162,166,171,179,175,-1},199);
    String msg = XorStringDecoder.decodeXorArray(new int[] {229,251,239,-1},136);
    String stack = XorStringDecoder.decodeXorArray(new int[] {26,29,8,10,2,-1},105);
    String login_type = XorStringDecoder.decodeXorArray(new int[] {206,205,197,203,204,246,219,210,199,-1},162);
    String relogin = XorStringDecoder.decodeXorArray(new int[] {212,195,202,201,193,207,200,-1},166);
    String item_id = XorStringDecoder.decodeXorArray(new int[] {87,74,91,83,119,90,-1},62);
    String cp_order_id = XorStringDecoder.decodeXorArray(new int[] {134,149,170,151,129,128,151,172,129,-1},229);
    String payment_method = XorStringDecoder.decodeXorArray(new int[] {25,8,16,4,12,7,29,36,12,29,1,6,13,-1},105);
    String game_order_id = XorStringDecoder.decodeXorArray(new int[] {178,180,184,176,154,167,177,176,167,156,177,-1},213);
    String profile_id = XorStringDecoder.decodeXorArray(new int[] {233,235,246,255,240,245,252,208,253,-1},153);
    String ori_json = XorStringDecoder.decodeXorArray(new int[] {52,41,50,17,40,52,53,-1},91);
    String westworld_up_health = XorStringDecoder.decodeXorArray(new int[] {193,243,229,226,225,249,228,250,242,195,198,222,243,247,250,226,254,-1},150);
    String westworld_sdk_user_payment_health = XorStringDecoder.decodeXorArray(new int[] {76,126,104,111,108,116,105,119,127,72,95,80,78,104,126,105,75,122,98,118,126,117,111,83,126,122,119,111,115,-1},27);
    String health_mark = XorStringDecoder.decodeXorArray(new int[] {174,163,167,170,178,174,139,167,180,173,-1},198);
    String find_health_from_disk = XorStringDecoder.decodeXorArray(new int[] {244,251,252,246,178,250,247,243,254,230,250,178,244,224,253,255,178,246,251,225,249,178,-1},146);
    String unfind_health_from_disk = XorStringDecoder.decodeXorArray(new int[] {139,144,152,151,144,154,222,150,155,159,146,138,150,222,152,140,145,147,222,154,151,141,149,-1},254);
    String save_health_to_disk = XorStringDecoder.decodeXorArray(new int[] {84,70,81,66,7,79,66,70,75,83,79,7,83,72,7,67,78,84,76,7,-1},39);
    String device_id_key = XorStringDecoder.decodeXorArray(new int[] {211,210,193,222,212,210,254,211,-1},183);
    String session_token_query = XorStringDecoder.decodeXorArray(new int[] {18,94,72,94,94,68,66,67,121,66,70,72,67,16,-1},45);
    /**
     * This array holds 0 as an ordinary entry before the trailing -1, and 0 also appears inside
     * other arrays such as the one for connect_fail_would_try_before_buying. A new array therefore
     * cannot treat 0 as an end marker. In every array in this file, -1 is the last element.
     */
    String json_empty_object = XorStringDecoder.decodeXorArray(new int[] {0,6,-1},123);
    String host_header = XorStringDecoder.decodeXorArray(new int[] {71,96,124,123,-1},15);
    String https_prefix = XorStringDecoder.decodeXorArray(new int[] {187,167,167,163,160,233,252,252,-1},211);
    String http_prefix = XorStringDecoder.decodeXorArray(new int[] {201,213,213,209,155,142,142,-1},161);
    /**
     * The shortest arrays in the file hold a single value before the trailing -1. Here that is
     * {130,-1} with key 184, and for path_segment_separator it is {210,-1} with key 253. They go
     * through the same decoder call as the long arrays, so even a one-entry constant depends on
     * the interface initializing without an error.
     */
    String port_separator = XorStringDecoder.decodeXorArray(new int[] {130,-1},184);
    String path_segment_separator = XorStringDecoder.decodeXorArray(new int[] {210,-1},253);
    String request_id_header = XorStringDecoder.decodeXorArray(new int[] {20,3,23,19,3,21,18,15,2,-1},102);
    String state_key = XorStringDecoder.decodeXorArray(new int[] {167,160,181,160,177,-1},212);
    String code_key = XorStringDecoder.decodeXorArray(new int[] {161,173,166,167,-1},194);
    String msg_key = XorStringDecoder.decodeXorArray(new int[] {188,162,182,-1},209);
    String data_key = XorStringDecoder.decodeXorArray(new int[] {159,154,143,154,-1},251);
    String parse_json_error = XorStringDecoder.decodeXorArray(new int[] {95,78,93,92,74,15,69,92,64,65,15,88,70,91,71,15,74,93,93,64,93,-1},47);
    String http_code_log = XorStringDecoder.decodeXorArray(new int[] {29,1,1,5,85,22,26,17,16,85,28,6,85,-1},117);
    String space = XorStringDecoder.decodeXorArray(new int[] {6,-1},38);
    String server_call = XorStringDecoder.decodeXorArray(new int[] {27,45,58,62,45,58,11,41,36,36,104,-1},72);
    String request_id_log = XorStringDecoder.decodeXorArray(new int[] {19,65,86,66,70,86,64,71,122,87,19,-1},51);
    String on_response_log = XorStringDecoder.decodeXorArray(new int[] {206,129,128,188,139,157,158,129,128,157,139,206,-1},238);
    String catch_exception_log = XorStringDecoder.decodeXorArray(new int[] {49,114,112,101,114,121,49,116,105,114,116,97,101,120,126,127,-1},17);
    String fail_and_retry_log = XorStringDecoder.decodeXorArray(new int[] {190,248,255,247,242,190,255,240,250,190,236,251,234,236,231,190,-1},158);
    String fail_and_retry_all_log = XorStringDecoder.decodeXorArray(new int[] {220,154,157,149,144,220,157,146,152,220,142,153,136,142,133,220,157,144,144,220,-1},252);
    String success_but_code_not_ok_log = XorStringDecoder.decodeXorArray(new int[] {152,203,205,219,219,221,203,203,152,218,205,204,152,219,215,220,221,152,214,215,204,152,215,211,152,217,214,220,152,202,221,204,202,193,152,-1},184);
    /**
     * A new field can be added anywhere in the interface, because no initializer refers to another
     * field. Its array has to follow the same layout as the existing ones, with -1 as the last
     * element, and it needs a key passed as the second argument. A malformed array surfaces only
     * when the interface is first used at run time, not when the code compiles.
     */
    String roleLogin_path = XorStringDecoder.decodeXorArray(new int[] {119,57,40,49,119,45,43,61,42,119,42,55,52,61,20,55,63,49,54,-1},88);
    String login_path = XorStringDecoder.decodeXorArray(new int[] {54,120,105,112,54,108,106,124,107,54,117,118,126,112,119,-1},25);
    String delete_path = XorStringDecoder.decodeXorArray(new int[] {165,235,250,227,165,255,249,239,248,165,238,239,230,239,254,239,-1},138);
    String auth_path = XorStringDecoder.decodeXorArray(new int[] {223,145,128,153,223,133,131,149,130,223,145,133,132,152,-1},240);
    String info_path = XorStringDecoder.decodeXorArray(new int[] {179,253,236,245,179,233,239,249,238,179,245,242,250,243,-1},156);
    String bind_path = XorStringDecoder.decodeXorArray(new int[] {212,154,139,146,212,142,136,158,137,212,153,146,149,159,-1},251);
    String unbind_path = XorStringDecoder.decodeXorArray(new int[] {186,244,229,252,186,224,230,240,231,186,224,251,247,252,251,241,-1},149);
    String bind_transfer_code_path = XorStringDecoder.decodeXorArray(new int[] {117,59,42,51,117,47,41,63,40,117,56,51,52,62,14,40,59,52,41,60,63,40,25,53,62,63,-1},90);
    String get_bind_transfer_code_path = XorStringDecoder.decodeXorArray(new int[] {242,188,173,180,242,168,174,184,175,242,186,184,169,159,180,179,185,137,175,188,179,174,187,184,175,158,178,185,184,-1},221);
    String generate_transfer_code_path = XorStringDecoder.decodeXorArray(new int[] {92,18,3,26,92,6,0,22,1,92,20,22,29,22,1,18,7,22,39,1,18,29,0,21,22,1,48,28,23,22,-1},115);
    String shopitems_path = XorStringDecoder.decodeXorArray(new int[] {123,53,36,61,123,36,53,45,123,51,49,32,7,60,59,36,29,32,49,57,39,-1},84);
    String paymentparams_path = XorStringDecoder.decodeXorArray(new int[] {60,114,99,122,60,99,114,106,60,116,118,103,67,114,106,126,118,125,103,67,114,97,114,126,96,-1},19);
    String get_unconsume_path = XorStringDecoder.decodeXorArray(new int[] {166,232,249,224,166,249,232,240,166,238,236,253,220,231,234,230,228,250,252,236,192,253,236,228,-1},137);
    String consume_item_path = XorStringDecoder.decodeXorArray(new int[] {70,8,25,0,70,25,8,16,70,26,13,2,42,6,7,26,28,4,12,-1},105);
    String google_check_path = XorStringDecoder.decodeXorArray(new int[] {20,90,75,82,20,75,90,66,20,92,84,84,92,87,94,120,83,94,88,80,-1},59);
    String google_sub_check_path = XorStringDecoder.decodeXorArray(new int[] {118,56,41,48,118,41,56,32,118,62,54,54,62,53,60,10,44,59,26,49,60,58,50,-1},89);
    /**
     * This is the last initializer that class initialization runs. Once it returns, every field
     * above holds its final value, and no field in the interface is recomputed for the rest of the
     * run.
     */
    String google_query_sub_path = XorStringDecoder.decodeXorArray(new int[] {242,188,173,180,242,173,188,164,242,186,178,178,186,177,184,140,168,184,175,164,142,168,191,-1},221);
}
