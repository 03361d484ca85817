/*
 * Declares the native entry points through which Java wrapper classes such as TTracker,
 * TTranslator, TOcrMobile and TDictionary reach native code. Native objects are handled as raw
 * long addresses: new_* calls return one, instance calls take it first together with the matching
 * Java wrapper, and delete_* calls free it. Most operations return another long handle to a result
 * object instead of a Java value, so the caller wraps it and later deletes it. Calling any of
 * these before the native library is loaded fails with UnsatisfiedLinkError.
 */
package ru.yandex.dict.mt.libs.mobile.android;

/**
 * Класс с JNI-биндингом к MTMobile
 */
public class MTMobileJNI {
    /**
     * Shared result accessors: they take a result handle of the base type, which the *_SWIGUpcast
     * functions below produce from the specific result handles.
     */
    public final static native boolean TOperationResult_IsError(long jarg1, TOperationResult jarg1_);

    public final static native String TOperationResult_GetData(long jarg1, TOperationResult jarg1_);

    /**
     * Frees the native object; the same address must not be passed to any other method afterwards,
     * and freeing it twice is not guarded against on the Java side.
     */
    public final static native void delete_TOperationResult(long jarg1);

    /**
     * Unlike the tracker, OCR and translator constructors, this one declares no JNIException, so
     * its result is taken as a usable handle without a failure path.
     */
    public final static native long new_TMatrix3D();

    public final static native void delete_TMatrix3D(long jarg1);

    /**
     * Writes nine doubles in one call (jarg2 to jarg10); the nine getters Value0 to Value8 below
     * read them back one at a time.
     */
    public final static native void TMatrix3D_Set(long jarg1, TMatrix3D jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8,
            double jarg9, double jarg10);

    public final static native double TMatrix3D_Value0_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value1_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value2_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value3_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value4_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value5_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value6_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value7_get(long jarg1, TMatrix3D jarg1_);

    public final static native double TMatrix3D_Value8_get(long jarg1, TMatrix3D jarg1_);

    /**
     * Declared with throws JNIException, so a native failure to build the tracker reaches Java as
     * that exception rather than as a zero handle; the other constructors marked the same way
     * behave alike.
     */
    public final static native long new_TTracker(int jarg1, float jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7) throws JNIException;

    public final static native void delete_TTracker(long jarg1);

    /**
     * Each TRect argument is passed twice, as its native address and as its Java wrapper, so the
     * rectangles must be built with new_TRect and TRect_Set before this call.
     */
    public final static native long TTracker_SetAnchor(long jarg1, TTracker jarg1_, int jarg2, int jarg3, byte[] jarg4, int jarg5, long jarg6, TRect jarg6_, long jarg7,
            TRect jarg7_, float jarg8, long jarg9, TRect jarg9_);

    /**
     * Takes the same arguments as TTracker_SetAnchor plus a TMatrix3D handle; the anchor it stores
     * is only applied when TTracker_ActivatePendingAnchor is called.
     */
    public final static native long TTracker_SetPendingAnchor(long jarg1, TTracker jarg1_, int jarg2, int jarg3, byte[] jarg4, int jarg5, long jarg6, TRect jarg6_, long jarg7,
            TRect jarg7_, float jarg8, long jarg9, TRect jarg9_, long jarg10, TMatrix3D jarg10_);

    /**
     * Takes only the tracker handle, so it acts on whatever the last TTracker_SetPendingAnchor
     * call left in the native tracker.
     */
    public final static native void TTracker_ActivatePendingAnchor(long jarg1, TTracker jarg1_);

    /**
     * Returns a handle that the caller must wrap and free; the three boolean flags are passed
     * straight through to native code.
     */
    public final static native long TTracker_GetHomography(long jarg1, TTracker jarg1_, int jarg2, int jarg3, byte[] jarg4, int jarg5, boolean jarg6, boolean jarg7,
            boolean jarg8);

    /**
     * Converts a derived result handle to the handle of its base type; each result class below has
     * its own such function because the address can differ between the two views of one object.
     */
    public final static native long TTrackerSetAnchorResult_SWIGUpcast(long jarg1);

    public final static native boolean TTrackerSetAnchorResult_GetResult(long jarg1, TTrackerSetAnchorResult jarg1_);

    public final static native void delete_TTrackerSetAnchorResult(long jarg1);

    public final static native long TTrackerResult_SWIGUpcast(long jarg1);

    public final static native long TTrackerResult_GetMatrix(long jarg1, TTrackerResult jarg1_);

    public final static native void delete_TTrackerResult(long jarg1);

    public final static native long new_THomographyMatrix();

    public final static native void delete_THomographyMatrix(long jarg1);

    public final static native float THomographyMatrix_AnchorSim_get(long jarg1, THomographyMatrix jarg1_);

    public final static native long THomographyMatrix_matrix_get(long jarg1, THomographyMatrix jarg1_);

    public final static native float THomographyMatrix_MotionMagnitude_get(long jarg1, THomographyMatrix jarg1_);

    public final static native boolean THomographyMatrix_Success_get(long jarg1, THomographyMatrix jarg1_);

    public final static native float THomographyMatrix_contrast_get(long jarg1, THomographyMatrix jarg1_);

    public final static native long new_TDecompressor(String jarg1) throws JNIException;

    public final static native void delete_TDecompressor(long jarg1);

    /**
     * The compressed bytes are handed over as a Java array; the returned handle is a
     * TDecompressResult, whose Read yields an int.
     */
    public final static native long TDecompressor_Decompress(long jarg1, TDecompressor jarg1_, byte[] jarg2);

    public final static native long TDecompressResult_SWIGUpcast(long jarg1);

    public final static native int TDecompressResult_Read(long jarg1, TDecompressResult jarg1_);

    public final static native void delete_TDecompressResult(long jarg1);

    /**
     * All three path or configuration strings are passed as Java strings and converted on the
     * native side; failure surfaces as JNIException.
     */
    public final static native long new_TDictionary(String jarg1, String jarg2, String jarg3) throws JNIException;

    public final static native void delete_TDictionary(long jarg1);

    public final static native long TDictionary_Get(long jarg1, TDictionary jarg1_, String jarg2);

    public final static native long TDictResult_SWIGUpcast(long jarg1);

    public final static native void delete_TDictResult(long jarg1);

    public final static native long TLangDetector_Detect(long jarg1, TLangDetector jarg1_, String jarg2, String jarg3);

    public final static native long TLangDetectResult_SWIGUpcast(long jarg1);

    public final static native void delete_TLangDetectResult(long jarg1);

    public final static native long new_TLangDetector(String jarg1) throws JNIException;

    public final static native void delete_TLangDetector(long jarg1);

    public final static native long new_TPredictor(String jarg1, String jarg2) throws JNIException;

    public final static native void delete_TPredictor(long jarg1);

    /**
     * The int argument is passed unchanged; end-of-word and position are then read from the
     * returned result handle.
     */
    public final static native long TPredictor_Predict(long jarg1, TPredictor jarg1_, String jarg2, int jarg3);

    public final static native long TPredictResult_SWIGUpcast(long jarg1);

    public final static native boolean TPredictResult_GetEndOfWord(long jarg1, TPredictResult jarg1_);

    public final static native int TPredictResult_GetPos(long jarg1, TPredictResult jarg1_);

    public final static native void delete_TPredictResult(long jarg1);

    /**
     * A TRect must be created here and filled with TRect_Set before it is passed to the tracker
     * methods, because they take its native address.
     */
    public final static native long new_TRect();

    public final static native void delete_TRect(long jarg1);

    public final static native void TRect_Set(long jarg1, TRect jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);

    public final static native long new_TImageCrop();

    public final static native void delete_TImageCrop(long jarg1);

    /**
     * Each image-crop edge has its own setter, so all four must be set before TOcrMobile_Recognize
     * reads the crop.
     */
    public final static native void TImageCrop_leftX_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public final static native void TImageCrop_rightX_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public final static native void TImageCrop_topY_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public final static native void TImageCrop_bottomY_set(long jarg1, TImageCrop jarg1_, float jarg2);

    public final static native long new_TOcrMobile(String jarg1, String jarg2, int jarg3) throws JNIException;

    public final static native void delete_TOcrMobile(long jarg1);

    /**
     * The image crop is passed both as a native address and as its wrapper, like the tracker
     * rectangles.
     */
    public final static native long TOcrMobile_Recognize(long jarg1, TOcrMobile jarg1_, int jarg2, int jarg3, byte[] jarg4, String jarg5, boolean jarg6, long jarg7,
            TImageCrop jarg7_);

    public final static native long TOcrMobileResult_SWIGUpcast(long jarg1);

    public final static native void delete_TOcrMobileResult(long jarg1);

    public final static native long new_TTranslator() throws JNIException;

    public final static native void delete_TTranslator(long jarg1);

    /**
     * Two overloads share one Java name upstream; the __SWIG_0 and __SWIG_1 suffixes tell apart
     * the two-string and three-string forms.
     */
    public final static native long TTranslator_AddDirection__SWIG_0(long jarg1, TTranslator jarg1_, String jarg2, String jarg3);

    public final static native long TTranslator_AddDirection__SWIG_1(long jarg1, TTranslator jarg1_, String jarg2, String jarg3, String jarg4);

    public final static native long TTranslator_LoadDirection(long jarg1, TTranslator jarg1_, String jarg2);

    public final static native long TTranslator_Translate(long jarg1, TTranslator jarg1_, String jarg2);

    public final static native long TTranslator_TranslateHtml(long jarg1, TTranslator jarg1_, String jarg2);

    public final static native long TTranslateResult_SWIGUpcast(long jarg1);

    public final static native void delete_TTranslateResult(long jarg1);

    /**
     * These four return integer constants held on the native side; their values are only known at
     * run time, so they must be read through these calls rather than copied.
     */
    public final static native int KLT_get();

    public final static native int AKAZE_get();

    public final static native int ORB_get();

    public final static native int KLT_FAST_get();
}
