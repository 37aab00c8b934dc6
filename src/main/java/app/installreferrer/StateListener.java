package app.installreferrer;

/** A listener for the install referrer service state. */
public interface StateListener {

  /**
   * Called to notify that the connection setup is complete.
   *
   * @param responseCode the result code of the setup.
   */
  void onInstallReferrerSetupFinished(int responseCode);

  /** Called to notify that the connection to the Install Referrer service is lost. */
  void onInstallReferrerServiceDisconnected();
}
