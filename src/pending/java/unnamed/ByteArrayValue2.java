/*
 * Byte-array value subclass of n that reports false from t and returns itself from y, and that
 * sizes and writes its contents through w7c using the withTag flag.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayValue2 extends n {
   public ByteArrayValue2(byte[] contents, boolean flag) {
      super(contents, flag);
   }

   public final boolean t() {
      return false;
   }

   public final int u(boolean withTag) {
      byte[] contents = this.a;
      return w7c.D(contents.length, withTag);
   }

   public final g0 y() {
      return this;
   }

   public final void s(w7c output, boolean withTag) throws IOException {
      byte[] contents = this.a;
      output.T(3, withTag, contents);
   }
}
