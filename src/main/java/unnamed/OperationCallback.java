/*
 * Receives either a result, with its entry and result state, or an error; each is tagged with an
 * int.
 */
package unnamed;

public interface OperationCallback {
    void onResult(int i, TranslateEntry translateEntry, TranslationResultState translationResultState);

    void onError(int i);
}
