package unnamed;

/**
 * Statics the code names under this R8 class name. fromIndex: the speaker state a HistoryEntryItem's
 * index stands for (TranslationUiEffectsHandler kind 1); nothing in the tree makes a HistoryEntryItem,
 * and the table is not in the tree (TtsState.toSpeakerState maps availability answers, not this).
 */
public final class ViewMatrix {
    private ViewMatrix() {
    }

    public static TtsState fromIndex(int index) {
        throw new UnsupportedOperationException("ViewMatrix.fromIndex (TranslationUiEffectsHandler kind 1, HistoryEntryItem) is not in the tree");
    }
}
