package unnamed;

/**
 * When the translate input's tips may show over the keyboard (the config's "predictor" section,
 * valid_keyboard_height_pct): with a keyboard that ScoreTables flags, the tips show only while the
 * keyboard takes at most maxScore percent of the screen's height. ConfigResult.tips carries it.
 */
public final class TipsConfig {
    public final int maxScore;

    public TipsConfig(int maxScore) {
        this.maxScore = maxScore;
    }
}
