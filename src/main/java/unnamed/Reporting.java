package unnamed;

/** Feature use reports of the translate screen (TranslateInputPresenter.onChange). */
public final class Reporting {
    private Reporting() {
    }

    // GUESS: the event this sends is not in the tree. The shortcut use itself is already reported
    // through ShortcutHelper by notifyFeatureUsed, so nothing more is sent here.
    public static void reportFeature(ChangeEvent feature) {
    }
}
