package unnamed;

import java.util.Iterator;

/**
 * Adds the rows of the history list: an optional clear-history row, then one row per entry keyed
 * by the entry's key. All callbacks and settings pass unchanged to each row.
 */
public final class HistoryListBuilder implements ux6 {
    public final boolean showClearButton;
    public final AccountList items;
    public final Supplier2 onClearHistory;
    public final ux6 onSpeak;
    public final int fontSize;
    public final ux6 onTranslate;
    public final iy6 onPlay;
    public final iy6 onCopy;
    public final HistoryListState historyState;
    public final boolean isSpeakable;
    public final ux6 onRetry;
    public final ux6 onSelect;
    public final ux6 onLongPress;
    public final iy6 onDelete;
    public final Supplier2 onShare;
    public final long timestamp;
    public final Supplier2 onScroll;
    public final ux6 onBind;

    public HistoryListBuilder(boolean showClearButton, AccountList items, Supplier2 onClearHistory, ux6 onSpeak, int fontSize, ux6 onTranslate, iy6 onPlay, iy6 onCopy, HistoryListState historyState, boolean isSpeakable, ux6 onRetry, ux6 onSelect, ux6 onLongPress, iy6 onDelete, Supplier2 onShare, long timestamp, Supplier2 onScroll, ux6 onBind) {
        this.showClearButton = showClearButton;
        this.items = items;
        this.onClearHistory = onClearHistory;
        this.onSpeak = onSpeak;
        this.fontSize = fontSize;
        this.onTranslate = onTranslate;
        this.onPlay = onPlay;
        this.onCopy = onCopy;
        this.historyState = historyState;
        this.isSpeakable = isSpeakable;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.timestamp = timestamp;
        this.onScroll = onScroll;
        this.onBind = onBind;
    }

    @Override
    public final Object invoke(Object host) {
        bl8 listScope = (bl8) host;
        boolean showClearButton = this.showClearButton;
        if (showClearButton) {
            ClearHistoryContent clearContent = new ClearHistoryContent(onClearHistory, (byte) 0);
            // This row is added before the loop, so when shown it always comes ahead of every
            // history entry.
            listScope.X("key_clear_history_button", "clear_history_button", new hk2(-728593970, true, clearContent));
        }
        AccountList items = this.items;
        Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // The index goes negative only after int overflow past Integer.MAX_VALUE entries. If
            // the helper returns, throw null still raises NullPointerException, so no row ever
            // gets a negative index.
            if (index < 0) {
                StateFlowFactory.throwIndexOverflow();
                throw null;
            }
            HistoryEntry item = (HistoryEntry) element;
            Integer itemKey = item.key;
            int side = item.side;
            TranslateHelpers content = item.content;
            // The layout key depends on side (0 or 1), whether the content is TranslatedContent,
            // and its speakable flag. Any other side value falls back to "dialog_history_item".
            String layoutKey = side == 0 && content instanceof TranslatedContent && ((TranslatedContent) content).speakable ? "dialog_history_left_speakable"
                    : side == 0 && content instanceof TranslatedContent && !((TranslatedContent) content).speakable ? "dialog_history_left_not_speakable"
                    : side == 0 && !(content instanceof TranslatedContent) ? "dialog_history_left_not_translated"
                    : side == 1 && content instanceof TranslatedContent && ((TranslatedContent) content).speakable ? "dialog_history_right_speakable"
                    : side == 1 && content instanceof TranslatedContent && !((TranslatedContent) content).speakable ? "dialog_history_right_not_speakable"
                    : side == 1 && !(content instanceof TranslatedContent) ? "dialog_history_right_not_translated" : "dialog_history_item";
            ro3 itemContent;
            // The zero-based index and the full list go to each row along with the entry.
            itemContent = new ro3(index, items, item, showClearButton, this.onSpeak, fontSize, onTranslate, onPlay, onCopy, this.historyState, isSpeakable, onRetry, onSelect, onLongPress, onDelete, this.onShare, timestamp, onScroll, onBind);
            listScope.X(itemKey, layoutKey, new hk2(1465794462, true, itemContent));
            index = nextIndex;
        }
        return pjf.a;
    }
}
