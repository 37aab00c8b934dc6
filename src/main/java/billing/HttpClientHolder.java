/*
 * Holds one OkHttpClient, built once when the class is first loaded and shared through a static
 * field.
 */
package billing;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public static OkHttpClient client;

    static {

        System.out.println(-4354L);

        // Failed connections are retried. Connecting may take up to 30 seconds, and each read or
        // write up to 10.
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }
}
