/*
 * Sends one queued event to the bound service from the worker thread, or parks it in the counter's
 * pendingEvents and requests a bind. Before a non-startup event it sends pending system events in
 * a fixed order, using and clearing the counter's static flag bits: init or background init (bit
 * 8), session start (bit 4), native crash upload (bit 2), then the event itself, then the referrer
 * (bit 1). Startup events skip that sequence.
 */
package com.yandex.metrica;

final class EventTask implements Runnable {
    final Counter counter;
   private final CounterEvent event;

   public EventTask(Counter counter, final CounterEvent event) {
       this.counter = counter;
      this.event = event;
   }

   @Override
   public final void run() {
      // With reports disabled the event is dropped, not parked.
      if(counter.configuration.isReportsEnabled()) {
         try {
            // A direct send needs bit 16 clear and a live connection; otherwise the event waits
            // for FlushPendingTask.
            if(!Counter.eventFlags.isSet(16) && counter.serviceConnector.isConnected()) {
               IMetricaService service = counter.serviceConnector.getService();
               if(service != null) {
                  if(!counter.configuration.isPackageInfoInitialized()) {
                     counter.configuration.initPackageInfo(counter.appContext);
                  }

                  if(!counter.configuration.isDeviceInfoInitialized()) {
                     counter.configuration.initDeviceInfo(counter.appContext);
                  }

                  if(EventType.EVENT_TYPE_STARTUP.getId() == event.type) {
                     service.reportEvent(event.name, event.type, event.value, counter.configuration.getLibraryConfig());
                     counter.syncWithService();
                  } else {
                     boolean isFirst = Counter.eventFlags.isSet(4);
                     int eventType = event.type;
                     // Non-short-circuit operators: an activity-start event with bit 4 set gives
                     // true, a regular event gives false whatever bit 4 is.
                     boolean shouldSendSessionStart = (EventType.EVENT_TYPE_SESSION_START_MANUALLY.getId() == eventType | EventType.EVENT_TYPE_ACTIVITY_START.getId() == eventType) & isFirst;
                     if(Counter.eventFlags.isSet(8) | shouldSendSessionStart) {
                        synchronized(counter.sessionLock) {
                           // Example: bit 8 set and a regular event: background init is reported
                           // and bit 8 cleared, so neither branch below runs. An activity start
                           // with bits 8 and 4 set instead reports init and check-updates and
                           // clears both bits.
                           if(!shouldSendSessionStart) {
                              counter.reportSystemEvent(EventType.EVENT_TYPE_INIT_BACKGROUND, service);
                              counter.markInitDone();
                              Counter.eventFlags.clear(8);
                           }

                           if(Counter.eventFlags.isSet(8)) {
                              counter.reportSystemEvent(EventType.EVENT_TYPE_INIT, service);
                              counter.reportSystemEvent(EventType.EVENT_TYPE_CHECK_UPDATES, service);
                              counter.markInitDone();
                              Counter.eventFlags.clear(8);
                              Counter.eventFlags.clear(4);
                           } else if(shouldSendSessionStart) {
                              counter.reportSystemEvent(EventType.EVENT_TYPE_SESSION_START_MANUALLY, service);
                              counter.reportSystemEvent(EventType.EVENT_TYPE_CHECK_UPDATES, service);
                              Counter.eventFlags.clear(4);
                           }
                        }
                     }

                     if(Counter.eventFlags.isSet(2) && counter.configuration.isReportNativeCrashesEnabled()) {
                        // Queued on the same single worker, so the upload runs after this task
                        // ends.
                        Counter.executor.execute(new NativeCrashesHelper.CrashReportTask(counter.appContext, counter));
                        Counter.eventFlags.clear(2);
                     }

                     service.reportEvent(event.name, event.type, event.value, counter.configuration.getLibraryConfig());
                     if(Counter.eventFlags.isSet(1)) {
                        service.reportEvent(Counter.referrer, EventType.EVENT_TYPE_REFERRER.getId(), "", counter.configuration.getLibraryConfig());
                        counter.clearReferrer();
                     }

                     counter.syncWithService();
                  }
               }
            } else {
               counter.pendingEvents.add(event);
               counter.serviceConnector.bindService();
            }
         } catch (Exception ignored) {
            // After a failure, the event is parked and a rebind is requested.
            counter.pendingEvents.add(event);
            counter.serviceConnector.bindService();
         }

      }
   }
}
