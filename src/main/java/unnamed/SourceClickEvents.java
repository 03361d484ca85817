package unnamed;

/**
 * The translate screen's reports of a tapped suggestion or prediction word
 * (TranslateInputPresenter.onSuggestClick by ClickSource).
 */
public final class SourceClickEvents {
    public final TranslateAnalytics analytics;

    public SourceClickEvents(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }

    // GUESS: sent as the same suggest_click / predictor_click events the presenter's
    // applySuggestion sends for "suggest" and "predict" items.
    public final void onSuggestSourceClick(String text, String suggestion) {
        TranslatorViewModelNamesKt.reportSuggestion(analytics, text, suggestion);
    }

    public final void onPredictSourceClick(String text, String suggestion) {
        TranslatorViewModelNamesKt.reportCompletion(analytics, text, suggestion);
    }
}
