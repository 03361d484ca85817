package unnamed;

/** What ClipboardHolder reaches the clipboard through. */
public final class ClipboardCopier {
    public final TranslationSerializer clipboard;

    public ClipboardCopier(TranslationSerializer clipboard) {
        this.clipboard = clipboard;
    }
}
