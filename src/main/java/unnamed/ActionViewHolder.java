package unnamed;

import androidx.compose.ui.platform.ComposeView;

/**
 * A dictionary row drawn by Compose (DictionaryItemsAdapter and WordViewHolders build it): kind 0
 * examples, 1 usage, 2 pronunciation, 3 proverbs, 4 collocations, 5 inflection, 6 notes (and any
 * other type), 7 idioms. Word taps go to actionHandler, the row's index action to indexListener.
 */
public final class ActionViewHolder extends ViewHolderBase2<DictionarySection> {
    public final ComposeView composeView;
    public final ItemActionListener actionHandler;
    public final IndexListener indexListener;
    public final byte kind;

    public ActionViewHolder(ComposeView composeView, ItemActionListener actionHandler, IndexListener indexListener, byte kind) {
        super(composeView);
        this.composeView = composeView;
        this.actionHandler = actionHandler;
        this.indexListener = indexListener;
        this.kind = kind;
    }

    @Override
    public final void bind(DictionarySection section) {
        // The per-kind Compose content is not in the tree.
        throw new IllegalStateException("ActionViewHolder kind " + this.kind + ": its content is not in the tree");
    }
}
