package app.installreferrer;

import android.content.Context;

public abstract class InstallReferrerClient {

  /**
   * A builder class for building the InstallReferrerClient.
   */
  public static final class Builder {
    private final Context context;

    private Builder(Context context) {
      this.context = context;
    }

    /**
     * A null context is accepted by newBuilder and rejected only here. This builder can be
     * obtained only through newBuilder because its constructor is private.
     */
    public InstallReferrerClient build() {
      if (context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      }
      return new InstallReferrerClientImpl(context);
    }
  }

  /**
   * Returns an instance of the builder for InstallReferrerClient.
   *
   * @param context the context the client is built with.
   */
  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  /**
   * Starts the connection; the listener receives the setup result and disconnect notices.
   *
   * @param listener the listener for the connection state.
   */
  public abstract void startConnection(StateListener listener);

  /**
   * Ends the connection.
   */
  public abstract void endConnection();

  /**
   * Returns the install referrer details for the app.
   *
   * @return the {@link ReferrerDetails} for the app
   */
  public abstract ReferrerDetails getInstallReferrer();
}
