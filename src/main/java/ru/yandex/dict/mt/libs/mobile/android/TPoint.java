/*
 * Wraps a native point holding integer X and Y, read and written through CVMobileCommonJNI by the
 * stored address.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class TPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null point, which is the address TTrackedPoint.setPt passes when given null.
   */
  protected static long getCPtr(TPoint obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before freeing, and only public construction sets it, so a point
        // wrapping a borrowed address is never freed here.
        swigCMemOwn = false;
        CVMobileCommonJNI.delete_TPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    CVMobileCommonJNI.TPoint_X_set(swigCPtr, this, value);
  }

  public int getX() {
    return CVMobileCommonJNI.TPoint_X_get(swigCPtr, this);
  }

  public void setY(int value) {
    CVMobileCommonJNI.TPoint_Y_set(swigCPtr, this, value);
  }

  public int getY() {
    return CVMobileCommonJNI.TPoint_Y_get(swigCPtr, this);
  }

  public TPoint() {
    this(CVMobileCommonJNI.new_TPoint(), true);
  }

}
