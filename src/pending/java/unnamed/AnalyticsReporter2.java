/*
 * Reports page-loading events through an EventSender to targets taken from ReporterConfig. Flags
 * make the completion report and the failure report go out at most once each, and the event-limit
 * report fire only on the 20th onEvent. invalidate clears the flags and the counter so the next
 * page starts fresh. Both the completion and failure reports carry the map from buildParams, which
 * includes whether the event limit was reached.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnalyticsReporter2 implements PageEventTracker {

   public final EventSender sink;
   public final ReporterConfig config;
   public boolean sent;
   public int eventCount;
   public boolean failureTracked;
   public boolean warningsSent;

   public AnalyticsReporter2(EventSender sink, ReporterConfig config) {
      this.sink = sink;
      this.config = config;
   }

   @Override
   public final void onEventList(List list) {
      // Only the first entry is reported; an empty list sends nothing.
      EventEntry event = (EventEntry) CollectionsKt.firstOrNull(list);
      if (event == null) return;
      EventPayload payload = event.payload;
      sink.send(this.config.eventListTarget, sink.requestFor(payload));
   }

   @Override
   public final void onComplete(PageRef pageId, LoadResult content) {
      // The flag is set before sending, so repeated onComplete calls report once until invalidate
      // runs.
      if (this.sent) return;
      this.sent = true;
      MapBuilder params = this.buildParams(content);
      EventTarget target = this.config.completedTarget;
      EventSender sink = this.sink;
      RequestHelper helper = sink.newRequest();

      ((Map) helper.primaryValue).putAll(params);
      sink.send(target, helper);
   }

   @Override
   public final void setSink(PreloadRequest sink) {
      this.sink.preloadRequest = sink;
   }

   @Override
   public final void onEvent(PageRef pageId, EventPayload payload) {
      // Pre-increment makes the 20th call the only one that sends. Calls 21 and later send nothing
      // until invalidate resets the count.
      if(++this.eventCount != 20) return;
      // Setting failureTracked here makes later completion and failure reports carry
      // failure_tracked true.
      this.failureTracked = true;
      EventTarget target = this.config.eventLimitTarget;
      EventSender sink = this.sink;
      sink.send(target, sink.requestFor(payload));
   }

   @Override
   public final void onFailed(PageRef pageId, ArrayList event, LoadResult content) {
      if (this.warningsSent) return;

      this.warningsSent = true;
      MapBuilder params = this.buildParams(content);
      EventTarget target = this.config.failedTarget;
      EventSender sink = this.sink;
      RequestHelper helper = sink.newRequest();

      ((Map) helper.primaryValue).putAll(params);
      sink.send(target, helper);
   }

   public final MapBuilder buildParams(LoadResult content) {
      MapBuilder params = new MapBuilder();
      params.put("failure_tracked", this.failureTracked);
      List warnings = content.warnings;
      // An empty warnings list leaves out the "warnings" key. Otherwise the key holds the
      // errorCode of each AssetValidationError, in list order.
      if (!warnings.isEmpty()) {
         ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(warnings, 10));
         Iterator iterator = warnings.iterator();

         while (iterator.hasNext()) {
            arrayList.add(((AssetValidationError) iterator.next()).errorCode);
         }

         params.put("warnings", arrayList);
      }

      return (MapBuilder) params.build();
   }

   @Override
   public final void invalidate() {
      this.sent = false;
      this.eventCount = 0;
      this.failureTracked = false;
      this.warningsSent = false;
   }
}
