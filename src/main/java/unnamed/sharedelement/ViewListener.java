package unnamed.sharedelement;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.SharedHelpers;

/**
 * The image-change callback SharedHelpers.createSharedElementOverlay puts on a view it copies into
 * the overlay: when the view's image changes, the copy is taken again from the view. (Not
 * unnamed.ViewListener, a name the tree uses for other listeners.) The byte is the kind number the
 * callers pass.
 */
public final class ViewListener implements Function0 {
    public final ImageView image;
    public final View view;
    public final byte kind;

    public ViewListener(ImageView image, View view, byte kind) {
        this.image = image;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SharedHelpers.loadViewSnapshot(this.image, this.view);
        return Unit.INSTANCE;
    }
}
