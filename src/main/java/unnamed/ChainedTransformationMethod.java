package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Runs the optional delegate first, then applies EmojiCompat processing to the delegate's result.
 */
public final class ChainedTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public ChainedTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the text is returned unchanged, and the delegate is skipped as well.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Applies only to non-null text while the load state is 1, and always covers the whole range
        // from 0 to the length.
        if (charSequence != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat compat = EmojiCompat.get();
            return compat.process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        // Focus changes go only to the delegate. Without a delegate they are ignored.
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
