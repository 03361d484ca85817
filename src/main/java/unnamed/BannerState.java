package unnamed;

/**
 * The translation screen's banner state: its reporter (a ContributionEventReporter, whose session
 * reports "new_year_banner_tap") and the callback told when the banner is tapped (TaskRunner3's
 * default path). TranslationFragment holds one (bannerState), which TranslationUiEffectsHandler
 * kind 0 requires before it opens the examples sheet. Nothing in the tree makes one.
 */
public final class BannerState {
    public final Object reporter;
    public final ResultCallback resultCallback;

    public BannerState(Object reporter, ResultCallback resultCallback) {
        this.reporter = reporter;
        this.resultCallback = resultCallback;
    }
}
