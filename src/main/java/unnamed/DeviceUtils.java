/*
 * Works out once, at class load, whether the maker is Amazon and the model is AFTM or AFTB.
 */
package unnamed;

public abstract class DeviceUtils {

  public static final boolean isAmazonFireTv;

  static {
    boolean isFireTv;
    if ("Amazon".equals(android.os.Build.MANUFACTURER)) {
      String model = android.os.Build.MODEL;
      if ("AFTM".equals(model) || "AFTB".equals(model)) {
        isFireTv = true;
      } else {
        isFireTv = false;
      }
    } else {
      isFireTv = false;
    }

    isAmazonFireTv = isFireTv;
  }
}
