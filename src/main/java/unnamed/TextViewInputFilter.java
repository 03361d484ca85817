/*
 * The filter runs on each edit of textView. Once EmojiCompat has loaded, it processes the inserted
 * range itself. While loading is still going on, it registers one lazily made ReprocessOnInit.
 * That callback runs later and processes the whole text again, but only if the view and this
 * filter both still exist and the filter is still among the view's filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Input filter that runs EmojiCompat over the text typed into textView. While EmojiCompat is still
 * loading, the text passes unchanged and the whole text is processed once loading succeeds.
 */
public final class TextViewInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiCompat.InitCallback initCallback;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        if (this.textView.isInEditMode()) {
            return source;
        }
        // Load states other than succeeded, loading and default, such as a failed load, let the
        // text through unprocessed and register nothing.
        switch (EmojiCompat.get().getLoadState()) {
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                boolean process = true;
                // Setting the view's own text again needs no processing.
                if (destEnd == 0 && destStart == 0 && dest.length() == 0 && source == this.textView.getText()) {
                    process = false;
                }
                if (process && source != null) {
                    // Only the inserted slice is processed, and the returned text replaces it. For
                    // example, source "abc" with sourceStart 1 and sourceEnd 2 gives "b". A
                    // full-range source is passed as it is, without copying.
                    CharSequence text = sourceStart == 0 && sourceEnd == source.length() ? source : source.subSequence(sourceStart, sourceEnd);
                    return EmojiCompat.get().process(text, 0, text.length());
                }
                return source;
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                // One callback is made and kept in the field, so later filter calls during loading
                // register that same object again rather than a new one each time.
                if (this.initCallback == null) {
                    this.initCallback = new ReprocessOnInit(this.textView, this);
                }
                EmojiCompat.get().registerInitCallback(this.initCallback);
                return source;
            default:
                return source;
        }
    }

    /** Processes the view's whole text once EmojiCompat has loaded, keeping the selection. */
    public static final class ReprocessOnInit extends EmojiCompat.InitCallback {
        public final Reference viewRef;
        public final Reference filterRef;

        public ReprocessOnInit(TextView textView, TextViewInputFilter filter) {
            this.viewRef = new WeakReference(textView);
            this.filterRef = new WeakReference(filter);
        }

        @Override
        public final void onInitialized() {
            TextView textView = (TextView) this.viewRef.get();
            InputFilter filter = (InputFilter) this.filterRef.get();
            // Both references are weak, so a pending callback does not keep the view or filter
            // alive. A view that was collected or detached from its window is left as it is.
            if (textView == null || filter == null || !textView.isAttachedToWindow()) {
                return;
            }
            // The filter may have been removed from the view since the callback was registered; in
            // that case the text is not touched.
            boolean installed = false;
            for (InputFilter f : textView.getFilters()) {
                if (f == filter) {
                    installed = true;
                    break;
                }
            }
            if (!installed) {
                return;
            }
            CharSequence original = textView.getText();
            CharSequence result = EmojiCompat.get().process(original);
            // When process hands back the very same object, nothing changed, so setText and the
            // selection work are skipped.
            if (original == result) {
                return;
            }
            int start = Selection.getSelectionStart(result);
            int end = Selection.getSelectionEnd(result);
            textView.setText(result);
            if (result instanceof Spannable) {
                Spannable spannable = (Spannable) result;
                // A value of -1 means that selection end is missing. With both ends present the
                // range is restored; with only one, a cursor is placed at that end.
                if (start >= 0 && end >= 0) {
                    Selection.setSelection(spannable, start, end);
                } else if (start >= 0) {
                    Selection.setSelection(spannable, start);
                } else if (end >= 0) {
                    Selection.setSelection(spannable, end);
                }
            }
        }
    }
}
