package unnamed;

import java.util.ArrayList;

/**
 * The translate controller's requests on a TranslationDispatcher, which is also its Translator (the
 * online and the LLM translators of NonetFactory kind 2 and TypedProviderFactory kinds 2 and 3): a
 * TranslationRequest is a batch of its one text, and the results reach the controller's
 * TranslationStreamCallback through TranslationResultHandler.
 */
public final class OneTextBatches {
    private OneTextBatches() {
    }

    /**
     * The controller's request as a batch of its one text. GUESS: the html flag asks for the
     * "html" format (the OCR batches' hint), else the default text format.
     */
    public static BatchTranslateRequest of(TranslationRequest request) {
        ArrayList texts = new ArrayList();
        texts.add(request.text);
        return new BatchTranslateRequest(request.lang.getSourceCode(), request.lang.getTargetCode(), texts, request.htmlFormat ? "html" : null, request.model, request.maxChars, request.modelOverride, request.offline);
    }

    /**
     * Translator.translate, the suspending form: translates one text online on the caller's thread
     * (a suspending caller's worker) and returns its LangText; a failure is thrown to the caller.
     * GUESS: key is the text; the flag and the timestamp are not sent (nothing in the tree shows
     * what they ask).
     */
    public static Object translateNow(TranslationDispatcher dispatcher, String text, String languageFrom, String languageTo) {
        ArrayList texts = new ArrayList();
        texts.add(text);
        BatchTranslateRequest batch = new BatchTranslateRequest(languageFrom, languageTo, texts, null, null, 0, null, false);
        RequestIdGenerator requestIdGenerator = dispatcher.idGenerator;
        String requestId = requestIdGenerator.prefix + "-" + requestIdGenerator.counter++ + "-0";
        try {
            return new OnlineTranslationCall(dispatcher.requestTag, requestId, dispatcher.serviceUrl, dispatcher.serviceKey, batch, dispatcher.clientFactory, null, dispatcher.requestBuilder).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
