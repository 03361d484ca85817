package ru.yandex.dict.mt.libs.mobile.android;

/**
 * JNI calls on the base operation result shared by translation, dictionary, detection and OCR.
 */
public abstract class MTMobileCommonJNI {
    public static final native boolean TOperationResult_IsError(long jarg1, TOperationResult jarg1_);

    public static final native String TOperationResult_GetData(long jarg1, TOperationResult jarg1_);

    public static final native void delete_TOperationResult(long jarg1);
}
