/*
 * Runs one of two jobs against a shared VideoDecoder. Mode 0 reads the video size, creates a
 * single-image YUV ImageReader, picks the first video track and configures a MediaCodec to render
 * into the reader's surface. It then loops, feeding samples, releasing each output frame at its
 * presentation time, rewinding at end of stream and blocking while paused, until the decode thread
 * is interrupted or an error returns. A finally block then releases everything. At each end of
 * stream, mode 0 posts a mode 1 task, which resets the camera frame counter and notifies the
 * camera listener.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class VideoDecodeTask implements Runnable {
    /**
     * 0 runs the decode loop; any other value runs the listener notice in the default branch.
     */
    public final byte mode;
    public final VideoDecoder decoder;

    public VideoDecodeTask(VideoDecoder videoDecoder, byte m) {
        this.mode = m;
        this.decoder = videoDecoder;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    VideoDecoder videoDecoder = this.decoder;
                    // Set before setup so the playback timer restarts at the first decoded frame,
                    // not counting time spent in setup.
                    videoDecoder.restartClock = true;
                    ParcelFileDescriptor parcelFileDescriptor = videoDecoder.fileDescriptor;
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
                    String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    mediaMetadataRetriever.release();
                    // Missing width or height metadata reports an error and closes the descriptor
                    // without creating any decoder object.
                    if (width != null && height != null) {
                        // Strings such as "1920" and "1080" give a 1920x1080 Size; a non-numeric
                        // value throws NumberFormatException, which reaches the catch at the end
                        // of run.
                        Size size = new Size(Integer.parseInt(width), Integer.parseInt(height));
                        videoDecoder.videoSize = size;
                        // A maxImages of 1 means the reader can hold just one acquired image at a
                        // time.
                        videoDecoder.imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 1);
                        videoDecoder.imageReader.setOnImageAvailableListener(videoDecoder.frameListener, videoDecoder.handler);
                        videoDecoder.extractor = new MediaExtractor();
                        videoDecoder.extractor.setDataSource(parcelFileDescriptor.getFileDescriptor());
                        // The extractor has taken its data source, and later steps use only the
                        // extractor, so the descriptor is closed here.
                        parcelFileDescriptor.close();
                        int trackCount = videoDecoder.extractor.getTrackCount();
                        int trackId = -1;
                        int format = 0;
                        // Picks the lowest-index track whose mime starts with "video/",
                        // case-sensitively: for tracks audio/mp4a-latm and video/avc, trackId
                        // becomes 1; with no match it stays -1.
                        while (format < trackCount) {
                            String mime = videoDecoder.extractor.getTrackFormat(format).getString("mime");
                            if (mime != null && kotlin.text.StringsKt.startsWith(mime, "video/", false)) {
                                trackId = format;
                                break;
                            }
                            format += 1;
                        }
                        videoDecoder.trackIndex = trackId;
                        if (trackId >= 0) {
                            MediaFormat video = videoDecoder.extractor.getTrackFormat(trackId);
                            String mime = video.getString("mime");
                            if (mime != null) {
                                videoDecoder.extractor.selectTrack(videoDecoder.trackIndex);
                                videoDecoder.codec = MediaCodec.createDecoderByType(mime);
                                // Flexible YUV 4:2:0 output for the ImageReader surface
                                video.setInteger("color-format", 2135033992);
                                video.toString();
                                // The reader's surface is the output target, so rendered frames
                                // reach frameListener; the null crypto and flag 0 configure a
                                // plain decoder.
                                videoDecoder.codec.configure(video, videoDecoder.imageReader.getSurface(), null, 0);
                                videoDecoder.codec.start();
                                try {
                                // Each pass feeds at most one input buffer, drains at most one
                                // output buffer, then waits if paused; the loop checks only
                                // decodeThread's interrupt flag.
                                while (!videoDecoder.decodeThread.isInterrupted()) {
                                    ElapsedTimer playbackTimer = videoDecoder.playbackTimer;
                                    MediaCodec.BufferInfo bufferInfo = videoDecoder.bufferInfo;
                                    if (!videoDecoder.inputDone) {
                                        // The timeout is 10000 microseconds; a negative index
                                        // means no input buffer was free, and feeding is skipped
                                        // this pass.
                                        int inputBufIndex = videoDecoder.codec.dequeueInputBuffer(10000L);
                                        if (inputBufIndex >= 0) {
                                            ByteBuffer inputBuf = videoDecoder.codec.getInputBuffer(inputBufIndex);
                                            if (inputBuf == null) {
                                                DecoderLog.error("can't obtain buffer");
                                                // Returning here, or at any later return in the
                                                // loop, still runs the finally block.
                                                return;
                                            }
                                            int chunkSize = videoDecoder.extractor.readSampleData(inputBuf, 0);
                                            // A negative size means the track is exhausted: an
                                            // empty buffer is queued with flag 4, end of stream,
                                            // and inputDone stops feeding until the loop rewinds.
                                            if (chunkSize < 0) {
                                                videoDecoder.inputDone = true;
                                                videoDecoder.codec.queueInputBuffer(inputBufIndex, 0, 0, 0L, 4);
                                            } else {
                                                int chunkISfromTrack0 = videoDecoder.extractor.getSampleTrackIndex();
                                                // Only one track is selected, so a sample from
                                                // another track is treated as fatal, and the
                                                // exception leaves run through finally.
                                                if (chunkISfromTrack0 != videoDecoder.trackIndex) {
                                                    throw new RuntimeException(StringConcat.concat("got sample from track ",
                                                            videoDecoder.extractor.getSampleTrackIndex(),
                                                            videoDecoder.trackIndex, ", expected "));
                                                }
                                                long presentationTimeUs = videoDecoder.extractor.getSampleTime();
                                                videoDecoder.codec.queueInputBuffer(inputBufIndex, 0, chunkSize, presentationTimeUs, 0);
                                                videoDecoder.extractor.advance();
                                            }
                                        }
                                    }
                                    int decoderStatus = videoDecoder.codec.dequeueOutputBuffer(bufferInfo, 10000L);
                                    if (decoderStatus < 0) {
                                        // -3: output buffers changed, -2: output format changed, -1: try again later
                                        if (decoderStatus != -3) {
                                            if (decoderStatus == -2) {
                                                Objects.toString(videoDecoder.codec.getOutputFormat());
                                            } else if (decoderStatus != -1) {
                                                DecoderLog.error(CommonHelpers.concatIntSuffix(decoderStatus,
                                                        "unexpected result from decoder.dequeueOutputBuffer: "));
                                                return;
                                            }
                                        }
                                    } else {
                                        // The first output frame after start or after a rewind
                                        // restarts the clock, so presentation times count from
                                        // zero again.
                                        if (videoDecoder.restartClock) {
                                            videoDecoder.restartClock = false;
                                            playbackTimer.restart();
                                        }
                                        try {
                                            // Wait for the frame's presentation time, not counting time spent paused
                                            long elapsed = playbackTimer.elapsed(TimeUnit.MILLISECONDS) - videoDecoder.pausedMs;
                                            // Example: a frame at 2,000,000 us is due at 2000 ms;
                                            // with 2500 ms on the timer and 600 ms paused, elapsed
                                            // is 1900, so the thread sleeps 100 ms. A frame that
                                            // is already late is released at once.
                                            long delay = bufferInfo.presentationTimeUs / 1000L - elapsed;
                                            if (delay > 0L) {
                                                Thread.sleep(delay);
                                            }
                                            boolean endOfStream = (bufferInfo.flags & 4) != 0;
                                            // Zero-size output, such as the end-of-stream buffer,
                                            // is released without rendering.
                                            boolean render = bufferInfo.size != 0;
                                            videoDecoder.codec.releaseOutputBuffer(decoderStatus, render);
                                            if (endOfStream) {
                                                // Loop playback from the beginning
                                                videoDecoder.pausedMs = 0L;
                                                videoDecoder.restartClock = true;
                                                // Mode 2 is SEEK_TO_CLOSEST_SYNC, so playback
                                                // restarts from the sync sample nearest time 0.
                                                videoDecoder.extractor.seekTo(0L, 2);
                                                videoDecoder.inputDone = false;
                                                // flush discards input and output still queued in
                                                // the codec, and clearing inputDone lets feeding
                                                // resume from the rewound extractor.
                                                videoDecoder.codec.flush();
                                                // The listener notice runs on the handler thread as
                                                // a mode 1 task, not on the decode thread.
                                                videoDecoder.handler.post(new VideoDecodeTask(videoDecoder, (byte) 1));
                                            }
                                        } catch (InterruptedException e) {
                                            // Interrupted while waiting: the frame is skipped
                                            videoDecoder.codec.releaseOutputBuffer(decoderStatus, false);
                                            // Catching InterruptedException cleared the flag, so
                                            // it is restored after the buffer is handed back.
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                    // paused is read here without holding pauseLock; pauseTimer
                                    // measures how long this pause lasts.
                                    if (videoDecoder.paused) {
                                        videoDecoder.pauseTimer.restart();
                                        try {
                                            synchronized (videoDecoder.pauseLock) {
                                                // The loop rechecks paused after every wakeup, so
                                                // decoding resumes only once paused is false and
                                                // pauseLock has been notified.
                                                while (videoDecoder.paused) {
                                                    videoDecoder.pauseLock.wait();
                                                }
                                            }
                                        } catch (InterruptedException e) {
                                            // Stop decoding when interrupted
                                            Thread.currentThread().interrupt();
                                        }
                                        long pausedMs = videoDecoder.pausedMs;
                                        // Pause time accumulates: 600 ms already paused plus a 400
                                        // ms pause gives 1000, which the delay calculation
                                        // subtracts from the timer.
                                        videoDecoder.pausedMs = videoDecoder.pauseTimer.elapsed(TimeUnit.MILLISECONDS) + pausedMs;
                                    }
                                }
                                } finally {
                                // Reached whenever the loop ends. Clearing the handler drops
                                // pending loop notices; a null listener turns any later mode 1
                                // task into a no-op.
                                videoDecoder.handler.removeCallbacksAndMessages(null);
                                // quitSafely stops the handler thread once its due messages are
                                // handled; its callbacks were cleared just before.
                                videoDecoder.handlerThread.quitSafely();
                                videoDecoder.imageReader.close();
                                videoDecoder.codec.release();
                                videoDecoder.extractor.release();
                                videoDecoder.listener = null;
                                }
                            } else {
                                DecoderLog.error("Mime is not found!");
                            }
                        } else {
                            DecoderLog.error("no video track found");
                        }
                    } else {
                        ErrorReporter.report("Can't get size of input video");
                        // On this path the extractor never opened the descriptor, so it is closed
                        // here instead.
                        parcelFileDescriptor.close();
                    }
                    return;
                }
                default: {
                    // delegate is cast to VideoMockCamera; any other type throws
                    // ClassCastException.
                    ApplicationBridge im = this.decoder.listener;
                    // Resets the delegate's frameCounter to 0 and, when both a view listener and
                    // its referenced CameraListener exist, posts a mode 2 CameraListenerTask
                    // through the view listener.
                    if (im != null) {
                        ((VideoMockCamera) im.delegate).frameCounter.set(0L);
                        CameraViewImpl viewListener = ((VideoMockCamera) im.delegate).viewListener;
                        if (viewListener != null) {
                            CameraListener cameraListener = (CameraListener) viewListener.listenerRef.get();
                            if (cameraListener != null) {
                                viewListener.post(new CameraListenerTask(cameraListener, (byte) 2));
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves run unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from run() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable without wrapping; the
        // method never returns, and its RuntimeException return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
