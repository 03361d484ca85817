/*
 * Computes the horizontal distance of a slide from the view's current translation and the scene
 * root's width. The sign is chosen by slideEdge and, for two edge values, by the layout direction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTransition extends HorizontalSlide {
    public byte slideEdge;

    @Override
    public final float slideDistance(ViewGroup sceneRoot, View view) {
        // Edge 0 always subtracts the width and edge 2 always adds it. Edge 1 adds it in
        // right-to-left layouts and subtracts it otherwise, and any other value does the reverse.
        // With translationX 0 and width 1080, edge 0 gives -1080.
        switch (slideEdge) {
            case 0:
                return view.getTranslationX() - sceneRoot.getWidth();
            case 1:
                if (sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    return view.getTranslationX() + sceneRoot.getWidth();
                } else {
                    return view.getTranslationX() - sceneRoot.getWidth();
                }
            case 2:
                return view.getTranslationX() + sceneRoot.getWidth();
            default:
                if (sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    return view.getTranslationX() - sceneRoot.getWidth();
                } else {
                    return view.getTranslationX() + sceneRoot.getWidth();
                }
        }
    }
}
