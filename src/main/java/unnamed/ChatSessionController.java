/*
 * Sits between a screen's PlayerEventListener view and a SearchActions delegate. Most actions go
 * to the delegate and, when view is non-null, are mirrored to it. A shared ChatState holds the
 * session's result, position, loaders, speech player, analytics and clipboard. onSend starts a
 * session: it stores the shown title and params in state.result, binds the loaders and speech
 * player to the state, then calls sendPendingRequests, which builds search, fetch and pair
 * requests from that result. onStop cancels that work by state.position and resets the state, and
 * release detaches this controller from the state.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Forwards SearchActions calls to the delegate and mirrors them to the optional view. It also
 * registers itself as state.controller (and as the dialog's state.presenter).
 * GUESS: the parts are read under the tree's names: the speech player as SpeechPlayer, the copy as
 * ClipboardHelper (state.clipboard), the analytics' logStart, logStop and logEvent as the ocr_card
 * copy, close and show reports, and the params' "text" as their source code.
 */
public final class ChatSessionController extends TranslationPresenter implements Listenable, SearchActions {
   /**
    * True from onSend until onStop clears it, and onStop sends its close report only while it is
    * set. So a second stop without a new send reports nothing.
    */
   public boolean started;
   public final ChatState state;
   public final SearchActions delegate;
   public final Flow stateFlow;
   public final Flow bufferFlow;
   public final Flow networkFlow;
   public final ValueHolder9 scheduler;
   public final Flow wakeFlow;

   /**
    * Registers this instance in the state and reads the delegate's flows and scheduler once. The
    * getters return these cached values, not fresh delegate calls.
    */
   public ChatSessionController(ChatState state, SearchActions delegate) {
      this.state = state;
      this.delegate = delegate;
      // The inherited state field gets the same ChatState, so superclass code and this class work
      // on one state.
      super.state = state;
      // release clears both links. Until then, anything reaching state.controller or
      // state.presenter gets this instance.
      state.presenter = state.controller = this;
      this.stateFlow = delegate.getState();
      this.bufferFlow = delegate.getBufferFlow();
      this.networkFlow = delegate.getNetworkFlow();
      this.scheduler = delegate.getScheduler();
      this.wakeFlow = delegate.getWakeFlow();
   }

   @Override
   public final Flow getBufferFlow() {
      return this.bufferFlow;
   }

   /**
    * If not completed, progress and repeat mode are reported. If completed and not handled,
    * visibility or looping is set and the lifecycle speaks. If completed and handled, only
    * the stop runs.
    */
   public final void onControlClicked(int value, boolean handled, boolean completed, boolean fromSource) {
      ChatState state = this.state;
      ScopedLifecycle lifecycle = state.lifecycle;
      ((SpeechPlayer)lifecycle).stop();
      if(!completed) {
         // onProgress only reaches the delegate, and the view gets the same value as its repeat
         // mode.
         this.onProgress(value);
         PlayerEventListener listener = this.view;
         if(listener != null) {
            listener.setRepeatMode(value);
         }
      } else if(!handled) {
         PlayerEventListener listener = this.view;
         // fromSource chooses the source text and target code. Otherwise the translation and
         // params' source code are used, and speaking is skipped when that code is null.
         if(fromSource) {
            if(listener != null) {
               listener.setVisible(true);
            }
         } else if(listener != null) {
            listener.setLooping(true);
         }

         // With no result, the view's visibility or looping still changes but nothing is spoken.
         ImageSpanBinder current = state.result;
         if(fromSource) {
            if(current != null) {
               String text = (String)current.holder;
               String code = ((ActionParams)current.helper).target.code;
               // The source branch speaks with the session index, and the other branch with
               // state.position.
               int sessionIndex = state.sessionIndex;
               ((SpeechPlayer)lifecycle).speak(text, code, sessionIndex, 0, 0);
            }
         } else if(current != null) {
            // Here text holds the params' source code, passed in the argument slot where the other
            // branch passes the target code.
            String text = ((ActionParams)current.helper).getSourceCode();
            if(text != null) {
               String translation = state.result.getTranslation();
               int position = state.position;
               ((SpeechPlayer)lifecycle).speak(translation, text, position, 0, 0);
            }
         }
      }
   }

   public final void recordEvent(CollectionEntity entity) {
      // A thunk of kind 19 wrapping this controller goes to the delegate together with the entity.
      DispatchThunk thunk = new DispatchThunk(this, (byte)19);
      // The delegate is notified before the view.
      this.delegate.onSubscribe(entity, thunk);
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.onSessionChanged(entity);
      }
   }

   /**
    * Called by onFrame and by the forward path of onLeftControlClicked.
    */
   public final void forwardFrame(EventInfo event) {
      this.delegate.onFrame(event);
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.onEvent(event);
      }
   }

   /**
    * Copies the current translation to the clipboard and reports the copy through
    * state.controller, which may be a different instance. With no result nothing happens, and with
    * no controller only the copy is made.
    */
   public final void onShareButtonClicked() {
      ChatState state = this.state;
      ImageSpanBinder current = state.result;
      if(current != null) {
         String translation = current.getTranslation();
         state.clipboard.copy(translation);
         ChatSessionController controller = state.controller;
         if(controller != null) {
            Object helper = state.result.helper;
            ChatState controllerState = controller.state;
            // Mode 0 logs as "photo". Every other mode logs as "realtime".
            switch(controllerState.mode) {
            case 0:
               ((OcrTranslationAnalytics)controllerState.analytics).analyticsSender.reportOcrCardCopy("photo");
               break;
            default:
               ((RealtimeAnalytics)controllerState.analytics).analyticsSender.reportOcrCardCopy("realtime");
               break;
            }

            // The view's stop and the delegate completion happen only while the clipboard asks for
            // the screens' own toast.
            if(controllerState.clipboard.shouldShowToast()) {
               PlayerEventListener listener = controller.view;
               if(listener != null) {
                  listener.onStop2();
               }

               controller.delegate.onComplete();
            }
         }
      }
   }

   /**
    * Clears both back-references in the state before destroying it, then drops the view, so later
    * mirrored calls skip the view.
    */
   public final void release() {
      ChatState state = this.state;
      state.presenter = state.controller = null;
      state.destroy();
      this.view = null;
   }

   /**
    * Has three paths. Without frameMode it only checks text lengths and signals the view. With
    * forward it sends the built event through state.controller. Otherwise it stamps the event and
    * records it in the registry.
    */
   public final void onLeftControlClicked(boolean frameMode, boolean forward) {
      ChatState state = this.state;
      if(!frameMode) {
         if(state.controller != null) {
            ImageSpanBinder current = state.result;
            if(current != null) {
               String text = (String)current.holder;
               String translation = current.getTranslation();
               int length = text.length();
               int translationLength;
               if(translation == null) {
                  translationLength = 0;
               } else {
                  translationLength = translation.length();
               }

               // Both lengths must lie between 1 and 300 inclusive. Text of 120 chars with an
               // 80-char translation gives onEnd, while a null translation (length 0) or 301 chars
               // of text gives onPause.
               boolean valid = length > 0 && length <= 300 && translationLength > 0 && translationLength <= 300;
               ChatSessionController controller = state.controller;
               // Uses state.controller's view, which need not be this controller's.
               PlayerEventListener listener = controller.view;
               if(valid) {
                  if(listener != null) {
                     listener.onEnd();
                  }
               } else if(listener != null) {
                  listener.onPause();
               }
            }
         }
      } else if(forward) {
         EventInfo event = state.buildEvent();
         ChatSessionController controller = state.controller;
         // A null controller or a null event drops the frame without any call.
         if(controller != null && event != null) {
            controller.forwardFrame(event);
         }
      } else {
         EventRegistry registry = state.registry;
         EventInfo event = state.buildEvent();
         if(event != null) {
            // The registry timestamp replaces the event's duration in a rebuilt copy. The copy is
            // added before update is called with that same timestamp and the current period.
            long timestamp = registry.getTimestamp();
            EntryBuilder builder = EventInfo.toBuilder(event);
            builder.duration = timestamp;
            EventInfo updated = builder.build();
            EventRegistry registryImpl = registry;
            registryImpl.add(updated);
            registryImpl.update(timestamp, state.currentPeriod());
         }
      }
   }

   /**
    * Resumes the view, then sends up to three requests built from state.result: a search to
    * state.loader, a fetch to state.fetcher and a pair request to state.itemLoader, each keyed by
    * state.position. Without a search request it resets pending state and returns before the other
    * two are tried.
    */
   public final void sendPendingRequests() {
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.onResume();
      }

      ChatState state = this.state;
      PairLoader itemLoader = state.itemLoader;
      Fetcher fetcher = state.fetcher;
      ReadinessChecker screenHolder = state.screenHolder;
      ImageSpanBinder current = state.result;
      SearchRequest searchRequest;
      String text;
      // An empty or missing params' source code produces no search request.
      if(current != null && !Encoder.isNullOrEmpty(text = ((ActionParams)current.helper).getSourceCode())) {
         String[] targets = new String[1];
         ImageSpanBinder binder = state.result;
         String code = ((ActionParams)binder.helper).target.code;
         targets[0] = (String)binder.holder;
         ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(targets);
         // Each request calls isReady on its own, rather than sharing one reading.
         boolean ready = screenHolder.isReady();
         // The search pairs the target code with the params' source code and a one-element list
         // holding the shown title.
         searchRequest = new SearchRequest(code, text, list, "text", null, 0, null, ready);
      } else {
         searchRequest = null;
      }

      if(searchRequest == null) {
         state.resetPending();
         return;
      }

      // The search is sent before the fetch and pair requests are built.
      state.loader.load(searchRequest, state.position);
      ImageSpanBinder fetchBinder = state.result;
      FetchRequest fetchRequest;
      if(fetchBinder != null && !Encoder.isNullOrEmpty(((ActionParams)fetchBinder.helper).getSourceCode())) {
         ReadinessChecker checker = screenHolder;
         // GUESS: a random UUID stands in for ComposableCache.generateId, which the tree lacks (also
         // for the pair request below).
         String id = java.util.UUID.randomUUID().toString();
         ImageSpanBinder binder = state.result;
         String holderText = (String)binder.holder;
         ActionParams params = (ActionParams)binder.helper;
         String code = params.target.code;
         String paramsText = params.getSourceCode();
         boolean ready = checker.isReady();
         fetchRequest = new FetchRequest(id, holderText, code, paramsText, 1031, ready, true, 224);
      } else {
         fetchRequest = null;
      }

      // A refused fetch and a missing fetch request both end in onMessage(null), which reaches the
      // delegate and then the view's onMetadata.
      if(fetchRequest != null && fetcher.canFetch(fetchRequest)) {
         fetcher.fetch(fetchRequest, state.position);
      } else {
         ChatSessionController controller = state.controller;
         if(controller != null) {
            controller.onMessage(null);
         }
      }

      ImageSpanBinder pairBinder = state.result;
      PairRequest pairRequest;
      String pairText;
      if(pairBinder != null && !Encoder.isNullOrEmpty(pairText = ((ActionParams)pairBinder.helper).getSourceCode())) {
         ReadinessChecker checker = screenHolder;
         String id = java.util.UUID.randomUUID().toString();
         ImageSpanBinder binder = state.result;
         String holderText = (String)binder.holder;
         String code = ((ActionParams)binder.helper).target.code;
         boolean ready = checker.isReady();
         pairRequest = new PairRequest(7, id, holderText, code, pairText, ready);
      } else {
         pairRequest = null;
      }

      // Only an accepted pair request returns here. Every other case falls through to
      // onError(null), which goes to the view before the delegate.
      if(pairRequest != null && itemLoader.isTtsCandidate(pairRequest)) {
         itemLoader.acquire(pairRequest, state.position);
         return;
      }

      ChatSessionController controller = state.controller;
      if(controller != null) {
         controller.onError(null);
      }
   }

   @Override
   public final void stop() {
      // stop and onStop share one body.
      onStop();
   }

   @Override
   public final void translate(int sessionIndex, int position, String text, ActionParams params, boolean realtime) {
      // translate is an alias of onSend with the same arguments.
      onSend(sessionIndex, position, text, params, realtime);
   }

   /**
    * Stops work in a fixed order: speech, then fetcher, item loader and loader, each by
    * state.position, then resets the state. The delegate is told last, after any close report, and
    * the view is not told.
    */
   @Override
   public final void onStop() {
      ChatState state = this.state;
      ((SpeechPlayer)state.lifecycle).stop();
      state.fetcher.stop(state.position);
      state.itemLoader.unsubscribe(state.position);
      state.loader.cancel(state.position);
      state.reset();
      if(this.started) {
         this.started = false;
         switch(state.mode) {
         case 0:
            ((OcrTranslationAnalytics)state.analytics).analyticsSender.reportOcrCardClose("photo");
            break;
         default:
            ((RealtimeAnalytics)state.analytics).analyticsSender.reportOcrCardClose("realtime");
            break;
         }
      }

      this.delegate.onStop();
   }

   /**
    * The view is told before the delegate, the reverse of the order in onMessage and recordEvent.
    */
   @Override
   public final void onBufferChanged(int value, boolean flag) {
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.setVolume(value, flag);
      }

      this.delegate.onBufferChanged(value, flag);
   }

   @Override
   public final void onRetry(int value, boolean flag) {
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.setSpeed(value, flag);
      }

      this.delegate.onRetry(value, flag);
   }

   /**
    * Not mirrored to the view.
    */
   @Override
   public final void onProgress(int value) {
      this.delegate.onProgress(value);
   }

   @Override
   public final void onError(TranslationResultState result) {
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.onStateChanged(result);
      }

      this.delegate.onError(result);
   }

   @Override
   public final void onMessage(MetadataInfo metadata) {
      this.delegate.onMessage(metadata);
      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.onMetadata(metadata);
      }
   }

   @Override
   public final Flow getState() {
      return this.stateFlow;
   }

   @Override
   public final void onComplete() {
      this.delegate.onComplete();
   }

   @Override
   public final void onFrame(EventInfo event) {
      this.forwardFrame(event);
   }

   @Override
   public final void onPause() {
      this.delegate.onPause();
   }

   @Override
   public final Flow getWakeFlow() {
      return this.wakeFlow;
   }

   @Override
   public final void onVisibility(boolean visible) {
   }

   @Override
   public final void onSubscribe(CollectionEntity entity, DispatchThunk thunk) {
      // recordEvent has already given the entity to the delegate with its own kind-19 thunk and
      // then to the view. The delegate is called again here with the caller's thunk.
      this.recordEvent(entity);
      this.delegate.onSubscribe(entity, thunk);
   }

   @Override
   public final void setListener(Object listener) {
      throw null;
   }

   @Override
   public final ValueHolder9 getScheduler() {
      return this.scheduler;
   }

   /**
    * Marks the session started and forwards the raw text to the delegate. It then logs the show
    * report with params.getId() and the raw text. Only after that is a title-cased copy shown and
    * stored in a new state.result.
    */
   @Override
   public final void onSend(int sessionIndex, int position, String text, ActionParams params, boolean realtime) {
      ChatState state = this.state;
      ScopedLifecycle lifecycle = state.lifecycle;
      this.started = true;
      // The target code is used as the locale for both case conversions.
      Locale locale = new Locale(params.target.code);
      int length = text.length();
      String title;
      if(length != 0) {
         // Title casing with examples: "hELLO" becomes "Hello", "a" becomes "A", and an empty
         // string stays empty. Only the view and state.result receive this title.
         title = length != 1 ? text.substring(0, 1).toUpperCase(locale).concat(text.substring(1).toLowerCase(locale))
               : text.toUpperCase(locale);
      } else {
         title = text;
      }

      this.delegate.onSend(sessionIndex, position, text, params, realtime);
      String mode = "realtime";
      switch(state.mode) {
      case 0: {
         OcrTranslationAnalytics analytics = (OcrTranslationAnalytics)state.analytics;
         // Mode 0 logs "photo" unless realtime is set. Other modes always log "realtime".
         String source = !realtime ? "photo" : mode;
         analytics.analyticsSender.reportOcrCardShow(params.getId(), source, text);
         break;
      }
      default:
         ((RealtimeAnalytics)state.analytics).analyticsSender.reportOcrCardShow(params.getId(), "realtime", text);
         break;
      }

      PlayerEventListener listener = this.view;
      if(listener != null) {
         listener.showSubtitle(title);
      }

      // State is updated before loaders and lifecycle are bound. sendPendingRequests reads
      // state.result, so it must run after this.
      state.sessionIndex = sessionIndex;
      state.position = position;
      ImageSpanBinder binder = new ImageSpanBinder();
      binder.holder = title;
      binder.helper = params;
      state.result = binder;
      // The fetcher, loader and item loader each receive the state, and the speech player takes it
      // as a listener, all before any request is sent.
      state.fetcher.track(state);
      state.loader.observe(state);
      state.itemLoader.prepare(state);
      SpeechPlayer lifecycleImpl = (SpeechPlayer)lifecycle;
      lifecycleImpl.addListener(state);
      // register is called with sessionIndex and then with position.
      lifecycleImpl.register(sessionIndex);
      lifecycleImpl.register(position);
      // state.controller's view gets the no-argument onError before the requests go out.
      ChatSessionController controller = state.controller;
      if(controller != null) {
         PlayerEventListener controllerListener = controller.view;
         if(controllerListener != null) {
            controllerListener.onError();
         }
      }

      this.sendPendingRequests();
      if(state.controller != null) {
         ImageSpanBinder current = state.result;
         if(current != null) {
            String holderText = (String)current.holder;
            String code = ((ActionParams)current.helper).target.code;
            // The availability code picks an id for onRetry: 1, 3, 4 and 5 each have their own id,
            // and every other value gets the fallback id. The flag is true only for 2, so 2 pairs
            // the fallback id with true. state.controller.onRetry passes both to the view's
            // setSpeed and to the delegate.
            int resolved = ((SpeechPlayer)lifecycle).availability(holderText, code);
            state.controller.onRetry(resolved != 1 ? resolved != 3 ? resolved != 4 ? resolved != 5 ? 2131952259 : 2131952257 : 2131952258 : 2131952256
                  : 2131952255, resolved == 2);
         }
      }
   }

   @Override
   public final void onTyping(String text) {
      this.delegate.onTyping(text);
   }

   @Override
   public final Flow getNetworkFlow() {
      return this.networkFlow;
   }
}
