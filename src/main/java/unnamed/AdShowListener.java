package unnamed;

/**
 * Events of an ad while it is shown: shown, clicked, dismissed, and the user leaving the app
 * through the ad and coming back.
 */
public interface AdShowListener {
    void onAdShown();

    void onAdClicked();

    void onAdDismissed();

    void onLeftApplication();

    void onReturnedToApplication();
}
