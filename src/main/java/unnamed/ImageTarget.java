package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An image view that a loaded bitmap goes to (the account avatar of the logout sheet, an ad's
 * image): setImage shows the bitmap in it.
 */
public class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public void setImage(Bitmap bitmap) {
        this.view.setImageBitmap(bitmap);
    }
}
