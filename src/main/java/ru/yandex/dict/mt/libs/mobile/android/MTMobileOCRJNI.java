/*
 * Declares the native entry points for the OCR objects: crop rectangles, OCR results and the OCR
 * engine. Each takes or returns a native handle as a long, and there are no Java bodies, so
 * calling any of them needs the implementing native library loaded; otherwise the JVM throws
 * UnsatisfiedLinkError.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public abstract class MTMobileOCRJNI {
    public static final native long new_TImageCrop();

    public static final native void delete_TImageCrop(long jarg1);

    /**
     * Each setter takes the crop's handle together with its Java object; TImageCrop passes its own
     * nativePointer and this.
     */
    public static final native void TImageCrop_leftX_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public static final native void TImageCrop_topY_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public static final native void TImageCrop_rightX_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public static final native void TImageCrop_bottomY_set(long jarg1, TImageCrop jarg1_, float jarg2);

    /**
     * Converts an OCR result handle into the base handle that TDictResult hands to
     * TOperationResult.
     */
    public static final native long TOcrMobileResult_SWIGUpcast(long jarg1);

    public static final native void delete_TOcrMobileResult(long jarg1);

    /**
     * TOcrMobile passes a crop handle of 0 with a null crop object when no crop is given.
     */
    public static final native long TOcrMobile_Detect__SWIG_1(long jarg1, TOcrMobile jarg1_, long jarg2, TRGBImage jarg2_, String jarg3, long jarg4, TImageCrop jarg4_);

    public static final native long TOcrMobile_DetectAndRecognize__SWIG_1(long jarg1, TOcrMobile jarg1_, long jarg2, TRGBImage jarg2_, String jarg3, long jarg4, TImageCrop jarg4_, boolean jarg5);

    public static final native long TOcrMobile_Recognize(long jarg1, TOcrMobile jarg1_, boolean jarg2);

    public static final native long new_TOcrMobile(String jarg1, String jarg2, int jarg3) throws JNIException;

    public static final native void delete_TOcrMobile(long jarg1);
}
