// Stand-in for Play Core's ReviewManager: hands out review flows and records the ones launched.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReviewManager {
    /** When not 0, requesting a review flow fails with this error code. */
    public static volatile int requestErrorCode = 0;
    /** Each review flow launched, in order. */
    public static final List<ReviewInfo> launchedFlows = Collections.synchronizedList(new ArrayList<>());

    public Task<ReviewInfo> requestReviewFlow() {
        if (requestErrorCode != 0) {
            return Tasks.forException(new ReviewException(requestErrorCode));
        }
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // Records the flow and succeeds without showing any review card, unlike Play.
        launchedFlows.add(reviewInfo);
        return Tasks.forResult(null);
    }
}
