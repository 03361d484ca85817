package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

// Named only by Press.onLayoutObserved, which nothing calls (no Press is built on a photo view):
// the members it uses, no body known.
public final class PhotoSnapshot {
    public Map regions;
    public Bitmap bitmap;
    public int orientation;
}
