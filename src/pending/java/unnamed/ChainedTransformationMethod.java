package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Runs the optional delegate first, then applies the d16 processing to the delegate's result.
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
        // Applies only to non-null text while d16.a().c() is 1, and always covers the whole range
        // from 0 to the length.
        if (charSequence != null && d16.a().c() == 1) {
            d16 compat = d16.a();
            return compat.g(0, charSequence.length(), 0, charSequence);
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
