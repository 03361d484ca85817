package unnamed;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for emoji loading to finish, then reprocesses the field's text. The field is held weakly,
 * so a waiting callback does not keep a closed screen alive.
 */
public final class EmojiSpanWatcher extends EmojiCompat.InitCallback {
    public final WeakReference editTextRef;

    public EmojiSpanWatcher(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void onInitialized() {
        EmojiTextWatcher.reprocessText((EditText) this.editTextRef.get(), EmojiCompat.get().getLoadState());
    }
}
