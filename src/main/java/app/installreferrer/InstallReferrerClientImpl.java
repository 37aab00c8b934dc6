package app.installreferrer;

import android.content.Context;

/**
 * The client built by InstallReferrerClient.Builder. This build carries no binding to a store's
 * referrer service, so a connection attempt reports FEATURE_NOT_SUPPORTED and there are no
 * referrer details.
 */
class InstallReferrerClientImpl extends InstallReferrerClient {
  static final int FEATURE_NOT_SUPPORTED = 2;

  InstallReferrerClientImpl(Context context) {
  }

  @Override
  public void startConnection(StateListener listener) {
    listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
  }

  @Override
  public void endConnection() {
  }

  @Override
  public ReferrerDetails getInstallReferrer() {
    return null;
  }
}
