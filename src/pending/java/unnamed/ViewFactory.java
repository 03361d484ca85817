/*
 * A ViewProvider that creates a StyledAttributeView as its view and returns a new MediaCodecHelper
 * as its renderer, ignoring the targets and context it is passed.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ViewFactory implements ViewProvider {
    @Override
    public final ContainerView createView(Context context) {
        // This uses the view constructor with null attributes and a style of 0, plus the extra
        // arguments 6 and null.
        return new StyledAttributeView(context, null, 0, 6, null);
    }

    @Override
    public final ElementRenderer createRenderer(List targets, RenderContext context) {
        return new MediaCodecHelper();
    }
}
