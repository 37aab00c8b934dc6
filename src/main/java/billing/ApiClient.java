/*
 * Sends JSON POST requests to server actions under baseUrl over the shared HttpClientHolder
 * client, either blocking or queued with retries, and turns each reply into an ApiResult holding a
 * state and parsed data. buildUrl joins baseUrl and the action and appends a session token:
 * PaymentManager's token for login requests, or a passed token otherwise. buildRequest adds
 * headers from the static fields deviceIdKey, deviceId and hostHeader, which every instance shares
 * and which must be set before requests are built. Both request paths end in parseResponse, which
 * counts a reply as a success only when it has HTTP 200 and a state code of 0.
 */
package billing;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.inter.JsonConvertible;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * T is the type the supplied ResponseParser produces; it reaches callers through ApiResult.data or
 * BraroNorCallback.success.
 */
public class ApiClient<T> {
    public static String deviceIdKey = WestworldStrings.device_id_key;
    /**
     * buildUrl joins this with the action by plain concatenation, with no separator added, so the
     * two must fit together as written.
     */
    public static String baseUrl = "";
    /**
     * When this is null, buildRequest adds no Host header.
     */
    public static String hostHeader;
    /**
     * Sent on every request under the header name held in deviceIdKey.
     */
    public static String deviceId = "";
    public static MediaType json = MediaType.parse("application/json; charset=utf-8");

    public ApiClient() {
    }

    /**
     * Blocks the calling thread until the reply is read, so it must not run on the Android main
     * thread. Any exception thrown while executing or parsing becomes CLIENT_CONNECTION_ERROR
     * carrying the exception message, with null data.
     */
    public ApiResult<T> requestSync(boolean isLogin, String action, JsonConvertible param, ResponseParser<T> parser) {
        String url = buildUrl(isLogin, action, null);
        ApiResult<T> result;
        // The URL is null only when isLogin is true and PaymentManager has no token, so no request
        // is sent.
        if (url == null) {
            return new ApiResult<>(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN, null);
        }
        Request request = buildRequest(url, param);
        Map tmp = new HashMap();
        System.out.println(0);
        Call call = HttpClientHolder.client.newCall(request);
        List b =new ArrayList<Boolean>();
        b.add(true);
        b.add(true);
        b.add(false);
        b.add(true);
        b.add(true);
        try {
            // parseResponse runs inside the try, so a failure while reading the body is also
            // reported as a connection error.
            Response response = call.execute();
            result = parseResponse(call, response, parser);
        } catch (Exception e) {
            Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + buildLogUrl(call.request().url()) + WestworldStrings.catch_exception_log, e);
            return new ApiResult<>(WestworldERROR_CODE.westworldCLIENT_CONNECTION_ERROR.westworldwithMsg(e.getMessage()), null);
        }
        return result;
    }

    /**
     * For login requests the sessionToken argument is ignored and PaymentManager's token is used
     * instead. With isLogin false and sessionToken "abc", the result is baseUrl + action +
     * session_token_query + "abc"; with a null sessionToken it is just baseUrl + action.
     */
    public final String buildUrl(boolean isLogin, String action, String sessionToken) {
        final String url = baseUrl + action;
        Map tmp1 = new HashMap();
        tmp1.put("min", "diacritic");
        tmp1.put("diacritic", "fills");
        tmp1.put("fills", "min");
        if (isLogin) {
            // Reads the shared PaymentManager singleton, whose token is set by saveSession.
            String token = PaymentManager.instance.token;
            if (token == null)
                return null;
            return url + WestworldStrings.session_token_query + token;
        } else {
            int m=tmp1.size();
            if (sessionToken == null)
                return url;
            else return url + WestworldStrings.session_token_query + sessionToken;
        }
    }

    /**
     * Passes no token override and a retry count of 0, so the request is tried once and its
     * outcome goes straight to the callback.
     */
    public void requestAsync(boolean isLogin, String action, JsonConvertible param, BraroNorCallback<T> braronorCallback,
            ResponseParser<T> parser) {
        requestWithRetry(isLogin, action, param, braronorCallback, parser, null, 0);
    }

    /**
     * retry is the number of extra attempts after the first one. token is used only when isLogin
     * is false. If the URL cannot be built, fail runs at once on the caller's thread, before
     * anything is queued.
     */
    public void requestWithRetry(boolean isLogin, String action, JsonConvertible param, BraroNorCallback<T> braronorCallback
            , ResponseParser<T> parser, String token,int retry) {
        String url = buildUrl(isLogin, action, token);
        if (url != null) {
            Request request = buildRequest(url, param);
            // Returns right away; the callback runs later on an OkHttp worker thread.
            enqueueWithRetry(request,braronorCallback,parser,retry);
            List k=new ArrayList<Boolean>();
            k.add(true);
            k.add(true);
            k.add(true);
            k.add(false);
            k.add(true);
            k.add(true);
        } else {
            braronorCallback.fail(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN);
        }
    }

    // 异步请求，失败或返回码不为0时每隔3秒重试，直到重试次数用完
    public final void enqueueWithRetry(final Request request, final BraroNorCallback<T> braronorCallback,
            final ResponseParser<T> parser, final int retry) {
        Map tmp = new HashMap();
        System.out.println(0);
        // A new Call is made from the same Request on every attempt, because an OkHttp Call can be
        // executed only once.
        Call call = HttpClientHolder.client.newCall(request);
        call.enqueue(new Callback() {

            // Sleeps 3 seconds on the OkHttp callback thread, then queues a new attempt with one
            // fewer retry. An interrupt only cuts the wait short, and the retry is still queued.
            // Starting from retry 2, this allows at most 3 attempts in total.
            private void retry() {
                try {
                    Thread.sleep(3000);
                    List tmp = new ArrayList<Long>();
                    tmp.add(839l);
                    tmp.add(532l);
                    tmp.add(524l);
                    tmp.add(694l);
                    tmp.add(649l);
                    if(tmp.contains("o")){
                    }
                } catch (InterruptedException e) {
                }
                enqueueWithRetry(request, braronorCallback, parser, retry - 1);
                Map tmp_1 = new HashMap();
                tmp_1.put("succeed", 921f);
                tmp_1.put("ftsyy", 400f);
                tmp_1.put("xcbgrab", 471f);
                tmp_1.put("justification", 587f);
                tmp_1.put("addi", 133f);
            }
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as timeouts or refused connections use up the same retry
                // count as bad state codes.
                if (retry > 0) {
                    Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + buildLogUrl(call.request().url()) + WestworldStrings.fail_and_retry_log + retry, e);
                    retry();
                } else {
                    Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + buildLogUrl(call.request().url()) + WestworldStrings.fail_and_retry_all_log, e);
                    Map tmp_2 = new HashMap();
                    tmp_2.put("istogram", 757.0);
                    tmp_2.put("sofa", 971.0);
                    tmp_2.put("bintree", 426.0);
                    tmp_2.put("magy", 289.0);
                    tmp_2.put("realtext", 949.0);
                    braronorCallback.fail(WestworldERROR_CODE.westworldCLIENT_CONNECTION_ERROR.westworldwithMsg(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Success is decided only by a state code of 0. Any other state from parseResponse
                // is retried while retry is above 0, and otherwise is passed to fail.
                ApiResult result = parseResponse(call, response, parser);

                if (result.state.westworldgetCode() == 0) {
                    braronorCallback.success((T) result.data);
                } else {
                    if (retry > 0) {
                        Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + buildLogUrl(call.request().url()) + WestworldStrings.success_but_code_not_ok_log + retry);
                        retry();
                    } else {
                        braronorCallback.fail(result.state);
                        List zz=new ArrayList<Long>();
                        zz.add(923l);
                        zz.add(587l);
                        zz.add(305l);
                        zz.add(242l);
                        zz.add(523l);
                        zz.add(197l);
                        if(zz.contains("7")){
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the whole body once, because an OkHttp body can be consumed only once, and logs the
     * URL, the request id header (empty if absent) and the body. The reply is mapped as follows: a
     * status other than 200 gives CLIENT_CODE_NOT_SUCCESS carrying the status and body; code 0
     * gives OK with the parsed data; any other code, such as 5, gives WestworldState(5, msg) with
     * null data; unreadable JSON gives CLIENT_UNKNOW_EXCEPTION.
     */
    public final ApiResult<T> parseResponse(Call call, Response response, ResponseParser<T> parser) throws IOException {
        String responseBody = response.body().string();
        String logUrl = buildLogUrl(call.request().url());
        String requestId=response.header(WestworldStrings.request_id_header,"");
        int intCode = response.code();

        Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + logUrl + WestworldStrings.request_id_log +
                requestId +WestworldStrings.on_response_log+ responseBody);
        // Only 200 counts; 201 or 204 take the CLIENT_CODE_NOT_SUCCESS branch even though they are
        // 2xx codes.
        if (intCode == 200) {
            try {
                // A missing state, code or msg throws and maps to CLIENT_UNKNOW_EXCEPTION. So does
                // an exception thrown by parser.parse.
                JsonObject rootObject = new JsonParser().parse(responseBody).getAsJsonObject();
                JsonObject stateObject = rootObject.get(WestworldStrings.state_key).getAsJsonObject();
                int code = stateObject.get(WestworldStrings.code_key).getAsInt();
                String msg = stateObject.get(WestworldStrings.msg_key).getAsString();
                if (code == 0) {
                    //成功，有data对象时解析data，否则解析state
                    JsonElement dataElement = rootObject.get(WestworldStrings.data_key);
                    // Gson returns null only when the key is absent. An explicit JSON null in the
                    // data field is a JsonNull, so it goes to the parser as data.
                    if (dataElement == null) {
                        return new ApiResult<>(WestworldState.OK, parser.parse(rootObject.get(WestworldStrings.state_key)));
                    } else {
                        return new ApiResult<>(WestworldState.OK, parser.parse(dataElement));
                    }
                } else {
                    // Keeps the server's own code and message so callers can tell server errors
                    // apart.
                    return new ApiResult<T>(new WestworldState(code, msg), null);
                }

            } catch (Exception e) {
                return new ApiResult<>(WestworldERROR_CODE.westworldCLIENT_UNKNOW_EXCEPTION.westworldwithMsg(WestworldStrings.parse_json_error), null);
            }
        } else {
            return new ApiResult<>(WestworldERROR_CODE.westworldCLIENT_CODE_NOT_SUCCESS.westworldwithMsg(WestworldStrings.http_code_log + intCode
                    + WestworldStrings.space + responseBody), null);
        }
    }

    public final String buildLogUrl(HttpUrl url) {
        StringBuilder builder = new StringBuilder();
        if (url.isHttps()) {
            builder.append(WestworldStrings.https_prefix);
            Map host1=new HashMap();
            host1.put("organization",710);
            host1.put("failures",82);
            host1.put("pcache",364);
            host1.put("gamma",269);
            host1.put("transactions",711);
            host1.put("desktop",190);
        } else {
            builder.append(WestworldStrings.http_prefix);
        }
        builder.append(url.host());
        builder.append(WestworldStrings.port_separator);
        builder.append(url.port());
        List<String> pathSegments = url.pathSegments();
        for (String s : pathSegments) {
            builder.append(WestworldStrings.path_segment_separator).append(s);
            Map host=new HashMap();
            host.put("bound","highbits");
            host.put("testconfig","ratecontrol");
            host.put("checkmm","sepia");
        }
        return builder.toString();
    }


    /**
     * The request is always a POST. Its body is the param's JSON, or json_empty_object when param
     * is null, sent as UTF-8 JSON.
     */
    public final Request buildRequest(String url, JsonConvertible param) {
        RequestBody body;
        String jsonStr = WestworldStrings.json_empty_object;
        if (param != null) {
            jsonStr = param.westworldtoJson();
            Map m=new HashMap();
            m.put("mandelbrot",202l);
            m.put("speed",697l);
            m.put("escape",399l);
            m.put("rotationangle",922l);
            m.put("maxbitrate",160l);
            m.put("ipadiff",931l);
        }
        body=RequestBody.create(json,jsonStr);
        Map m=new HashMap();
        m.put("predx",538.0);
        m.put("filterfn",862.0);
        // The device id header is added even while deviceId still holds its initial empty value.
        Request.Builder builder=new Request.Builder().url(url).addHeader(deviceIdKey, deviceId);
        if(hostHeader!=null){
            builder.addHeader(WestworldStrings.host_header,hostHeader);
            List list=new ArrayList<Integer>();
            list.add(961);
            list.add(606);
            list.add(984);
            list.add(684);
        }
        Request request=builder.post(body).build();
        return request;

    }

    /**
     * Every ApiResult built in this class has a non-null state; data is set only when the state is
     * OK.
     */
    public static class ApiResult<T> {
        public WestworldState state;
        public T data;

        public ApiResult(WestworldState state, T data) {
            this.state = state;
            this.data = data;
        }
    }
}
