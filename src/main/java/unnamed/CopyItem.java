package unnamed;

/**
 * A row with a copy button whose clipboard may be absent (ClickActionListener2 action 27 copies
 * only while clipboardHolder is set).
 */
public final class CopyItem {
    public ClipboardHolder clipboardHolder;
    public final TextHolder textHolder;

    public CopyItem(ClipboardHolder clipboardHolder, TextHolder textHolder) {
        this.clipboardHolder = clipboardHolder;
        this.textHolder = textHolder;
    }
}
