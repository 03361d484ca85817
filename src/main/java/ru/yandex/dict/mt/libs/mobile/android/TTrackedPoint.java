/*
 * Wraps a native record of an integer id and a point, accessed through MTMobileTrackerJNI by its
 * stored address. It follows the same ownership and one-time delete() rules as TPoint.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class TTrackedPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TTrackedPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TTrackedPoint obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTMobileTrackerJNI.delete_TTrackedPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(int value) {
    MTMobileTrackerJNI.TTrackedPoint_Id_set(swigCPtr, this, value);
  }

  public int getId() {
    return MTMobileTrackerJNI.TTrackedPoint_Id_get(swigCPtr, this);
  }

  public void setPt(TPoint value) {
    MTMobileTrackerJNI.TTrackedPoint_Pt_set(swigCPtr, this, TPoint.getCPtr(value), value);
  }

  public TPoint getPt() {
    // A 0 address gives null. Otherwise the returned TPoint is built without ownership, so its
    // delete() and finalization never free that native point.
    long cPtr = MTMobileTrackerJNI.TTrackedPoint_Pt_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TPoint(cPtr, false);
  }

  public TTrackedPoint() {
    this(MTMobileTrackerJNI.new_TTrackedPoint(), true);
  }

}
