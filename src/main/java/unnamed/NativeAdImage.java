/*
 * Immutable holder for one native ad image: its bitmap source, an optional size type and the pixel
 * dimensions, with value equality and hashing over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import unnamed.adimage.BitmapSource;

public final class NativeAdImage {
 // The bitmap of the image.
 public final BitmapSource bitmap;
 // The size type of the image.
 public final String sizeType;
 // The width of the image.
 public final int width;
 // The height of the image.
 public final int height;

 public NativeAdImage(BitmapSource bitmap, String sizeType, int width, int height) {
  this.bitmap = bitmap;
  this.sizeType = sizeType;
  this.width = width;
  this.height = height;
 }

 /**
  * The bitmap is compared by reference identity rather than equals, and sizeType is compared
  * null-safely, so two images holding equal but distinct bitmap objects are unequal.
  */
 @Override
 public final boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof NativeAdImage)) return false;
  NativeAdImage that = (NativeAdImage) o;
  return (this.bitmap == (that.bitmap) &&
          Intrinsics.areEqual(this.sizeType, that.sizeType) &&
          this.width == that.width &&
          this.height == that.height);
 }

 @Override
 public final int hashCode() {
  // Folds bitmap, sizeType (0 when null), width and height in that order with multiplier 31; the
  // bitmap is dereferenced here, so hashing needs a non-null bitmap.
  int result = bitmap.hashCode() * 31;
  result = (result + (sizeType == null ? 0 : sizeType.hashCode())) * 31;
  result = CommonHelpers.combineIntHash(width, result, 31);
  return Integer.hashCode(height) + result;
 }

 @Override
 public final String toString() {
  return "CoreNativeAdImage(getBitmap=" + bitmap + ", sizeType=" + sizeType + ", width=" + width + ", height=" + height + ")";
 }

}
