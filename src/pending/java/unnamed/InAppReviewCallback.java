/*
 * Binder callback that holds a review client, a logger tagged OnRequestInstallCallback and a
 * ReviewTaskSource.
 */
package unnamed;

public final class InAppReviewCallback extends CallbackBinder {
  public final ReviewServiceClient delegate;
  public final ServiceLogger descriptor;
  public final ReviewTaskSource listener;

  public InAppReviewCallback(ReviewServiceClient client, ReviewTaskSource constructor) {
    super((byte) 3);
    ServiceLogger logger = new ServiceLogger("OnRequestInstallCallback");
    this.delegate = client;
    // Attaching under this descriptor lets local interface lookups for it resolve to this object.
    this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    this.descriptor = logger;
    this.listener = constructor;
  }
}
