/*
 * Applies image resources and tint attributes to one ImageView. loadAttributes reads the styled
 * attributes once: it fills in a drawable when the view has none and sets the tint list and mode.
 * setResource swaps the drawable and re-applies tint through applyTint, which passes the stored
 * tintList and the view's current drawable state to m4c.h.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public int pendingResId = 0;
    /**
     * While this is null, applyTint makes no tint call.
     */
    public rp2 tintList;
    public final ImageView view;

    public ImageViewHelper(ImageView view) {
        this.view = view;
    }

    public final void applyTint() {
        Drawable target;
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            rv5.a(drawable);
        }
        if (drawable != null) {
            rp2 tintInfo = this.tintList;
            if (tintInfo != null) {
                int[] drawableState = imageView.getDrawableState();
                PorterDuff.Mode mode = r70.b;
                target = drawable;
                m4c.h(target, tintInfo, drawableState);
            }
        }
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = this.view;
        Context context = imageView.getContext();
        h90 tintArray = h90.w(context, attrs, uob.f, defStyleAttr);
        TypedArray typedArray = (TypedArray) tintArray.a;
        evf.q(imageView, imageView.getContext(), uob.f, attrs, (TypedArray) tintArray.a, defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // A drawable already on the view takes priority. Attribute index 1 is read only when
            // there is none, with -1 meaning no resource.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = hbi.z(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                rv5.a(drawable);
            }
            // The tint list and tint mode are set only when their attributes are present;
            // otherwise the view keeps its current values.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(tintArray.k(2));
            }
            if (typedArray.hasValue(3)) {
                // The tint mode int goes through rv5.c with a null fallback.
                imageView.setImageTintMode(rv5.c(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Sits in finally, so tintArray.z is reached even if reading an attribute throws.
            tintArray.z();
        }
    }

    public final void setResource(int resId) {
        ImageView imageView = this.view;
        Drawable drawable;
        // Resource id 0 clears the image. Any other id loads through hbi.z, and a null result
        // there also leaves the view without a drawable.
        if (resId != 0) {
            drawable = hbi.z(imageView.getContext(), resId);
            if (drawable != null) {
                rv5.a(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            drawable = null;
            imageView.setImageDrawable(null);
        }
        // Tint is re-applied after every change, including clearing, where applyTint finds no
        // drawable and does nothing.
        applyTint();
    }
}
