/*
 * Reads the receiving side of one multiplexed stream. read hands out bytes from receiveBuffer and
 * blocks on the FramedStream monitor until data arrives, the stream finishes, an error is recorded
 * or the source is closed. Reading returns flow-control credit to the connection in batches. close
 * discards unread bytes, wakes blocked readers and returns the credit for those bytes. The shared
 * fields are read and written under the FramedStream monitor.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import okhttp3.internal.Util;

public final class StreamSource3 implements ByteSource {

    public final FramedStream stream;
    public final long streamId;
    /**
     * Set by close; a reader that sees it throws "stream closed".
     */
    public boolean closed;
    /**
     * When true, an empty buffer means end of stream (-1) and recorded errors are not reported.
     */
    public boolean finished;
    public final BufferedSink receiveBuffer = new BufferedSink();
    public final BufferedSink pendingBuffer = new BufferedSink();

    public StreamSource3(FramedStream parent, long id, boolean isRequest) {
        this.stream = parent;
        this.streamId = id;
        this.finished = isRequest;
    }

    @Override
    public final long read(BufferedSink buffer, long readCount) {
        try {
            if (readCount >= 0) {
                while (true) {
                    FramedStream streamInstance = this.stream;
                    IOException error;
                    boolean shouldRetry;
                    long receivedBytes;

                    synchronized (streamInstance) {
                        // The read timeout is entered while holding the monitor, and it is exited
                        // on both the normal and the exception path.
                        streamInstance.readTimeout.enter();
                        try {
                            int currentError;
                            synchronized (streamInstance) {
                                currentError = streamInstance.errorCode;
                            }
                            // A stream error is reported only while the stream is not finished. A
                            // stored errorException takes precedence over a StreamErrorException
                            // built from the code.
                            if (currentError != 0 && !finished) {
                                error = streamInstance.errorException;
                                if (error == null) {
                                    int errorCode;
                                    synchronized (streamInstance) {
                                        errorCode = streamInstance.errorCode;
                                    }
                                    error = new StreamErrorException(errorCode);
                                }
                            } else {
                                error = null;
                            }
                            if (this.closed) {
                                throw new IOException("stream closed");
                            }
                            BufferedSink recvBuffer = this.receiveBuffer;

                            long totalAvailableBytes = recvBuffer.size;
                            shouldRetry = false;

                            if (totalAvailableBytes > 0) {
                                // At most readCount bytes are moved, fewer when less is buffered.
                                long bytesToRead = Math.min(readCount, totalAvailableBytes);
                                receivedBytes = recvBuffer.read(buffer, bytesToRead);

                                long totalReceived = streamInstance.readBytesTotal += receivedBytes;
                                long unacknowledgedBytes = totalReceived - streamInstance.readBytesAcknowledged;

                                // Credit is returned in batches. With a window of 65535 the
                                // threshold is 32767 (integer division), so after 40000
                                // unacknowledged bytes one update for 40000 is sent and the
                                // acknowledged count catches up. No update is sent while an error
                                // is pending.
                                if (error == null && unacknowledgedBytes >= streamInstance.connection.settings.windowSize() / 2) {
                                    streamInstance.connection.sendWindowUpdate(streamInstance.id, unacknowledgedBytes);
                                    streamInstance.readBytesAcknowledged = streamInstance.readBytesTotal;
                                }
                            } else {
                                if (finished == false && error == null) {
                                    try {
                                        // wait() releases the monitor until notified (close calls
                                        // notifyAll), then the loop checks everything again.
                                        streamInstance.wait();
                                        shouldRetry = true;
                                    } catch (InterruptedException e) {
                                        // The interrupt flag is restored before converting to
                                        // InterruptedIOException.
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                }
                                receivedBytes = -1;
                            }
                        } catch (Throwable e) {
                            streamInstance.readTimeout.exitAndCheck();
                            throw e;
                        }
                        streamInstance.readTimeout.exitAndCheck();
                    }
                    if (shouldRetry) {
                        continue;
                    }

                    // Bytes already read are returned even if an error is pending; the error is
                    // thrown by a later call, once the buffer is empty.
                    if (receivedBytes != -1) {
                        return receivedBytes;
                    }
                    if (error != null) {
                        throw error;
                    }
                    return -1;
                }
            }
            PreconditionsKt.checkArgument(CommonHelpers.concatLongSuffix(readCount, "byteCount < 0: "));
            return 0;
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so IOExceptions leave through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        FramedStream streamInstance = this.stream;
        long queuedDataToRead = 0;
        
        // Closing under the monitor lets blocked readers wake, see closed and throw.
        synchronized (streamInstance) {
            this.closed = true;
            BufferedSink recvBuffer = this.receiveBuffer;
            queuedDataToRead = recvBuffer.size;
            recvBuffer.clear();
            streamInstance.notifyAll();
        }
        
        // Discarded bytes are handed back to connection flow control outside the monitor, so
        // unread data does not keep the peer's window shrunk.
        if (queuedDataToRead > 0) {
            FramedStream parentStream = this.stream;
            byte[] flag = Util.EMPTY_BYTE_ARRAY; 
            long bytesToRelease = queuedDataToRead;
            parentStream.connection.updateFlowControl(bytesToRelease);
        }
        // closeIfDone runs on every close, even when nothing was buffered.
        this.stream.closeIfDone();
    }

    @Override
    public final StreamTimeout timeout() {
        // Returns the stream's shared read timeout, the same one that read enters.
        return this.stream.readTimeout;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
