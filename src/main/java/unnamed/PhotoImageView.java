package unnamed;

import android.graphics.Bitmap;

// Named only by Press.onLayoutObserved, which nothing calls (no Press is built on a photo view):
// the members it uses, no body known.
public abstract class PhotoImageView {
    public static int DEFAULT_STATE;
    public PhotoController controller;
    public LoadListener loadListener;

    public abstract void clearImage();

    public abstract void setImageOrientation(int orientation);

    public abstract int getImageOrientation();

    public abstract void setImageBitmap(Bitmap bitmap);

    public interface LoadListener {
        void onLoaded(boolean loaded);
    }
}
