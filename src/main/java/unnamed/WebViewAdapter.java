/*
 * Adapts one wrapped delegate object to many unrelated interfaces: JSON object and array access,
 * MediaCodec input queueing, WebView support-library factory lookups, menu and pager commands,
 * view visibility, video-surface playback, ad lifecycle callbacks, ad host selection and
 * measurement-session events. The constructor fixes the delegate, and each method casts it to the
 * one type that method needs. An adapter therefore works only for the methods that match what it
 * wraps, and methods casting to another type throw ClassCastException. The byte constructor picks
 * the delegate by kind, for example a Rect for getVisibilityPercent, MeasureSpecs for measure and
 * AdController3 for getAdHost. Several methods have empty bodies or constant results and never
 * touch the delegate.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaPlayer;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.monetization.ads.core.utils.CallbackStackTraceMarker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The viewability-measurement session's bridge and video properties (other meanings than the unnamed classes of these names).
import unnamed.omid.PlayerPosition;
import unnamed.omid.SessionBridge;
import unnamed.omid.TextSelectionHandler;
// The menu callback and video surface listener it answers (other meanings than the unnamed classes of these names).
import unnamed.wva.MenuCallback;
import unnamed.wva.SurfaceListener;
// The ads SDK's callback runnables it posts (stand-ins; the name ViewListener means other things in unnamed).
import unnamed.wva.CallbackRunnable;
import unnamed.wva.ViewListener;

public final class WebViewAdapter implements JsonNode, CodecInputQueue, ViewCommand, MenuCallback, SupportWebViewFactory, JsonArrayAdapter, SurfaceListener, MeasureSpecPolicy, InterpolatorProvider, SslErrorListener, AdShowListener, AdImpressionListener {

   /**
    * Set once by a constructor and never replaced; it may be an AdController, TypedHolder, UUID,
    * JSON value, codec, Rect, MeasureSpecs, cache or any object passed in directly.
    */
   public final Object delegate;

   /**
    * Ignores the index and hands back the delegate itself as the interpolator.
    */
   @Override
   public FloatInterpolator get(int index) {
      return (FloatInterpolator) this.delegate;
   }

   public static void link(final WebViewAdapter adapter, final WebViewAdapter adapter2) {
   }

   public boolean isDisabled() {
      return false;
   }

   public boolean hasKey(String key) {
      return false;
   }

   public UUID getSessionId() {
      return DrmSchemes.DEFAULT;
   }

   public void setListener(LoadErrorHandler loadErrorHandler) {
   }

   public void clearListener(LoadErrorHandler loadErrorHandler) {
   }

   public WebViewAdapter(Context context, EventReporter connection) {
      this.delegate = new AdController(context, connection);
   }

   public ScreenBinding getBinding() {
      return (ScreenBinding) this.delegate;
   }

   // Percentage of the view's area that is currently visible on screen.
   public int getVisibilityPercent(View imageView) {
      // The delegate Rect is reused as scratch space that getGlobalVisibleRect fills, so this
      // needs an adapter built with kind 11.
      Rect rect = (Rect) this.delegate;
      // A view that is not shown, or has no part on screen, counts as 0 percent.
      if (imageView.isShown() && imageView.getGlobalVisibleRect(rect)) {
         int width = imageView.getWidth();
         int height = imageView.getHeight();
         // Integer division truncates; for a 200x100 view with a 200x50 visible part, 200*50*100 /
         // (200*100) gives 50.
         return (rect.width() * rect.height() * 100) / (width * height);
      }
      return 0;
   }

   public DeviceUtils getTimeline() {
      return null;
   }

   public int getVersion() {
      return 1;
   }

   /**
    * perform later casts the delegate to TypedHolder and reads its pager, so it relies on an
    * adapter built here or wrapping such a holder.
    */
   public WebViewAdapter(StoredPreferences connection) {
      this.delegate = new TypedHolder(connection, new LocaleHelper(), new ByteFlagHolder((byte)13, false), new Bundle2(), new PreloadCallback((byte)21), new ProviderBuilder(), new ByteValue2((byte)18), new ProviderBuilder(), new ViewHelper((byte)29), new AudioConfigLoader());
   }

   /**
    * Keeps any object as is; the methods that then work depend on its runtime type.
    */
   public WebViewAdapter(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * When the toolbar's overflow menu is showing, the panel is reported closed; otherwise the
    * callback must first agree to prepare the panel before it is reported open.
    */
   @Override
   public void onModeChanged(MenuModel menu) {
      ToolbarMenuHost host = (ToolbarMenuHost)this.delegate;
      Window.Callback callback = host.windowCallback;
      if (host.decor.toolbar.isOverflowMenuShowing()) {
         callback.onPanelClosed(108, menu);
      } else if (callback.onPreparePanel(0, null, menu)) {
         callback.onMenuOpened(108, menu);
      }
   }

   @Override
   public boolean isInstance(Object value) {
      return value instanceof JSONArray;
   }

   /**
    * A null impression stays null; otherwise it is converted before being captured with this
    * adapter in a ViewListener.
    */
   @Override
   public void onImpression(AdImpressionData2 impressionData) {
      AdImpressionData data;
      if (impressionData != null) {
         data = new AdImpressionData(impressionData);
      } else {
         data = null;
      }

      // The marker object is discarded at once, so any dispatch of the listener happens inside its
      // constructor.
      new CallbackStackTraceMarker(new ViewListener(this, data, (byte)18));
   }

   @Override
   public void setParameters(Bundle parameters) {
      ((MediaCodec)this.delegate).setParameters(parameters);
   }

   /**
    * onAdClicked and onAdDismissed build the same runnable type and differ only in the byte tag,
    * 23 versus 24.
    */
   @Override
   public void onAdClicked() {
      new CallbackStackTraceMarker(new CallbackRunnable(this, (byte)23));
   }

   /**
    * Always returns true, even when user input is disabled and the pager does not move.
    */
   @Override
   public boolean perform(View view) {
      ViewPager2 container = (ViewPager2)view;
      TypedHolder holder = (TypedHolder)this.delegate;
      // The position is read from the view argument, while the move goes to the holder's pager; at
      // item 3 it smooth-scrolls to item 2.
      int currentItem = container.getCurrentItem();
      if (((ViewPager2)holder.pager).isUserInputEnabled()) {
         ((ViewPager2)holder.pager).setCurrentItem(currentItem - 1, true);
      }

      return true;
   }

   /**
    * Always queues from offset 0, using the crypto info carried by the holder.
    */
   @Override
   public void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags) {
      ((MediaCodec)this.delegate).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags);
   }

   @Override
   public void flush() {
   }

   /**
    * The size counts bytes from offset 0 of the buffer at that index.
    */
   @Override
   public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
      ((MediaCodec)this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   /**
    * A value under the key becomes a node by type: an array becomes a TypeAdapterE, an object a
    * new adapter over it, and any other present value the shared PRIMITIVE marker. For example
    * {"a":[1]} gives a TypeAdapterE, while {"a":5} gives PRIMITIVE without the 5.
    */
   @Override
   public JsonNode get(String key) {
      Object node;
      label29: {
         // opt returns null for a missing key instead of throwing.
         Object value = ((JSONObject)this.delegate).opt(key);
         if (value instanceof JSONArray) {
            node = new TypeAdapterE((JSONArray)value);
         } else {
            if (value instanceof JSONObject) {
               return new WebViewAdapter((JSONObject)value);
            }

            // A missing key and an explicit JSONObject.NULL both end up as a null result.
            if (value != null && !value.equals(JSONObject.NULL)) {
               node = JsonNodes.PRIMITIVE;
               break label29;
            }

            node = null;
         }

         return (JsonNode)node;
      }

      return (JsonNode)node;
   }

   /**
    * The raw boundary object from the provider factory is turned into the typed interface through
    * BoundaryReflection.
    */
   @Override
   public StaticsBoundaryInterface getStatics() {
      return (StaticsBoundaryInterface)BoundaryReflection.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getStatics());
   }

   @Override
   public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      return (WebkitToCompatConverterBoundaryInterface)BoundaryReflection.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getWebkitToCompatConverter());
   }

   @Override
   public MeasureSpecs measure(int width, int height) {
      // Width and height are ignored; both specs become size 0 with mode EXACTLY (1073741824), so
      // the target is measured at exactly zero.
      int spec = View.MeasureSpec.makeMeasureSpec(0, 1073741824);
      MeasureSpecs counter = (MeasureSpecs)this.delegate;
      // Mutates the shared MeasureSpecs and returns that same object, so every caller sees the
      // latest values.
      counter.widthMeasureSpec = spec;
      counter.heightMeasureSpec = spec;
      return (MeasureSpecs)this.delegate;
   }

   /**
    * Arguments come as value then key. Any failure, such as a NaN number or a null key, is
    * swallowed and leaves the object unchanged.
    */
   @Override
   public void put(Object value, String key) {
      try {
         ((JSONObject)this.delegate).put(key, value);
      } catch (Throwable ignored) {
      }

   }

   @Override
   public boolean onItemSelected(MenuModel menu, MenuItem item) {
      return false;
   }

   @Override
   public Object getValue() {
      return (JSONArray)this.delegate;
   }

   @Override
   public void onLeftApplication() {
   }

   @Override
   public void onAdDismissed() {
      new CallbackStackTraceMarker(new CallbackRunnable(this, (byte)24));
   }

   /**
    * Both decision callbacks go into one holder so the policy can invoke either; its result is
    * returned unchanged.
    */
   @Override
   public boolean onSslError(SslError error, DecisionCallback proceed, DecisionCallback cancel) {
      return ((SslErrorPolicy)this.delegate).handle(error, new TypedHolder4(proceed, cancel, (byte)10));
   }

   /**
    * Plays the registry's video asset, looping, onto a new Surface over the texture. On success it
    * stores a PlayerReleaseAction so the player can be released later.
    */
   @Override
   public void onSurfaceAvailable(SurfaceTexture texture) {
      CapabilityTypeRegistry registry = (CapabilityTypeRegistry)this.delegate;
      Surface surface = new Surface(texture);
      MediaPlayer player = new MediaPlayer();

      try {
         // A missing asset throws IOException; the player and surface are then released below,
         // leaving no release action.
         AssetFileDescriptor descriptor = ((Context)registry.config).getResources().getAssets().openFd(((VideoAsset)registry.capabilityProtoNames).path);

         try {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
         } catch (Throwable error) {
            // closeFinally closes the descriptor while keeping the original error; an IOException
            // rethrown here reaches the outer catch, which releases the player and surface.
            AutoCloseableKt.closeFinally(descriptor, error);
            throw error;
         }

         // MediaPlayer lets the caller close the descriptor once setDataSource returns.
         descriptor.close();
         player.setSurface(surface);
         player.setLooping(true);
         player.prepareAsync();
         player.setOnPreparedListener(new VideoPreparedListener(registry, player));
         // Stored only when the asset opened and the data source was set.
         registry.capabilityTypeUrls = new PlayerReleaseAction(registry, player);
      } catch (IOException ignored) {
         player.release();
         surface.release();
      }
   }

   /**
    * onAdShown uses CallbackTask with tag 22, unlike the CallbackRunnable used for clicks and
    * dismissals.
    */
   @Override
   public void onAdShown() {
      new CallbackStackTraceMarker(new CallbackTask(this, (byte)22));
   }

   @Override
   public String[] getSupportedFeatures() {
      return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
   }

   @Override
   public void onReturnedToApplication() {
   }

   @Override
   public void shutdown() {
   }

   @Override
   public void start() {
   }

   /**
    * Only the UUID is kept; the version and data are not stored.
    */
   public WebViewAdapter(UUID uuid, int version, byte[] data) {
      this.delegate = uuid;
   }

   // The kind selects which object this adapter wraps.
   public WebViewAdapter(byte kind) {
      // Any kind not listed falls through to a fresh empty JSONArray.
      switch (kind) {
         case 28: {
            this.delegate = new AtomicBoolean(false);
            return;
         }
         case 25: {
            // One eighth of the maximum heap in KiB, capped at 10240; a 256 MiB heap gives 32768,
            // which is capped to 10240, while a 64 MiB heap gives 8192, which is kept.
            int maxKilobytes = (int)(Runtime.getRuntime().maxMemory() / 1024L) / 8;
            int cacheSize = maxKilobytes > 10240 ? 10240 : maxKilobytes;
            this.delegate = new MemoryCache((byte)1, cacheSize);
            return;
         }
         case 19: {
            this.delegate = AppUtils3.getDefaultInstance();
            return;
         }
         case 29: {
            this.delegate = new MeasureSpecs();
            return;
         }
         case 17: {
            this.delegate = new AdController3((byte)5);
            return;
         }
         // Scratch rectangle for getVisibilityPercent.
         case 11: {
            this.delegate = new Rect();
            return;
         }
         default: {
            this.delegate = new JSONArray();
         }
      }
   }

   // Picks the configured host, else the first reachable of the startup and fallback hosts.
   public String getAdHost(Context context) {
      // A host in the manifest meta-data wins outright, with no reachability check.
      String host = (String)MultiPurposeHandler.readMetaData(context, "com.yandex.mobile.ads.AD_HOST");
      if (host == null) {
         AdController3 controller = (AdController3)this.delegate;
         StartupParams params = ((ClickRecorder)controller.primary).loader.load(context);
         Object reachable = null;
         String primaryHost;
         List hosts;
         // With no startup params, or no adHost in them, the list is empty and the default host is
         // used.
         if (params != null && (primaryHost = params.adHost) != null) {
            String fallbackValue = (String)MultiPurposeHandler.readMetaData(context, "com.yandex.mobile.ads.FALLBACK_HOSTS");
            List configuredHosts;
            // The manifest fallback value is split on commas with blank parts dropped, so
            // "a.com,,b.com" gives [a.com, b.com].
            if (fallbackValue != null) {
               Iterable parts = StringsKt.split(fallbackValue, new String[]{","}, false, 0);
               ArrayList nonBlank = new ArrayList<>();
               configuredHosts = nonBlank;
               for (Object part : parts) {
                  if (!StringsKt.isBlank((String)part)) {
                     nonBlank.add(part);
                  }
               }
               // If every part was blank, the startup params' own fallback hosts are used instead.
               if (nonBlank.isEmpty()) {
                  configuredHosts = null;
               }
            } else {
               configuredHosts = null;
            }

            List candidates = configuredHosts == null ? params.fallbackHosts : configuredHosts;
            // The primary host always comes first, ahead of the fallbacks.
            hosts = CollectionsKt.plus(Collections.singletonList(primaryHost), candidates);
         } else {
            hosts = kotlin.collections.EmptyList.INSTANCE;
         }

         // With two or more entries, duplicates are dropped and each host is checked in order. The
         // first reachable one wins; if none is, the last entry of the full list is used.
         if (hosts.size() > 1) {
            Iterator iterator = CollectionsKt.distinct(hosts).iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               String hostName = HostUtils.extractHost((String)candidate);
               // Entries whose extracted host is null or blank are skipped without a check.
               if (hostName != null && !StringsKt.isBlank(hostName)) {
                  ReachabilityChecker checker = (ReachabilityChecker)controller.secondary;
                  ConcurrentHashMap cache = ReachabilityChecker.CACHE;
                  // Each check is passed a value of 1000 along with the host name.
                  if (checker.isReachable2(1000, hostName)) {
                     reachable = candidate;
                     break;
                  }
               }
            }

            host = (String)reachable;
            if (host == null) {
               // Example: [a, b, a] with nothing reachable picks the last entry, a.
               host = (String)CollectionsKt.last(hosts);
            }
         } else {
            // A single entry is used unchecked; an empty list gives null here.
            host = (String)CollectionsKt.firstOrNull(hosts);
         }

         if (host == null) {
            host = "yandex.com/ads";
         }
      }

      return "https://".concat(host);
   }

   /**
    * Joins the last N hosts with commas, where N is the startup params' host limit, or 5 when the
    * params are missing or the limit is 0. This reads a shared cache and never uses the delegate.
    */
   public String joinHosts(Context context, List hosts) {
      StartupParams params = ListCache.getInstance().load(context);
      int limit;
      if (params == null || (limit = params.hostLimit) == 0) {
         limit = 5;
      }

      int size = hosts.size();
      int count;
      if (limit > size) {
         count = size;
      } else {
         count = limit;
      }

      // With 7 hosts and a limit of 5, hosts 3 to 7 are joined; with 3 hosts all are joined. A
      // limit of -1 means "..." never truncates the result.
      return CollectionsKt.joinToString(hosts.subList(hosts.size() - count, hosts.size()), ",", "", "", -1, "...", null);
   }

   /**
    * The session bridge calls of trackImpression and trackLoaded, which nothing calls, wait in
    * WebViewAdapterRest (they pulled HttpSupport into the start).
    */
   private static void bridgeCallWaitsInRest(String method) {
      throw new IllegalStateException("WebViewAdapter's " + method + " bridge call waits in WebViewAdapterRest");
   }

   /**
    * A finished session is only reported, and an unready one is initialized first, ignoring
    * failures. A second impression is reported rather than sent.
    */
   public void trackImpression() {
      MeasurementSession session = (MeasurementSession)this.delegate;
      boolean finished = session.finished;
      if (!finished) {
         // Throws NullPointerException when the session has no owner.
         session.owner.getClass();
         // Here finished is already false, so this tests readiness alone.
         if (!session.ready || finished) {
            try {
               session.initialize();
            } catch (Exception ignored) {
            }
         }

         // Readiness is read again because initialize may have changed it.
         if (session.ready && !session.finished) {
            if (!session.impressionSent) {
               SessionBridge bridge = session.bridge;
               bridgeCallWaitsInRest("publishImpressionEvent");
               session.impressionSent = true;
            } else {
               ErrorReporter.report("Impression event can only be sent once");
            }
         }
      } else {
         ErrorReporter.report("AdSession is finished");
      }
   }

   /**
    * The payload holds skippable from isRegistered, a skipOffset only when skippable, autoPlay
    * always true, and the player position.
    */
   public void trackLoaded(TextSelectionHandler properties) {
      boolean skippable = properties.isRegistered;
      MeasurementSession session = (MeasurementSession)this.delegate;
      AppComposeUtils.checkSessionEnded(session);
      session.owner.getClass();
      JSONObject object = new JSONObject();

      // A JSONException is ignored, so a NaN skipOffset leaves a payload without autoPlay or
      // position.
      try {
         object.put("skippable", skippable);
         if (skippable) {
            object.put("skipOffset", (Float)properties.receiverOrTouchTarget);
         }

         object.put("autoPlay", true);
         object.put("position", (PlayerPosition)properties.selectionState);
      } catch (JSONException ignored) {
      }

      // The loaded event may go out once per session; later calls only report.
      if (!session.loadedSent) {
         SessionBridge bridge = session.bridge;
         bridgeCallWaitsInRest("publishLoadedEvent");
         session.loadedSent = true;
      } else {
         ErrorReporter.report("Loaded event can only be sent once");
      }
   }
}
