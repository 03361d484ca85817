// Stand-in for DivKit's view visitor (the base of its release visitor); every visit does nothing unless a subclass overrides it.
package unnamed;

import android.view.View;

public abstract class DivHelper {
    /**
     * Named only by TranslateHelpers.showFooterRow and showCounterRow (no built kind calls them): the
     * label's modifier, which they build from the composer; no body known.
     */
    public static androidx.compose.ui.Modifier textModifier(androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("DivHelper.textModifier (TranslateHelpers.showFooterRow/showCounterRow): no body known");
    }

    public void visit(DivFrameView view) {
    }

    public void visit(DivGridView view) {
    }

    public void visit(DivLinearView view) {
    }

    public void visit(DivWrapView view) {
    }

    public void visitGallery(DivGalleryView view) {
    }

    public void visitPager(DivPagerView view) {
    }

    public void visit(DivStateView view) {
    }

    public void visit(DivTabsView view) {
    }

    public void visitCustom(DivCustomContainerView view) {
    }

    public void visit(DivImageView view) {
    }

    public void visitGif(DivGifView view) {
    }

    public void visitIndicator(DivIndicatorView view) {
    }

    public void visit(DivInputView view) {
    }

    public void visit(DivLineHeightTextView view) {
    }

    public void visit(DivSeparatorView view) {
    }

    public void visit(DivSliderView view) {
    }

    public void visitVideo(DivVideoView view) {
    }

    public void visit(DivSelectView view) {
    }

    public void visitView(View view) {
    }
}
