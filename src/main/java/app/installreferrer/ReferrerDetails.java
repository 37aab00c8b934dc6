package app.installreferrer;

import android.os.Bundle;

public class ReferrerDetails {

  /** The bundle holding the referrer details */
  private final Bundle bundle;

  public ReferrerDetails(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * Returns the install referrer for the application.
   */
  public String getInstallReferrerString() {
    return bundle.getString("install_referrer");
  }

  /**
   * Returns the referrer click timestamp in seconds.
   */
  public long getReferrerClickTimestampSeconds() {
    // The bundle value is divided by 1000, so it is treated as milliseconds. Integer division
    // truncates, so 1999 gives 1. A missing key gives 0.
    return bundle.getLong("referrer_click_timestamp") / 1000;
  }

  /**
   * Returns the install begin timestamp in seconds.
   */
  public long getInstallBeginTimestampSeconds() {
    return bundle.getLong("install_begin_timestamp") / 1000;
  }
}
