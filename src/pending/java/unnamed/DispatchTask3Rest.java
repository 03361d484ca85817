/*
 * Runs one of three deferred actions chosen by a byte code, casting the two stored objects to the
 * types that code expects. Code 4 copies a work processor's listener list under its lock and then
 * tells each listener that a work key finished. Code 21 copies a new position into a timeline
 * holder and pushes the derived offset and flags into its media source holder. It rebuilds that
 * holder's timeline when anything differs, and refreshes the window if the holder is not yet
 * prepared. Code 18 starts a background task for a grayscale image request that has a data source;
 * any other code throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Split off DispatchTask3: its codes 4 (tells a work processor's listeners that a work key
 * finished), 18 (starts a grayscale OCR request's background task) and 21 (applies a new position
 * to a timeline holder and rebuilds its media source's timeline), which nothing in the tree
 * builds; they pulled WorkProcessor, MediaSourceHolder, SinglePeriodTimeline2 and TaskDispatcher2
 * into the start. Same fields and codes as DispatchTask3.
 */
final class DispatchTask3Rest implements Runnable {
    /**
     * Picks the branch in run; only 4, 18 and 21 are handled, and first and second must be of the
     * types that branch casts to, or run throws ClassCastException.
     */
    final byte code;
    final Object first;
    final Object second;

    /**
     * The code comes last in the argument list, although it is the first field.
     */
    DispatchTask3Rest(Object first, Object second, byte code) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 4: {
                WorkProcessor workProcessor = (WorkProcessor) this.first;

                WorkKey workKey = (WorkKey) this.second;

                List list;

                // The copy is taken under the processor's lock and the callbacks run after the
                // lock is released. A listener can then add or remove listeners during onFinished
                // without a ConcurrentModificationException, and no callback runs while the lock
                // is held.
                synchronized (workProcessor.lock) {
                    list = (List) (new ArrayList(workProcessor.executionListeners));
                }

                for (Object element : (Iterable) list) {
                    ((Callback2) element).onFinished(workKey, false);
                }

                return;
            }

            case 21: {
                TimelineHolder timelineHolder = (TimelineHolder) this.first;
                Position position = (Position) this.second;
                
                // Serves both as the value positions are compared against and as the position of
                // the PositionInfo stored when pendingSeek is set.
                long infinity = -9223372036854775807L;
                
                timelineHolder.seekMap = timelineHolder.pendingSeek == null
                    ? position
                    : new PositionInfo(infinity, 0L);
                
                timelineHolder.positionUs = position.positionUs();
                
                // Example: with hasDuration false and positionUs equal to infinity, isLive is true
                // and playbackState becomes 7; with positionUs 5000, isLive is false and the state
                // is 1.
                timelineHolder.isLive = !timelineHolder.hasDuration && position.positionUs() == infinity;
                
                timelineHolder.playbackState = timelineHolder.isLive == false
                    ? 1
                    : 7;
                
                MediaSourceHolder mediaSourceHolder = timelineHolder.mediaSource;
                
                long posUs = timelineHolder.positionUs;
                boolean valid = position.isSeekable();
                boolean valid3 = timelineHolder.isLive;
                
                // A position equal to infinity keeps the holder's current offset, so on its own it
                // never triggers the rebuild below.
                if (posUs == infinity) {
                    posUs = mediaSourceHolder.timeOffsetUs;
                }
                
                boolean shouldUpdate = mediaSourceHolder.useChunklessPreparation;
                
                // Any one difference, or a useChunklessPreparation flag that is still set, forces
                // the rebuild. For example, timeOffsetUs 0 against posUs 5000 sets shouldUpdate
                // even when both flags match.
                shouldUpdate |= (mediaSourceHolder.timeOffsetUs != posUs);
                shouldUpdate |= (mediaSourceHolder.isLiveStream != valid);
                shouldUpdate |= (mediaSourceHolder.isSeekable != valid3);
                
                if (shouldUpdate) {
                    mediaSourceHolder.timeOffsetUs = posUs;
                    mediaSourceHolder.isLiveStream = valid;
                    mediaSourceHolder.isSeekable = valid3;
                    mediaSourceHolder.useChunklessPreparation = false;
                    
                    // The rebuilt timeline covers a single point: start and end are both the new
                    // offset.
                    long startPosUs = mediaSourceHolder.timeOffsetUs;
                    long endPosUs = startPosUs;
                    
                    MediaTimeline timeline2 = new SinglePeriodTimeline2(
                        startPosUs,
                        endPosUs,
                        mediaSourceHolder.isLiveStream,
                        mediaSourceHolder.isSeekable,
                        mediaSourceHolder.mediaSourceFactory
                    );
                    
                    MediaTimeline wrapper = timeline2;
                    
                    boolean shouldWrap = mediaSourceHolder.useChunklessPreparation;
                    if (shouldWrap) {
                        wrapper = new ClippingWrapper(timeline2);
                    }
                    
                    mediaSourceHolder.prepareSourceInternal(wrapper);
                }
                
                // Runs whether or not the source was rebuilt, as long as the holder is not yet
                // prepared.
                if (!timelineHolder.isPrepared) {
                    timelineHolder.updateWindow();
                }
                
                return;
            }

            case 18: {
                OcrRecognitionSession ocrRecognitionSession = (OcrRecognitionSession) this.first;
                ImageRequest3 imageRequest3 = (ImageRequest3) this.second;

                // Nothing happens unless the request is grayscale and has a data source. The
                // started task gets the session's listeners, the data source and the request, with
                // kind 8.
                if (imageRequest3.grayscale) {
                    ImageSource dataSource = imageRequest3.dataSource;
                    
                    if (dataSource != null) {
                        final CallbackList callbacks = ocrRecognitionSession.listeners;

                        TaskDispatcher2 action = new TaskDispatcher2(callbacks, dataSource, imageRequest3, (byte) 8);
                        CancellableTask task = CancellableTask.fromRunnable(action);
                        
                        task.start();
                    }
                }
                
                return;
            }

            // Reached only by a code other than 4, 18 or 21.
            default:
                throw new IllegalStateException("DispatchTask3Rest has no code " + this.code);
        }
    }
}
