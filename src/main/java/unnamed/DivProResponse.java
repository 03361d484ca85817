/*
 * Immutable response value holding an integer code and three nullable strings: entity tag,
 * last-modified value and body. Equality and hashing cover all four fields, so two responses with
 * the same content compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DivProResponse {
   public final int code;
   public final String etag;
   public final String lastModified;
   public final String body;

   /**
    * The constructor takes etag, lastModified, code and body in that order, which differs from the
    * toString order. Callers must follow the parameter order.
    */
   public DivProResponse(String etag, String lastModified, int code, String body) {
      super();
      this.code = code;
      this.etag = etag;
      this.lastModified = lastModified;
      this.body = body;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DivProResponse)) {
         return false;
      } else {
         DivProResponse that = (DivProResponse)other;
         if (this.code != that.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.etag, that.etag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastModified, that.lastModified)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.body, that.body);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses the usual 31-multiplier chain over code, etag, lastModified and body, and a
      // null string contributes 0. For example, code 200 with all strings null gives
      // ((200*31)*31)*31 = 5958200.
      int codeHash = Integer.hashCode(this.code);
      String etag = this.etag;
      int bodyHash = 0;
      int etagHash;
      if (etag == null) {
         etagHash = 0;
      } else {
         etagHash = etag.hashCode();
      }

      String lastModified = this.lastModified;
      int lastModifiedHash;
      if (lastModified == null) {
         lastModifiedHash = 0;
      } else {
         lastModifiedHash = lastModified.hashCode();
      }

      String body = this.body;
      if (body != null) {
         bodyHash = body.hashCode();
      }

      return ((codeHash * 31 + etagHash) * 31 + lastModifiedHash) * 31 + bodyHash;
   }

   @Override
   public final String toString() {
      return "DivProResponse(code=" + this.code + ", etag=" + this.etag + ", lastModified=" + this.lastModified + ", body=" + this.body + ')';
   }
}
