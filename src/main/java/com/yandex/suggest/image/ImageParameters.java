package com.yandex.suggest.image;

/**
 * How loaded suggest images are kept: how many of them stay in memory for reuse.
 */
// GUESS: the suggest configuration that would fill this is not in the tree; a memory cache size
// is what a network image loader needs from it.
public class ImageParameters {

    /** Keeps up to 50 images in memory. */
    public static final ImageParameters DEFAULT = new ImageParameters(50);

    /** Images kept in memory; 0 keeps none. */
    public final int memoryCacheSize;

    public ImageParameters(int memoryCacheSize) {
        this.memoryCacheSize = memoryCacheSize;
    }
}
