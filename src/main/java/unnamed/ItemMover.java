package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Named only by StateMachineFunction kind 8 (the dictionary panel's view, built only by
 * TranslateDictionaryPanel), which hands it to the dictionary adapters and the DictionaryRecyclerView
 * as their callbacks: the members they use, no body.
 */
public final class ItemMover implements DictionaryCallbacks {
    public final Object itemSource;
    public final Object itemSink;
    public Function1 onItemClick;
    public Function3 showAction;
    /** Read by AnimatedOverlayFunction's tab reports; nothing is reported while it is null. */
    public TranslateAnalytics analytics;

    public ItemMover(Object itemSource, Object itemSink) {
        this.itemSource = itemSource;
        this.itemSink = itemSink;
    }

    @Override
    public void onViewTypeShown(int viewType) {
        throw new UnsupportedOperationException("StateMachineFunction kind 8: ItemMover");
    }

    @Override
    public void onTextChanged(String text) {
        throw new UnsupportedOperationException("StateMachineFunction kind 8: ItemMover");
    }

    @Override
    public void onLabelChanged(String label) {
        throw new UnsupportedOperationException("StateMachineFunction kind 8: ItemMover");
    }

    @Override
    public void onWordClick(String word, boolean longClick, WordKind section) {
        throw new UnsupportedOperationException("StateMachineFunction kind 8: ItemMover");
    }

    @Override
    public void onIndex(int index) {
        throw new UnsupportedOperationException("StateMachineFunction kind 8: ItemMover");
    }
}
