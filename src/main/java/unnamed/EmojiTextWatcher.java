/*
 * Runs EmojiCompat over text typed into an EditText. onTextChanged processes only the inserted
 * range once EmojiCompat is loaded (state 1). In states 0 and 3 it registers a span watcher,
 * created once per instance, as an init callback. reprocessText processes the whole text when the
 * state is 1 and restores the selection afterwards.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
   public EmojiSpanWatcher spanWatcher;
   public final EditText editText;
   public boolean enabled;

   public EmojiTextWatcher(EditText editText) {
      this.editText = editText;
      this.enabled = true;
   }

   /**
    * Nothing happens unless loadState is 1 and the view is attached. The selection is read before
    * processing; null text is processed with length 0.
    */
   public static void reprocessText(EditText editText, int loadState) {
      if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
         Editable editable = editText.getEditableText();
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         EmojiCompat emojiCompat = EmojiCompat.get();
         int length;
         if (editable == null) {
            length = 0;
         } else {
            length = editable.length();
         }
         emojiCompat.process(editable, 0, length);
         // restore the selection the processing may have moved
         if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
         } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
         } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
         }
      }
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
      EditText editText = this.editText;
      // Skipped in the layout editor, when disabled, before EmojiCompat is configured, for pure
      // deletions (lengthBefore greater than lengthAfter) and for text that is not Spannable.
      if (!editText.isInEditMode() && this.enabled && EmojiCompat.isConfigured() && lengthBefore <= lengthAfter && text instanceof Spannable) {
         int loadState = EmojiCompat.get().getLoadState();
         if (loadState != 0) {
            if (loadState == 1) {
               Spannable spannable = (Spannable)text;
               // Only the changed range is processed; typing 2 characters at offset 10 processes
               // 10 to 12.
               EmojiCompat.get().process(spannable, start, lengthAfter + start);
               return;
            }

            // Load states other than 0, 1 and 3 end here without processing or registering.
            if (loadState != 3) {
               return;
            }
         }

         EmojiCompat emojiCompat = EmojiCompat.get();
         EmojiSpanWatcher watcher = this.spanWatcher;
         // The watcher is created once and reused, so later edits register the same callback
         // object.
         if (watcher == null) {
            watcher = new EmojiSpanWatcher(editText);
            this.spanWatcher = watcher;
         }
         emojiCompat.registerInitCallback(watcher);
      }
   }
}
