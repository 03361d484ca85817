/*
 * Holds an HTTP status code and an optional error, with value equality and hashing over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResult {
   public final int httpCode;
   public final Object error;

   public HttpResult(Throwable error, int httpCode, int defaultsMask) {
      // Each bit of defaultsMask replaces an argument with its default: bit 1 sets the code to -1,
      // and bit 2 sets the error to null. For example, mask 3 gives (-1, null) whatever was
      // passed.
      int code = (defaultsMask & 1) != 0 ? -1 : httpCode;
      Throwable cause = (defaultsMask & 2) != 0 ? null : error;
      this.httpCode = code;
      this.error = cause;
   }

   @Override
   public String toString() {
      return "Response(httpCode=" + this.httpCode + ", error=" + this.error + ")";
   }

   @Override
   public int hashCode() {
      // Computes code hash times 31, plus the error's hash, or plus 0 when the error is null.
      int result = Integer.hashCode(this.httpCode) * 31;
      Object error = this.error;
      if (error != null) {
         result += error.hashCode();
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The labeled block returns true for the same object, or for another HttpResult with an
      // equal code and error.
      same: {
         if (this != other) {
            if (other instanceof HttpResult) {
               HttpResult result = (HttpResult)other;
               if (this.httpCode == result.httpCode && Intrinsics.areEqual(this.error, result.error)) {
                  break same;
               }
            }

            return false;
         }
      }

      return true;
   }
}
