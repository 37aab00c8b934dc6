/*
 * Generic result channel shared by the login, payment and review APIs.
 */
package com.braronor.base.userpayment;

/**
 * Asynchronous answer of the payment SDK: exactly one of success or fail is called.
 */
public interface BraroNorCallback<T> {
    void success(T result);

    void fail(WestworldState state);
}
