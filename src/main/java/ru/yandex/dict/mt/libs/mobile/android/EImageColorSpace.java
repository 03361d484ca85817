/*
 * Provides four fixed color space constants, each pairing a name with an integer that TImage
 * exchanges with native code. swigToEnum turns an integer back into a constant, first by direct
 * index and then by a linear scan.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class EImageColorSpace {
  /**
   * Static fields initialize in source order, so these four take swigNext values 0, 1, 2 and 3
   * before swigNext is reset to 0 below.
   */
  public final static EImageColorSpace ICS_Gray = new EImageColorSpace("ICS_Gray");
  public final static EImageColorSpace ICS_RGB = new EImageColorSpace("ICS_RGB");
  public final static EImageColorSpace ICS_BGR = new EImageColorSpace("ICS_BGR");
  public final static EImageColorSpace ICS_YUV = new EImageColorSpace("ICS_YUV");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EImageColorSpace swigToEnum(int swigValue) {
    // On the fast path, 2 indexes ICS_BGR, whose value is 2. Values like -1 or 4 fall through to
    // the scan and then throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EImageColorSpace.class + " with value " + swigValue);
  }

  private EImageColorSpace(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EImageColorSpace(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EImageColorSpace(String swigName, EImageColorSpace swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static EImageColorSpace[] swigValues = { ICS_Gray, ICS_RGB, ICS_BGR, ICS_YUV };
  private static int swigNext = 0;
}
