package unnamed;

/**
 * Where a clicked suggestion came from. TranslateInputPresenter.onSuggestClick dispatches on the
 * ordinal: SUGGEST reports a suggest-source click, PREDICT a prediction-source click.
 */
public enum ClickSource {
    SUGGEST,
    PREDICT
}
