/*
 * A Function1 that fills the host scope given to invoke with history rows. It may add a
 * clear-history row first, then adds one row for each history entry. Each row uses the entry's
 * key, a type string chosen from the entry's side and content, and a composable lambda built from
 * the entry, its index and the stored callbacks. All values come from the constructor, and invoke
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class HistoryListBuilder implements Function1 {
    /**
     * Every field is final and passed unchanged into each row's content object, so one builder
     * gives all rows the same state and callbacks.
     */
    public final boolean showClearButton;
    public final ImmutableList items;
    public final Function0 onClearHistory;
    public final Function1 onSpeak;
    public final int fontSize;
    public final Function1 onTranslate;
    public final Function2 onPlay;
    public final Function2 onCopy;
    public final HistoryListState historyState;
    public final boolean isSpeakable;
    public final Function1 onRetry;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function2 onDelete;
    public final Function0 onShare;
    public final long timestamp;
    public final Function0 onScroll;
    public final Function1 onBind;

    public HistoryListBuilder(boolean showClearButton, ImmutableList items, Function0 onClearHistory, Function1 onSpeak, int fontSize, Function1 onTranslate, Function2 onPlay, Function2 onCopy, HistoryListState historyState, boolean isSpeakable, Function1 onRetry, Function1 onSelect, Function1 onLongPress, Function2 onDelete, Function0 onShare, long timestamp, Function0 onScroll, Function1 onBind) {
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
        // When showClearButton is false, no header row is added, but the flag is still passed to
        // every entry row.
        if (showClearButton) {
            ClearHistoryContent clearContent = new ClearHistoryContent(onClearHistory, (byte) 0);
            listScope.X("key_clear_history_button", "clear_history_button", new ComposableLambdaImpl(-728593970, true, clearContent));
        }
        ImmutableList items = this.items;
        Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The index counts entries from 0. After Integer.MAX_VALUE entries, nextIndex wraps to
            // a negative value, and the next pass throws before a row with a wrapped index is
            // added.
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            HistoryEntry item = (HistoryEntry) element;
            Integer itemKey = item.key;
            int side = item.side;
            TranslateHelpers content = item.content;
            // Side 0 or 1, combined with translated and speakable, translated and not speakable,
            // or not translated, gives six type strings. For example, side 1 with a
            // TranslatedContent that is not speakable gives dialog_history_right_not_speakable.
            // Any other side value falls back to dialog_history_item.
            String layoutKey = side == 0 && content instanceof TranslatedContent && ((TranslatedContent) content).speakable ? "dialog_history_left_speakable"
                    : side == 0 && content instanceof TranslatedContent && !((TranslatedContent) content).speakable ? "dialog_history_left_not_speakable"
                    : side == 0 && !(content instanceof TranslatedContent) ? "dialog_history_left_not_translated"
                    : side == 1 && content instanceof TranslatedContent && ((TranslatedContent) content).speakable ? "dialog_history_right_speakable"
                    : side == 1 && content instanceof TranslatedContent && !((TranslatedContent) content).speakable ? "dialog_history_right_not_speakable"
                    : side == 1 && !(content instanceof TranslatedContent) ? "dialog_history_right_not_translated" : "dialog_history_item";
            ro3 itemContent;
            // Each row's content gets its own index and the whole items list, not only its entry.
            itemContent = new ro3(index, items, item, showClearButton, this.onSpeak, fontSize, onTranslate, onPlay, onCopy, this.historyState, isSpeakable, onRetry, onSelect, onLongPress, onDelete, this.onShare, timestamp, onScroll, onBind);
            listScope.X(itemKey, layoutKey, new ComposableLambdaImpl(1465794462, true, itemContent));
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
