/*
 * View factory that accepts no type: canHandle returns false for every input, createView throws
 * UnsupportedOperationException, and release does nothing.
 */
package unnamed;

import android.view.View;

public final class NoOpViewFactory implements ViewFactory {
    @Override
    public final boolean canHandle(String type) {
        return false;
    }

    @Override
    public final View createView(ViewSpec viewSpec, DivContext divContext, ExpressionScope expressionScope, ViewConfig viewConfig) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void release() {
    }
}
