/*
 * Holds shared codec constants and helpers. The static initializer runs once at class load, and a
 * ParseFailure from the empty-buffer read becomes an IllegalArgumentException, so class
 * initialization fails.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import unnamed.protodecoder.CodedReader;

public abstract class CodecUtil {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final byte[] EMPTY_BYTES = new byte[0];

  public static void checkNotNull(Object reference, String str) {
    if (reference == null) {
      ErrorReporter.report(str);
    }
  }

  public static int hashLong(long value) {
    // Folds the high 32 bits into the low 32; for example 0x100000001L gives 0x100000000L, which
    // casts to 0.
    return (int) (value ^ (value >>> 32));
  }

  static {
    Charset.forName("US-ASCII");
    Charset.forName("ISO-8859-1");
    ByteBuffer.wrap(EMPTY_BYTES);
    // Run the reader once over the empty buffer during class initialization.
    CodedReader codedReader = new CodedReader(EMPTY_BYTES, 0, 0, false);
    try {
      codedReader.readTag(0);
    } catch (ParseFailure parseEx) {
      throw new IllegalArgumentException(parseEx);
    }
  }
}
