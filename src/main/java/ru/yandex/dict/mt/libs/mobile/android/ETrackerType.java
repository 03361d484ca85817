/*
 * Provides four tracker kinds whose integer values are fetched from native getters while the class
 * initializes, so loading this class already needs the native library. swigToEnum maps an integer
 * back to its constant and throws IllegalArgumentException when none matches.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class ETrackerType {
  public final static ETrackerType ORB = new ETrackerType("ORB", MTMobileTrackerJNI.ORB_get());
  public final static ETrackerType AKAZE = new ETrackerType("AKAZE", MTMobileTrackerJNI.AKAZE_get());
  public final static ETrackerType KLT = new ETrackerType("KLT", MTMobileTrackerJNI.KLT_get());
  public final static ETrackerType KLT_FAST = new ETrackerType("KLT_FAST", MTMobileTrackerJNI.KLT_FAST_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ETrackerType swigToEnum(int swigValue) {
    // The direct index only hits when a constant's native value equals its position, for example
    // KLT at index 2 with value 2. Otherwise the loop below finds it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ETrackerType.class + " with value " + swigValue);
  }

  private ETrackerType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ETrackerType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ETrackerType(String swigName, ETrackerType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ETrackerType[] swigValues = { ORB, AKAZE, KLT, KLT_FAST };
  private static int swigNext = 0;
}
