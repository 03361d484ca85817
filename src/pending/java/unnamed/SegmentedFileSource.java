/*
 * Byte source that reads a shared random-access file from its own position into a buffered sink,
 * one segment at a time. Several sources can share one SharedFileHandle, and each read seeks and
 * reads while holding the handle's monitor. close decrements the handle's open-stream count under
 * its lock, and it closes the file only when that count reaches zero and the handle is already
 * marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class SegmentedFileSource implements ByteSource {
    public final SharedFileHandle file;
    public boolean closed;
    public long position;

    public SegmentedFileSource(SharedFileHandle file, long startPosition) {
        this.file = file;
        position = startPosition;
    }

    @Override
    public IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public long read(BufferedSink sink, long byteCount) {
        // A read after close, or one with a negative byteCount, is reported and answered with 0
        // rather than -1.
        if (closed) {
            ErrorReporter.report("closed");
            return 0L;
        }
        SharedFileHandle fileHandle = file;
        long fileOffset = position;
        if (byteCount < 0) {
            ErrorReporter.illegalArgument(CommonHelpers.concatLongSuffix(byteCount, "byteCount < 0: "));
            return 0L;
        }
        long result;
        // A byteCount of 0 makes endOffset equal the start offset, so the loop returns 0 at once.
        long endOffset = fileOffset + byteCount;
        long currentFileOffset = fileOffset;
        while (true) {
            result = -1;
            if (currentFileOffset >= endOffset) {
                result = currentFileOffset - fileOffset;
                break;
            }
            BufferSegment tail = sink.writableSegment(1);
            byte[] tailBytes = tail.data;
            int beginLimit = tail.limit;
            // Reads no more than fits in the tail segment's free space; for example, with limit
            // 8000 and 1000 bytes left to read, this pass reads 192 bytes.
            int readLength = (int) Math.min(endOffset - currentFileOffset, 8192 - beginLimit);

            int result2;
            // Seek and read happen under the same monitor, since another source sharing this
            // handle could otherwise move the file pointer between them.
            synchronized (fileHandle) {
                try {
                    fileHandle.randomAccessFile.seek(currentFileOffset);
                    int totalBytesRead = 0;
                    while (true) {
                        if (totalBytesRead >= readLength) {
                            result2 = totalBytesRead;
                            break;
                        }
                        result2 = fileHandle.randomAccessFile.read(tailBytes, beginLimit + totalBytesRead, readLength - totalBytesRead);
                        if (result2 == -1) {
                            // Reaching end of file after some bytes in this pass returns those
                            // bytes; -1 comes back only when nothing was read.
                            result2 = totalBytesRead == 0 ? -1 : totalBytesRead;
                            break;
                        }
                        totalBytesRead += result2;
                    }
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            if (result2 == -1) {
                // An empty tail segment that received nothing is removed from the sink and
                // recycled.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentRecycler.recycle(tail);
                }
                // Reaching end of file before any byte in this call returns -1; otherwise the
                // bytes read so far are returned.
                if (fileOffset == currentFileOffset) {
                    break;
                }
                result = currentFileOffset - fileOffset;
                break;
            }
            tail.limit += result2;
            currentFileOffset += result2;
            sink.size += result2;
        }

        // position advances only by bytes actually read, and never on -1.
        if (result != -1) {
            position += result;
        }
        return result;

    }

    @Override
    public void close() throws IOException {
        final SharedFileHandle fileHandle = file;
        // A second close does nothing, so the open-stream count drops only once per source.
        if (closed) {
            return;
        }
        closed = true;

        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            int fileHandleCount = --(fileHandle.openStreamCount);
            if (fileHandleCount != 0) return;
            if (!fileHandle.closed) return;
        } finally {
            lock.unlock();
        }

        // The file is closed under the same monitor that reads use, so it never closes in the
        // middle of a seek-and-read.
        synchronized (fileHandle) {
            fileHandle.randomAccessFile.close();
        }

    }

    // Rethrows a checked I/O error without declaring it, since read() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
