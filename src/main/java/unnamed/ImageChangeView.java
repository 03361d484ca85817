package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

/**
 * An image view that tells one callback whenever its image changes (a shared element's overlay
 * copy is redrawn from it), and keeps the url of the image it loads.
 */
public class ImageChangeView extends AppCompatImageView {
    public Function0 imageChangeCallback;
    public String imageUrl;

    public ImageChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Null clears the callback. */
    public final void setImageChangeCallback(Function0 callback) {
        this.imageChangeCallback = callback;
    }

    public final void setImageUrl$div_release(String url) {
        this.imageUrl = url;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        Function0 callback = this.imageChangeCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
