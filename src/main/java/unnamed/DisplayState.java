/*
 * View model that exposes the repository's pending flow as sourceLanguage and its result flow as
 * targetLanguage, and keeps the repository itself.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class DisplayState extends ViewModel {
    public final TextSourceRepository source;
    public final kotlinx.coroutines.flow.StateFlow sourceLanguage;
    public final kotlinx.coroutines.flow.StateFlow targetLanguage;

    public DisplayState(TextSourceRepository taskStatus) {
        this.source = taskStatus;
        this.sourceLanguage = taskStatus.pendingFlow;
        this.targetLanguage = taskStatus.resultFlow;
    }
}
