/*
 * Reports an uncaught exception's stack trace on the worker thread. When bit 16 is clear and the
 * service is bound, it sends through the binder with the same system-event sequence as EventTask.
 * Otherwise, or when the binder send throws before the crash event went out, it starts the service
 * with an intent carrying the trace, the unhandled-exception type and the library config.
 * Counter's uncaught-exception handler waits for this task before passing the crash to the earlier
 * handler.
 */
package com.yandex.metrica;

import android.content.Intent;

final class ExceptionReportTask implements Runnable {
final Counter counter;
   private final Throwable throwable;

   public ExceptionReportTask(Counter counter, final Throwable throwable) {
       this.counter = counter;
      this.throwable = throwable;
   }

   @Override
   public final void run() {
      final String value = ProcessUtils.getStackTrace(null, this.throwable);
      boolean isFirst = Counter.eventFlags.isSet(16);
      // Bit 16 set or no connection sends the crash by intent right away.
      if(!isFirst && counter.serviceConnector.isConnected()) {
         counter.serviceConnector.scheduleUnbind();

         IMetricaService service = counter.serviceConnector.getService();
         if(service != null) {
            // Set just after the crash event is sent, so a later failure in the referrer send or
            // sync does not deliver the crash a second time by intent.
            boolean crashSent = false;
            try {
                CounterEvent event = new CounterEvent(value, EventType.EVENT_TYPE_EXCEPTION_UNHANDLED.getId());
               if(!counter.configuration.isPackageInfoInitialized()) {
                  counter.configuration.initPackageInfo(counter.appContext);
               }

               if(!counter.configuration.isDeviceInfoInitialized()) {
                  counter.configuration.initDeviceInfo(counter.appContext);
               }

               // The event built above has the unhandled-exception type, so this branch is not
               // taken and shouldSendSessionStart below is false; a set bit 8 therefore leads to
               // the background-init report.
               if(EventType.EVENT_TYPE_STARTUP.getId() == event.type) {
                  service.reportEvent(event.name, event.type, event.value, counter.configuration.getLibraryConfig());
                  counter.syncWithService();
               } else {
                  isFirst = Counter.eventFlags.isSet(4);
                  int eventType = event.type;
                  boolean shouldSendSessionStart = (EventType.EVENT_TYPE_SESSION_START_MANUALLY.getId() == eventType | EventType.EVENT_TYPE_ACTIVITY_START.getId() == eventType) & isFirst;
                  if(Counter.eventFlags.isSet(8) | shouldSendSessionStart) {
                     synchronized(counter.sessionLock) {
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
                     Counter.executor.execute(new NativeCrashesHelper.CrashReportTask(counter.appContext, counter));
                     Counter.eventFlags.clear(2);
                  }

                  service.reportEvent(event.name, event.type, event.value, counter.configuration.getLibraryConfig());
                  crashSent = true;
                  if(Counter.eventFlags.isSet(1)) {
                     service.reportEvent(Counter.referrer, EventType.EVENT_TYPE_REFERRER.getId(), "", counter.configuration.getLibraryConfig());
                     counter.clearReferrer();
                  }

                  counter.syncWithService();
               }
            } catch (Exception ignored) {
               if(!crashSent) {
                  sendWithIntent(value);
               }
            }
         }
      } else {
         if(!counter.configuration.isPackageInfoInitialized()) {
            counter.configuration.initPackageInfo(counter.appContext);
         }

         if(!counter.configuration.isDeviceInfoInitialized()) {
            counter.configuration.initDeviceInfo(counter.appContext);
         }

         // Starting the service hands the crash to it even when no binding exists.
         Intent startIntent = IntentFactory.createServiceIntent(counter.appContext);
         startIntent.putExtra("EXTRA_KEY_KEY_START_EVENT", value);
         startIntent.putExtra("EXTRA_KEY_KEY_START_TYPE", EventType.EVENT_TYPE_EXCEPTION_UNHANDLED.getId());
         startIntent.putExtra("EXTRA_KEY_LIB_CFG", counter.configuration.getLibraryConfig());
         counter.appContext.startService(startIntent);
      }

   }

   /**
    * Same intent as the unbound path, used when the binder send throws before the crash event was
    * sent.
    */
   private void sendWithIntent(final String value) {
      if(!counter.configuration.isPackageInfoInitialized()) {
         counter.configuration.initPackageInfo(counter.appContext);
      }

      if(!counter.configuration.isDeviceInfoInitialized()) {
         counter.configuration.initDeviceInfo(counter.appContext);
      }

      Intent startIntent = IntentFactory.createServiceIntent(counter.appContext);
      startIntent.putExtra("EXTRA_KEY_KEY_START_EVENT", value);
      startIntent.putExtra("EXTRA_KEY_KEY_START_TYPE", EventType.EVENT_TYPE_EXCEPTION_UNHANDLED.getId());
      startIntent.putExtra("EXTRA_KEY_LIB_CFG", counter.configuration.getLibraryConfig());
      counter.appContext.startService(startIntent);
   }
}
