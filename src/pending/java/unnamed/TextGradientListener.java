/*
 * Runs once: on the first layout change it unregisters itself, builds a gradient shader from the
 * colormap's start and end, the text width and the view's height minus its vertical padding, sets
 * that shader on the text paint, and redraws. The colorFilter value is passed, widened to float,
 * as the first argument of createGradientShader.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

/**
 * Listens to the layout of a {@link TextView} and applies a gradient shader to its text paint.
 */
public final class TextGradientListener implements View.OnLayoutChangeListener {

    public final Colormap gradient;
    public final TextView textView;
    public final long colorFilter;

    public TextGradientListener(TextView textView, long colorFilter, Colormap colorOf,
                         XEntityStore2 appendArgPropertyOpt) {
        this.textView = textView;
        this.colorFilter = colorFilter;
        this.gradient = colorOf;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the shader apply on this one layout pass only, so later size
        // changes keep the shader built here.
        v.removeOnLayoutChangeListener(this);
        TextView textView = this.textView;
        Paint paint = textView.getPaint();
        int a = jq8.e;
        float width = colorFilter;
        Colormap gradient = this.gradient;
        int height = textView.getHeight();
        int paddingBottom = textView.getPaddingBottom();
        int paddingTop = textView.getPaddingTop();
        // For example, height 60 with 8 top and 12 bottom padding gives a shader height of 40.
        int shaderHeight = height - paddingBottom - paddingTop;
        Shader shader = PaddingHelper.createGradientShader(width, gradient.start, gradient.end,
                XEntityStore2.textWidth(textView), shaderHeight);
        paint.setShader(shader);
        // Setting a shader on the paint does not redraw the view by itself, so invalidate is
        // needed for the gradient to show.
        textView.invalidate();
    }
}
