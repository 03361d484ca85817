/*
 * Drains the counter's pendingEvents once a service is bound, sending each parked event with the
 * same system-event sequence as EventTask. It works on a copy and clears the shared list before
 * sending; if a send throws, the failing event and every event after it are put back in their
 * order.
 */
package com.yandex.metrica;

import java.util.ArrayList;
import java.util.List;

final class FlushPendingTask implements Runnable {
   final Counter counter;

   FlushPendingTask(Counter counter) {
      this.counter = counter;
   }

   @Override
   public final void run() {
      // Without a bound service the list is left untouched.
      IMetricaService service = this.counter.serviceConnector.getService();
      if(service == null) {
         return;
      }
      List<CounterEvent> pendingEventsCopy = new ArrayList<CounterEvent>(this.counter.pendingEvents);
      // Counts events handled without throwing, so it is also the index of the first event to
      // restore.
      int sent = 0;
      try {
         this.counter.pendingEvents.clear();

         for (CounterEvent counterEvent : pendingEventsCopy) {
            if(service != null) {
               if(!this.counter.configuration.isPackageInfoInitialized()) {
                  this.counter.configuration.initPackageInfo(this.counter.appContext);
               }

               if(!this.counter.configuration.isDeviceInfoInitialized()) {
                  this.counter.configuration.initDeviceInfo(this.counter.appContext);
               }

               if(EventType.EVENT_TYPE_STARTUP.getId() == counterEvent.type) {
                  service.reportEvent(counterEvent.name, counterEvent.type, counterEvent.value, this.counter.configuration.getLibraryConfig());
                  this.counter.syncWithService();
               } else {
                  // Bits are checked per event, so only the first event in the batch that meets a
                  // condition triggers each system event; later ones see the bit cleared.
                  boolean isFirst = Counter.eventFlags.isSet(4);
                  int eventType = counterEvent.type;
                  boolean shouldSendSessionStart = (EventType.EVENT_TYPE_SESSION_START_MANUALLY.getId() == eventType | EventType.EVENT_TYPE_ACTIVITY_START.getId() == eventType) & isFirst;
                  if(Counter.eventFlags.isSet(8) | shouldSendSessionStart) {
                     synchronized(this.counter.sessionLock) {
                        if(!shouldSendSessionStart) {
                           this.counter.reportSystemEvent(EventType.EVENT_TYPE_INIT_BACKGROUND, service);
                           this.counter.markInitDone();
                           Counter.eventFlags.clear(8);
                        }

                        if(Counter.eventFlags.isSet(8)) {
                           this.counter.reportSystemEvent(EventType.EVENT_TYPE_INIT, service);
                           this.counter.reportSystemEvent(EventType.EVENT_TYPE_CHECK_UPDATES, service);
                           this.counter.markInitDone();
                           Counter.eventFlags.clear(8);
                           Counter.eventFlags.clear(4);
                        } else if(shouldSendSessionStart) {
                           this.counter.reportSystemEvent(EventType.EVENT_TYPE_SESSION_START_MANUALLY, service);
                           this.counter.reportSystemEvent(EventType.EVENT_TYPE_CHECK_UPDATES, service);
                           Counter.eventFlags.clear(4);
                        }
                     }
                  }

                  if(Counter.eventFlags.isSet(2) && this.counter.configuration.isReportNativeCrashesEnabled()) {
                     Counter.executor.execute(new NativeCrashesHelper.CrashReportTask(this.counter.appContext, this.counter));
                     Counter.eventFlags.clear(2);
                  }

                  service.reportEvent(counterEvent.name, counterEvent.type, counterEvent.value, this.counter.configuration.getLibraryConfig());
                  if(Counter.eventFlags.isSet(1)) {
                     service.reportEvent(Counter.referrer, EventType.EVENT_TYPE_REFERRER.getId(), "", this.counter.configuration.getLibraryConfig());
                     this.counter.clearReferrer();
                  }

                  this.counter.syncWithService();
               }
            }
            // Counted only after the event went through without throwing.
            sent++;
         }
      } catch (Exception e) {
         // Example: five events and the third throws: sent is 2, so events three to five are
         // appended back to pendingEvents.
         this.counter.pendingEvents.addAll(pendingEventsCopy.subList(sent, pendingEventsCopy.size()));
      }

   }
}
