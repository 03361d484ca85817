// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import unnamed.ImageResult;

/** Told when an ad image has loaded (immediately from memory or later). */
public interface ImageListener {
    void onImageLoaded(ImageResult result, boolean isImmediate);
}
