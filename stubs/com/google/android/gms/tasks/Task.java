// Stand-in for Google Play services' asynchronous result (com.google.android.gms.tasks.Task).
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<T> {
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    /** The activity only scopes the listener; a task that is already done calls it at once. */
    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();
}
