/*
 * Listens to recognition and controller callbacks but acts only on recognition states: it stores
 * the latest state and keeps the request id in the voice-conversation metric context current. Both
 * fields are volatile, and the context is replaced whole rather than changed, so a reader on
 * another thread sees either the old context or the new one.
 */
package unnamed;

import unnamed.recognition.Completion;
import unnamed.recognition.Failure;
import unnamed.recognition.IdleRecognitionState;
import unnamed.recognition.RecognitionObserver;
import unnamed.recognition.RecognitionState;
import unnamed.alicectl.AliceListener;
import unnamed.alicectl.AliceState;

public final class StateReducer implements RecognitionObserver, AliceListener {
   public final MetricaReporter analytics;
   public volatile RecognitionState state;
   public volatile VoiceConversationMetricContext metricContext;

   public StateReducer(MetricaReporter analytics) {
      this.analytics = analytics;
      this.state = IdleRecognitionState.INSTANCE;
      // Every context field starts null until a listening state supplies a request id.
      this.metricContext = new VoiceConversationMetricContext(null, null, null, null, null, null);
   }

   @Override
   public final void onEvent(Event event) {
   }

   @Override
   public final void onState(RecognitionState state) {
      this.state = state;
      String requestId = null;
      ListeningEvent listeningState;
      if (state instanceof ListeningEvent) {
         listeningState = (ListeningEvent) state;
      } else {
         listeningState = null;
      }

      if (listeningState != null) {
         requestId = listeningState.requestId;
      }

      // A null or empty id keeps the previous context; otherwise the context is rebuilt with the
      // new id and the other five fields copied, e.g. (null, d1, ...) with id r7 becomes (r7, d1,
      // ...).
      if (requestId != null && requestId.length() != 0) {
         VoiceConversationMetricContext it = this.metricContext;
         String deviceId = it.deviceId;
         String eventSource = it.eventSource;
         String eventSourceType = it.eventSourceType;
         String eventName = it.eventName;
         String devicePlatform = it.devicePlatform;
         this.metricContext = new VoiceConversationMetricContext(requestId, deviceId, eventSource, eventSourceType, eventName, devicePlatform);
      }
   }

   @Override
   public final void onError(Failure failure) {
   }

   @Override
   public final void onCompleted(Completion completion) {
   }

   // The controller's state and status leave the recognition state and the context as they are.
   @Override
   public final void onStateUpdate(AliceState state) {
   }

   @Override
   public final void onStatus(AliceStatus status) {
   }
}
