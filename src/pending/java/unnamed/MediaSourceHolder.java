/*
 * Media source that publishes a single-period timeline on prepare and creates one MediaPeriodImpl
 * per request, both only when the inherited playerId is set. Preparation stores the transfer
 * listener that createPeriod later attaches to each new data source, so prepareSourceInternal must
 * run before createPeriod for the listener to apply. The resourceReleaser given at construction is
 * shared with every created period and released when the source is released.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class MediaSourceHolder extends BaseMediaSource {
   public boolean isLiveStream;
   public boolean isSeekable;
   public TransferListener transferListener;
   public final MediaItemHolder mediaItem;
   public final MediaSourceFactory2 mediaSourceFactory;
   public final DrmProvider drmProvider;
   public final Holder2 loadErrorHandlingPolicy;
   public final PlayerComponent resourceReleaser;
   public final EventDispatcher eventDispatcher;
   public boolean useChunklessPreparation;
   /**
    * Passed as both time arguments of the published timeline.
    */
   public long timeOffsetUs;

   @Override
   public final void prepareSourceInternal(TransferListener mediaTransferListener) {
      this.transferListener = mediaTransferListener;
      // requires the calling thread to have a looper
      Looper.myLooper().getClass();
      // Work is done only when a player id is set. Otherwise ErrorReporter.report() is reached and
      // no timeline is published.
      if (this.playerId != null) {
         long timeOffsetUs;
         // The same timeOffsetUs fills both leading arguments, and the live and seekable flags are
         // read from the fields at prepare time.
         MediaSourceWrapper timeline = new SinglePeriodTimeline2(timeOffsetUs = this.timeOffsetUs, timeOffsetUs, this.isLiveStream, this.isSeekable, this.mediaSourceFactory);
         // With useChunklessPreparation true, which the constructor sets, the timeline is
         // published wrapped in ClippingWrapper; otherwise it is published as is.
         refreshSourceInfo(this.useChunklessPreparation ? new ClippingWrapper(timeline) : timeline);
         return;
      }
      ErrorReporter.report();
   }

   public MediaSourceHolder(MediaSourceFactory2 mediaSourceFactory, DrmProvider drmProvider, Holder2 loadErrorHandlingPolicy, PlayerComponent resourceReleaser, EventDispatcher eventDispatcher) {
      MediaItemHolder mediaItem = mediaSourceFactory.b;
      // getClass() throws NullPointerException when the factory holds no media item, so a missing
      // item fails construction.
      mediaItem.getClass();
      this.mediaItem = mediaItem;
      this.mediaSourceFactory = mediaSourceFactory;
      this.drmProvider = drmProvider;
      this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
      this.resourceReleaser = resourceReleaser;
      this.eventDispatcher = eventDispatcher;
      this.useChunklessPreparation = true;
      this.timeOffsetUs = -9223372036854775807L;
   }

   @Override
   public final MediaPeriod createPeriod(MediaPeriodId2 id, TransferListenerHolder allocator, long startPositionUs) {
      // Each call gets a new data source from drmProvider.
      UriDataSource dataSource = this.drmProvider.createDataSource();
      TransferListener transferListener = this.transferListener;
      // Null until prepareSourceInternal has run; in that case the data source is left without a
      // listener.
      if (transferListener != null) {
         dataSource.setListener(transferListener);
      }

      // reads MediaPeriodImpl's static state so the class is initialized first
      Object sharedState = MediaPeriodImpl.sharedState;
      MediaItemHolder mediaItem = this.mediaItem;
      Uri uri = mediaItem.uri;
      if (this.playerId != null) {
         // The policy holder's value must be a DataSourceFactory; it is wrapped fresh for every
         // period.
         DataSourceFactory dataSourceFactory = (DataSourceFactory) this.loadErrorHandlingPolicy.value;
         DataSourceHolder3 dataSourceHolder = new DataSourceHolder3(dataSourceFactory);
         LoadErrorHandler loadErrorHandler = createLoadErrorHandler(id);
         EventDispatcher2 periodEventDispatcher = createEventDispatcher(id);
         String cacheKey = mediaItem.cacheKey;
         // allocator must actually be a MediaPeriodId, or this cast throws ClassCastException.
         MediaPeriodId periodAllocator = (MediaPeriodId) allocator;
         PlayerComponent resourceReleaser = this.resourceReleaser;
         EventDispatcher eventDispatcher = this.eventDispatcher;
         return new MediaPeriodImpl(uri, dataSource, dataSourceHolder, resourceReleaser, loadErrorHandler, eventDispatcher, periodEventDispatcher, this, periodAllocator, cacheKey);
      }
      ErrorReporter.report();
      // Reached only after ErrorReporter.report(); callers get null.
      return null;
   }

   @Override
   public final MediaSourceFactory2 getMediaSourceFactory() {
      return this.mediaSourceFactory;
   }

   @Override
   public final void releaseSourceInternal() {
      // Releases the component shared with all periods created here.
      this.resourceReleaser.release();
   }
}
