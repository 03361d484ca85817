/*
 * Declares the static native entry points behind the TImage and TPoint wrappers. Each field getter
 * or setter takes an object's native address plus the wrapper itself, the new_ functions return a
 * fresh address, and the delete_ functions release one. Nothing here loads a library, so any call
 * throws UnsatisfiedLinkError until a library registering these methods has been loaded.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class CVMobileCommonJNI {
  
  public final static native long TImage_BytesPerPixel_get(long jarg1, TImage jarg1_);
  public final static native void TImage_BytesPerPixel_set(long jarg1, TImage jarg1_, long jarg2);
  public final static native long TImage_BytesPerRow_get(long jarg1, TImage jarg1_);
  public final static native void TImage_BytesPerRow_set(long jarg1, TImage jarg1_, long jarg2);
  /**
   * Color space travels as its integer swigValue, for example ICS_YUV as 3, and TImage turns it
   * back into a constant with EImageColorSpace.swigToEnum.
   */
  public final static native int TImage_ColorSpace_get(long jarg1, TImage jarg1_);
  public final static native void TImage_ColorSpace_set(long jarg1, TImage jarg1_, int jarg2);
  public final static native int TImage_H_get(long jarg1, TImage jarg1_);
  public final static native void TImage_H_set(long jarg1, TImage jarg1_, int jarg2);
  public final static native byte[] TImage_getData(long jarg1, TImage jarg1_);
  public final static native int TImage_W_get(long jarg1, TImage jarg1_);
  public final static native void TImage_W_set(long jarg1, TImage jarg1_, int jarg2);
  public final static native void TImage_FreeImage(long jarg1, TImage jarg1_);
  public final static native long new_TImage__SWIG_0();
  public final static native long new_TImage__SWIG_1(byte[] jarg1, int jarg2, int jarg3, long jarg4, long jarg5, int jarg6);
  public final static native void delete_TImage(long jarg1);
  public final static native int TPoint_X_get(long jarg1, TPoint jarg1_);
  public final static native void TPoint_X_set(long jarg1, TPoint jarg1_, int jarg2);
  public final static native int TPoint_Y_get(long jarg1, TPoint jarg1_);
  public final static native void TPoint_Y_set(long jarg1, TPoint jarg1_, int jarg2);
  public final static native long new_TPoint();
  public final static native void delete_TPoint(long jarg1);
}
