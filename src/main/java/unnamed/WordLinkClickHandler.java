package unnamed;

/**
 * DispatchAdapter's kinds 14 and 15 (an R8 merge): the dictionary result's word-link
 * click handlers, built by DictionaryResultAdapter. Same constructor as DispatchAdapter.
 */
public final class WordLinkClickHandler implements WordClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public WordLinkClickHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The text, flag and section arguments are ignored. Kind 14 reports the captured text and the
     * default reports the group label. A null listener or a null label does nothing.
     */
    @Override
    public final void onWordClick(String str, boolean z, WordKind section) {
        byte kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 14: {
                ItemActionListener itemActionListener = (ItemActionListener) obj2;
                String text = (String) obj;
                if (itemActionListener != null) {
                    itemActionListener.onTextChanged(text);
                    return;
                }
                return;
            }
            default: {
                EntryGroup entryGroup = (EntryGroup) obj2;
                ItemActionListener itemActionListener2 = (ItemActionListener) obj;
                String label = entryGroup.label;
                if (label != null && itemActionListener2 != null) {
                    itemActionListener2.onLabelChanged(label);
                    return;
                }
                return;
            }
        }
    }
}
