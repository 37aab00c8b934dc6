/*
 * Implements the install referrer client without any backing service: startConnection calls the
 * listener straight away with SERVICE_UNAVAILABLE, endConnection does nothing, and
 * getInstallReferrer always returns null.
 */
package app.installreferrer;

import android.content.Context;

/**
 * The client built by InstallReferrerClient.Builder. There is no store's referrer service on this
 * device to connect to, so a connection attempt reports SERVICE_UNAVAILABLE and there are no
 * referrer details.
 */
class InstallReferrerClientImpl extends InstallReferrerClient {
  static final int SERVICE_UNAVAILABLE = 1;

  InstallReferrerClientImpl(Context context) {
  }

  @Override
  public void startConnection(StateListener listener) {
    // The callback runs before startConnection returns, so the listener must already be ready to
    // handle it during the call.
    listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
  }

  @Override
  public void endConnection() {
  }

  @Override
  public ReferrerDetails getInstallReferrer() {
    return null;
  }
}
