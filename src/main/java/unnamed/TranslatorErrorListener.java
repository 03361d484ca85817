/*
 * Narrows TranslateController's many listener callbacks to one Boolean handler. Only a failed
 * translation reaches the handler. Every other method has an empty body and exists only to satisfy
 * TranslateListener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Listens to TranslateController for OfflineStateController: a failed translation calls the
 * handler with whether the failed request was the offline one. Every other event is ignored.
 */
public final class TranslatorErrorListener implements TranslateListener {
    /**
     * Called once per failure with a boxed Boolean. Its return value is discarded, so it acts only
     * through side effects. A null handler would make the first failure throw.
     */
    public final Function1 handler;

    public TranslatorErrorListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onTranslationFailed(TranslateQuery data) {
        // The offline flag is read from the failed query at the moment of failure. A null query
        // would throw here before the handler runs.
        this.handler.invoke(Boolean.valueOf(data.offline));
    }

    @Override
    public final void onTranslateStarted() {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onTextChanged(TranslateQuery data) {
    }

    @Override
    public final void onFetched(TextHolder text) {
    }

    @Override
    public final void onExamplesStarted() {
    }

    @Override
    public final void onTranslationResult(TranslateQuery data, String mode, TextResult result) {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onStreamProgress(TranslateQuery data, String mode, Object extras) {
    }

    @Override
    public final void onTranslationComplete(TranslateQuery data, Outcome outcome) {
    }

    @Override
    public final void onDictionaryResult(ImmutableParams params, TranslationResultState result) {
    }

    @Override
    public final void onExamplesResult(ExamplesKey key, MetadataInfo info) {
    }

    @Override
    public final void onSentence(Object sentence) {
    }

    @Override
    public final void onSuggestions(TranslateQuery request, Object suggestions) {
    }

    @Override
    public final void onExamples(TranslateQuery request, Object examples) {
    }
}
