/*
 * Eight static factories each build a new ComposeView on the given context and wrap it in an
 * ActionViewHolder with the caller's action and index listeners. The factories differ only in the
 * kind byte they pass last. Between them the kinds 0 through 7 are each used exactly once, so no
 * two view types share a kind. Because every call makes its own view, no two holders ever share a
 * ComposeView.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

/**
 * The dictionary result list's Compose rows: each factory wraps a new ComposeView in an
 * ActionViewHolder of the kind DictionaryItemsAdapter uses for the same view type.
 */
public final class WordViewHolders {
    /**
     * The class only groups the static factories, so the private constructor keeps it from being
     * instantiated.
     */
    private WordViewHolders() {
    }

    /** View type 18. */
    public static ActionViewHolder createInflectionHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        // The kind byte does not follow the view type's order: type 18 takes 5, while the lower
        // kinds go to later types, such as kind 0 to type 22.
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 5);
    }

    /** View type 21. */
    public static ActionViewHolder createPronunciationHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 2);
    }

    /** View type 22. */
    public static ActionViewHolder createExampleHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        // Kind 0 is the lowest kind passed here, although type 22 is the third type in this list.
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 0);
    }

    /** View type 23. */
    public static ActionViewHolder createCollocationHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 4);
    }

    /** View type 24. */
    public static ActionViewHolder createIdiomHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 7);
    }

    /** View type 25. */
    public static ActionViewHolder createProverbHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 3);
    }

    /** View type 26. */
    public static ActionViewHolder createUsageHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 1);
    }

    /** View type 27 (DictionaryItemsAdapter's default). */
    public static ActionViewHolder createNoteHolder(Context context, ItemActionListener actionListener, IndexListener indexListener) {
        // Kind 6 is the last of the eight kinds to be handed out; it goes to the adapter's default
        // view type.
        return new ActionViewHolder(new ComposeView(context), actionListener, indexListener, (byte) 6);
    }
}
