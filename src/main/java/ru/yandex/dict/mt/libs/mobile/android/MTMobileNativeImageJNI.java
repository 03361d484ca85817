package ru.yandex.dict.mt.libs.mobile.android;

/**
 * JNI calls on the native RGB image.
 */
public abstract class MTMobileNativeImageJNI {
    /**
     * Copies the pixels as RGBA, four bytes per pixel, into the given array.
     */
    public static final native void TRGBImage_GetColorRgbaData(long jarg1, TRGBImage jarg1_, byte[] jarg2);

    /**
     * Rotates the image in place.
     */
    public static final native void TRGBImage_Rotate(long jarg1, TRGBImage jarg1_, int jarg2);

    public static final native void delete_TRGBImage(long jarg1);

    /**
     * Makes a native image from RGBA pixels, four bytes per pixel, row by row (the reverse of
     * TRGBImage_GetColorRgbaData). GUESS: the engine's entry for this is not in the tree.
     */
    public static final native long new_TRGBImage(byte[] jarg1, int jarg2, int jarg3);
}
