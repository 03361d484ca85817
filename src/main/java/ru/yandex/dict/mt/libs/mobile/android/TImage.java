/*
 * Wraps a native image by holding its address and reading or writing each field through
 * CVMobileCommonJNI. Both public constructors create the native object and own it, so delete() or
 * finalization frees it once. The protected constructor can wrap an address without taking
 * ownership.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class TImage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TImage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TImage obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Leaves swigCPtr and ownership unchanged, so delete() still frees the native object afterwards.
   */
  public void FreeImage() {
    CVMobileCommonJNI.TImage_FreeImage(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared and swigCPtr zeroed, so a second delete() or a later finalize does
        // nothing. After deletion every accessor hands address 0 to native code.
        swigCMemOwn = false;
        CVMobileCommonJNI.delete_TImage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBytesPerPixel(long value) {
    CVMobileCommonJNI.TImage_BytesPerPixel_set(swigCPtr, this, value);
  }

  public long getBytesPerPixel() {
    return CVMobileCommonJNI.TImage_BytesPerPixel_get(swigCPtr, this);
  }

  public void setBytesPerRow(long value) {
    CVMobileCommonJNI.TImage_BytesPerRow_set(swigCPtr, this, value);
  }

  public long getBytesPerRow() {
    return CVMobileCommonJNI.TImage_BytesPerRow_get(swigCPtr, this);
  }

  public void setColorSpace(EImageColorSpace value) {
    CVMobileCommonJNI.TImage_ColorSpace_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if native code reports a value outside 0 to 3.
   */
  public EImageColorSpace getColorSpace() {
    return EImageColorSpace.swigToEnum(CVMobileCommonJNI.TImage_ColorSpace_get(swigCPtr, this));
  }

  public byte[] getData() {
    return CVMobileCommonJNI.TImage_getData(swigCPtr, this);
  }

  public void setH(int value) {
    CVMobileCommonJNI.TImage_H_set(swigCPtr, this, value);
  }

  public int getH() {
    return CVMobileCommonJNI.TImage_H_get(swigCPtr, this);
  }

  public void setW(int value) {
    CVMobileCommonJNI.TImage_W_set(swigCPtr, this, value);
  }

  public int getW() {
    return CVMobileCommonJNI.TImage_W_get(swigCPtr, this);
  }

  public TImage() {
    this(CVMobileCommonJNI.new_TImage__SWIG_0(), true);
  }

  /**
   * A null colorSpace throws NullPointerException before any native object is made.
   */
  public TImage(byte[] data, int w, int h, long bytesPerRow, long bytesPerPixel, EImageColorSpace colorSpace) {
    this(CVMobileCommonJNI.new_TImage__SWIG_1(data, w, h, bytesPerRow, bytesPerPixel, colorSpace.swigValue()), true);
  }

}
