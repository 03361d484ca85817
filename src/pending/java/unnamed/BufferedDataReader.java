/*
 * Wraps a UriDataSource so callers can peek ahead and then read or skip, tracking an absolute
 * stream position. Peeked bytes are kept in a resizable buffer from index 0 to bufferLimit, with
 * bufferPosition as the peek cursor inside it. Reads and skips first drain that buffer, shifting
 * any remainder to the front, and only then pull from the source. The read position advances only
 * on reads and skips, so the peek position is position plus bufferPosition. Every source read
 * first checks the thread's interrupt flag.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedDataReader implements PeekableInput {

  public byte[] buffer;
  /**
   * Count of valid bytes in buffer, all at or after the read position; 0 means nothing is
   * buffered.
   */
  public int bufferLimit;
  /**
   * Peek cursor within buffer; resetPeekPosition rewinds it to 0, which is the current read
   * position.
   */
  public int bufferPosition;
  public long position;
  public final UriDataSource source;
  public final byte[] scratchBuffer;
  public final long streamLength;

  static {
    LibraryRegistry.register("goog.exo.extractor");
  }

  public BufferedDataReader(UriDataSource uriDataSource, long position, long streamLength) {
    source = uriDataSource;
    this.position = position;
    this.streamLength = streamLength;
    this.buffer = new byte[65536];
    this.scratchBuffer = new byte[4096];
  }

  @Override
  public final boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
    // Returns false only if end of input is allowed and the source ends while no byte past the
    // peek cursor is buffered.
    if (!advancePeekPositionOrEnd(length, allowEndOfInput)) {
      return false;
    }
    // After the advance the requested bytes end at bufferPosition, so they start length bytes
    // before it.
    System.arraycopy(this.buffer, this.bufferPosition - length, target, offset, length);
    return true;
  }

  @Override
  public final void peekFully(int offset, int length, byte[] target) {
    peekFullyOrEnd(target, offset, length, false);
  }

  @Override
  public final void skipFully(int length) {
    byte[] scratch;
    int min = Math.min(this.bufferLimit, length);
    // Buffered bytes count toward the skip first; consumeBuffer also rewinds the peek cursor to 0.
    consumeBuffer(min);
    while (min < length) {
      // A negative offset makes each read land at the start of the scratch buffer
      int readOffset = -min;
      // Example: with nothing skipped yet and 10000 to skip, min2 is 4096, so the call asks for
      // 4096 bytes; no call asks for more than the scratch length.
      int min2 = Math.min(length, this.scratchBuffer.length + min);
      scratch = this.scratchBuffer;
      // With allowEndOfInput false, reaching the end throws instead of returning -1.
      min = readSource(scratch, readOffset, min2, min, false);
      if (min == -1) {
        break;
      }
    }
    if (min != -1) {
      this.position += min;
    }
  }

  /**
   * Reads once from the source into target at offset + bytesAlreadyRead, asking for the bytes
   * still missing, and returns the new running total. It returns -1 only at end of input when
   * nothing was read yet and end is allowed; any other end throws via ThrowHelper.
   */
  public final int readSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
    try {
      if (Thread.interrupted()) {
        throw new InterruptedIOException();
      }
      int read = this.source.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
      if (read != -1) {
        return bytesAlreadyRead + read;
      } else if (bytesAlreadyRead == 0 && allowEndOfInput) {
        return -1;
      } else {
        ThrowHelper.throwEndOfInput();
        return 0;
      }
    } catch (Throwable thrown) {
      // Exceptions from the source, including InterruptedIOException, propagate unchanged without
      // a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Ensures length bytes past the peek cursor are buffered, reading more as needed, then moves the
   * cursor over them.
   */
  public final boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput) {
    int required = this.bufferPosition + length;
    byte[] currentBuffer = this.buffer;
    // Example: a 65536-byte buffer with the cursor at 60000 and length 10000 needs 70000; doubling
    // gives 131072, but at least 135536 is kept, so the buffer grows to 135536.
    if (required > currentBuffer.length) {
      int apiLevel = IoUtil.apiLevel;
      // Grow to double the size, keeping between 64 KiB and 512 KiB of headroom
      this.buffer = Arrays.copyOf(this.buffer, Math.max(65536 + required, Math.min(currentBuffer.length * 2, required + 524288)));
    }
    int available = this.bufferLimit - this.bufferPosition;
    while (available < length) {
      // Appends after the bytes already buffered past the cursor; ending partway throws, because
      // available is then non-zero.
      available = readSource(this.buffer, this.bufferPosition, length, available, allowEndOfInput);
      if (available == -1) {
        return false;
      }
      this.bufferLimit = this.bufferPosition + available;
    }
    this.bufferPosition += length;
    return true;
  }

  @Override
  public final void advancePeekPosition(int length) {
    advancePeekPositionOrEnd(length, false);
  }

  /**
   * Peeks up to length bytes: if bytes past the cursor are buffered it returns just those, capped
   * at length, without touching the source; otherwise it does one source read. Returns -1 only at
   * end of input with nothing buffered.
   */
  public final int peekPartial(int offset, int length, byte[] target) {
    int required = this.bufferPosition + length;
    byte[] currentBuffer = this.buffer;
    int bytesPeeked = 0;
    if (required > currentBuffer.length) {
      int apiLevel = IoUtil.apiLevel;
      currentBuffer = Arrays.copyOf(this.buffer, Math.max(65536 + required, Math.min(currentBuffer.length * 2, required + 524288)));
      this.buffer = currentBuffer;
    }
    int limit = this.bufferLimit;
    int peekPosition = this.bufferPosition;
    int available = limit - peekPosition;
    if (available == 0) {
      int readSource = readSource(currentBuffer, peekPosition, length, 0, true);
      if (readSource == -1) {
        return -1;
      }
      this.bufferLimit += readSource;
      bytesPeeked = readSource;
    } else {
      bytesPeeked = Math.min(length, available);
    }
    System.arraycopy(this.buffer, this.bufferPosition, target, offset, bytesPeeked);
    this.bufferPosition += bytesPeeked;
    return bytesPeeked;
  }

  /**
   * Drops the first consumed bytes, which must not exceed bufferLimit, moves the rest to index 0
   * and rewinds the peek cursor.
   */
  public final void consumeBuffer(int consumed) {
    int remaining = this.bufferLimit - consumed;
    this.bufferLimit = remaining;
    this.bufferPosition = 0;
    byte[] oldBuffer = this.buffer;
    byte[] newBuffer = oldBuffer;
    // Shrink the buffer once it holds far more space than the remaining data needs
    if (remaining < oldBuffer.length - 524288) {
      // Example: a 700000-byte buffer with 100000 bytes left is replaced by a 165536-byte array.
      newBuffer = new byte[65536 + remaining];
    }
    System.arraycopy(oldBuffer, consumed, newBuffer, 0, remaining);
    this.buffer = newBuffer;
  }

  /**
   * Fills target from buffered bytes first and reads the remainder straight from the source,
   * bypassing the buffer; position advances only when this succeeds.
   */
  @Override
  public final boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
    int min;
    int limit = this.bufferLimit;
    if (limit == 0) {
      min = 0;
    } else {
      min = Math.min(limit, length);
      System.arraycopy(this.buffer, 0, target, offset, min);
      consumeBuffer(min);
    }
    while (min < length) {
      min = readSource(target, offset, length, min, allowEndOfInput);
      if (min == -1) {
        break;
      }
    }
    if (min != -1) {
      this.position += min;
    }
    return min != -1;
  }

  /**
   * Returns only buffered bytes when any exist, so a call may return fewer than length even if the
   * source has more; the source is read only when the buffer is empty, and -1 means end of input.
   */
  @Override
  public final int read(byte[] target, int offset, int length) {
    int bytesRead;
    int limit = this.bufferLimit;
    if (limit == 0) {
      bytesRead = 0;
    } else {
      bytesRead = Math.min(limit, length);
      System.arraycopy(this.buffer, 0, target, offset, bytesRead);
      consumeBuffer(bytesRead);
    }
    if (bytesRead == 0) {
      bytesRead = readSource(target, offset, length, 0, true);
    }
    if (bytesRead != -1) {
      this.position += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public final void readFully(byte[] target, int offset, int length) {
    readFullyOrEnd(target, offset, length, false);
  }

  @Override
  public final void resetPeekPosition() {
    this.bufferPosition = 0;
  }

  @Override
  public final long getPosition() {
    return this.position;
  }

  @Override
  public final long getPeekPosition() {
    return this.position + this.bufferPosition;
  }

  @Override
  public final long getLength() {
    return this.streamLength;
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
