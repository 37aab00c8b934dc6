// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

/**
 * Gives a locally made token at once; Firebase fetches one from its servers asynchronously.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The registration token made once for this app instance; null means registration fails. */
    public String token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        if (token == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(token);
    }
}
