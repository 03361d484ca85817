/*
 * Loads the web chat's URL into a system web view as URL requests and deeplinks arrive, tied to a
 * lifecycle. onCreate launches a coroutine in the owner's lifecycle scope, and c cancels it.
 * handleChange loads a request into the view. Before loading, it applies a waiting deeplink,
 * reports a page-loading analytics event, updates the view's host and passes headers. It also
 * moves the page tracker's controller from idle to loading. processDeeplink applies a deeplink at
 * once when a URL has already been loaded. Otherwise it keeps the deeplink for the next
 * handleChange.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedHashMap;

// The web chat's logger and settings holder (other meanings than the unnamed classes of these names).
import unnamed.webchat.AppLogger;
import unnamed.webchat.CoroutineBlock;
import unnamed.webchat.SettingsHolder;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WebChatUrlObserver implements DefaultLifecycleObserver, sn3 {
   /**
    * Coroutine started in onCreate; set to null by c.
    */
   public Job job;
   /**
    * Compared by reference in handleChange to skip repeats of the same request object.
    */
   public UrlRequest lastRequest;
   /**
    * Held until the next handleChange with a non-null uri applies and clears it; a newer deeplink
    * replaces an older one.
    */
   public Deeplink pendingDeeplink;
   /**
    * Becomes true after the first URL load and is never reset here; processDeeplink needs it to
    * apply deeplinks directly.
    */
   public boolean ready;
   public final SystemWebContentView contentView;
   public final ChatSettings settings;
   public final SystemWebContentView webView;
   public final EventReporter eventBus;
   public final AppLogger logger;
   public final HeaderProvider headerProvider;

   public WebChatUrlObserver(SystemWebContentView contentView, EventReporter eventBus, AppLogger logger, SettingsHolder settingsHolder, ChatOptions options, HeaderProvider headerProvider) {
      ChatSettings settings = (ChatSettings) settingsHolder.settings;
      this.contentView = contentView;
      this.settings = settings;
      // contentView and webView refer to the same view object.
      this.webView = contentView;
      this.eventBus = eventBus;
      this.logger = logger;
      this.headerProvider = headerProvider;
   }

   @Override
   public final void onCreate(LifecycleOwner lifecycleOwner) {
      Job job = this.job;
      if (job != null) {
         // Any earlier job is passed to o38.z before a new one replaces it, so repeated onCreate
         // calls do not keep the old coroutine in the field.
         o38.z(job);
      }

      this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, lifecycleOwner, null, (byte) 20));
   }

   /**
    * Cancels the current job if any and clears the field; with no job it only clears.
    */
   @Override
   public final void c() {
      Job job = this.job;
      if (job != null) {
         job.cancel(null);
      }

      this.job = null;
   }

   public final void handleChange(SystemWebContentView view, UrlRequest request) {
      this.logger.debug("WebChatUrlObserver", "handleChange: " + request);
      // The same request object is ignored unless a deeplink is waiting. Calling handleChange
      // twice with one request loads it only once.
      if (request != this.lastRequest || this.pendingDeeplink != null) {
         Uri uri = request.uri;
         // A request without a uri loads nothing, but it is still remembered as the last request
         // below.
         if (uri != null) {
            view.ready = true;
            this.ready = true;
            // History is cleared before every load.
            view.webView.clearHistory();
            Deeplink deeplink = this.pendingDeeplink;
            String host = null;
            if (deeplink != null) {
               // If applying the deeplink yields no uri, the original uri is kept. The pending
               // deeplink is cleared either way.
               Uri resolved = Deeplinks.apply(uri, deeplink).uri;
               if (resolved != null) {
                  uri = resolved;
               }

               this.pendingDeeplink = null;
            }

            String url = uri.toString();
            this.eventBus.report(new ChatAnalyticsEvent("webchat_page_loading", Collections.singletonMap("url", url)));
            this.logger.debug("WebChatUrlObserver", "loadUrl: ".concat(url));
            LinkedHashMap headers = this.headerProvider.getHeaders();

            // A parsing failure is logged and leaves host null.
            try {
               host = Uri.parse(url).getHost();
            } catch (Exception e) {
               view.logger.error("SystemWebContentView", "Failed to extract host from url: ".concat(url));
            }

            // onHostChanged runs only when the host actually differs; areEqual also compares
            // nulls.
            if (!Intrinsics.areEqual(host, view.host)) {
               view.host = host;
               view.onHostChanged();
            }

            view.webView.loadUrl(url, headers);
            PageLoadTracker tracker = view.contentBridge;
            if (tracker != null) {
               WebChatViewController controller = tracker.owner;
               controller.logger.debug("WebChatViewController", "Load url");
               // Only an idle controller moves to loading. The compare-and-set loop retries until
               // the new state is written.
               if (controller.state.getValue() instanceof IdleState) {
                  MutableStateFlow state = controller.state;
                  Object current;
                  do {
                     current = state.getValue();
                  } while (!state.compareAndSet(current, LoadingState.INSTANCE));
               }

               // Each load restarts the tracker's start time and marks it unfinished.
               tracker.loadStartedAt = SystemClock.uptimeMillis();
               tracker.finished = false;
               // Timing starts once, and only after the controller records a positive openedAt.
               if (!tracker.timingStarted && controller.openedAt > 0L) {
                  tracker.timingStarted = true;
                  SystemClock.uptimeMillis();
               }
            }
         }

         this.lastRequest = request;
      }
   }

   public final void processDeeplink(Deeplink deeplink) {
      String message = "Process deeplink: " + deeplink;
      this.logger.debug("WebChatUrlObserver", message);
      UrlRequest last = this.lastRequest;
      // Applying directly needs both a loaded uri and ready. The deeplink is combined with the
      // last uri and handed to handleChange.
      if ((last != null ? last.uri : null) != null && this.ready) {
         UrlRequest resolved = Deeplinks.apply(last.uri, deeplink);
         this.handleChange(this.webView, resolved);
         return;
      }

      this.pendingDeeplink = deeplink;
   }
}
