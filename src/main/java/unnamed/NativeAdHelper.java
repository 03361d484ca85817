/*
 * Puts many unrelated roles into one class. The constructor that runs sets kind and the object
 * stored in target, and each method casts target to the type its role needs, so calling a method
 * on an instance of another role fails with ClassCastException. The roles are parsing ad json
 * (actions, tracking links, required strings), playback offsets and creative-extension XML, image
 * decoding and bitmap lookup, the feedback popup in a bound view, loading mediation adapters in
 * order, forwarding lifecycle calls to a Listener5, and batching success results. Apart from the
 * byte-only constructor, onSuccess is the only code that reads kind.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.KProperty;
import kotlin.Result.Failure;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import unnamed.adsdk.RegistryHolder;
import unnamed.adsdk.StateSnapshot;
import unnamed.adsdk.TimedRunnable;

public final class NativeAdHelper implements AdLifecycle, Listener5, ViewBinder, SourceStore, SuccessCallback, NativeAdRequestListener, TitleFormatter {

    // Selects which role this instance plays and how target is interpreted.
    public final byte kind;
    /**
     * Payload for the role; its runtime type must match the casts in every method called on this
     * instance. The kind-20 success path changes the PendingResultBatch stored here.
     */
    public Object target;

    @Override
    public void onStateChanged(AdImpressionData2 state) {
    }

    @Override
    public int getPriority() {
        return 1;
    }

    /**
     * Stores the given object as target without checking it; a wrong type only shows up when a
     * method casts it.
     */
    public NativeAdHelper(Object listener, byte state) {
        target = listener;
        this.kind = state;
    }

    public NativeAdHelper(Object target, Object extra, byte type) {
        this.target = target;
        this.kind = type;
    }

    /**
     * Chooses the target from kind alone. 26 gives the AudioCapabilities that formatTitle encodes
     * with, 17 the Bundle2 that parse delegates to, 9 a RegistryHolder, and any other value a
     * number formatter.
     */
    public NativeAdHelper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26: {
                target = new AudioCapabilities();
                break;
            }
            case 17: {
                target = new Bundle2('\0');
                break;
            }
            case 9: {
                new TaggedObject((byte) 17);
                target = new RegistryHolder('\0');
                break;
            }
            default: {
                // Uses US symbols with a space as the grouping separator. The pattern groups
                // digits in threes, so 1234567 formats as 1 234 567.
                DecimalFormatSymbols symbols =
                        new DecimalFormatSymbols(Locale.US);

                symbols.setGroupingSeparator(' ');

                target = new DecimalFormat("#,###,###", symbols);
                break;
            }
        }
    }

    /**
     * Kind 25: target is an AdCacheLoader built over the given cache.
     */
    public NativeAdHelper(AdCache adCache) {
        this.kind = 25;
        target = new AdCacheLoader(adCache);
    }

    public NativeAdHelper(
            Context appContext,
            AdConfig response,
            ReporterProvider adRequest,
            AdOptions params,
            HandlerTask adListener
    ) {
        this.kind = 1;

        // Kind 1 bundles the five collaborators into a DataSourceHolder3, the holder type that
        // bind reads from a NativeAdManager.
        target = new DataSourceHolder3(
                appContext,
                response,
                adRequest,
                params,
                adListener
        );
    }

    /**
     * Kind 11 builds the EntryIndex that parseAdData expects in target. It holds the application
     * context, options, parser, native holder and controller from which the action parsers are
     * built later.
     */
    public NativeAdHelper(Context context, MetricaClient service) {
        this.kind = 11;

        Object instance = EntryIndex.SHARED;

        Context appContext = context.getApplicationContext();

        AdOptions deviceOptions = new AdOptions((byte) 8, false);
        AdParser parser = new AdParser((byte) 15);
        NativeAdHolder nativeLoader = new NativeAdHolder((byte) 21);
        AdController sessionTracker = new AdController(service);

        EntryIndex collection = new EntryIndex(0);

        collection.appContext = appContext;
        collection.options = deviceOptions;
        collection.parser = parser;
        collection.nativeHolder = nativeLoader;
        collection.controller = sessionTracker;

        this.target = collection;
    }

    /**
     * Kind 6 keeps only a weak reference to the listener, so this helper does not keep it
     * reachable. onRequestCompleted reads such a target back and skips its work once get() returns
     * null.
     */
    public NativeAdHelper(Object listener) {
        this.kind = 6;
        target = new WeakReference<>(listener);
    }

    public NativeAdHelper(ScaledBitmapCache cache) {
        this.kind = 7;
        new AdOptions((byte) 7, false);
        this.target = cache;
    }

    /**
     * Kind 12 keeps a FontDownloader on the application context; decodeDrawable reads that context
     * back out of it.
     */
    public NativeAdHelper(Context appContext) {
        this.kind = 12;
        target = new FontDownloader(appContext.getApplicationContext());
    }

    /**
     * Looks up the bitmap in the MemoryCache target under the tag that AdParser.encodeTag derives
     * from the url, so entries must be stored under the same encoded key.
     */
    public Bitmap getCachedBitmap(String url) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        String key = AdParser.encodeTag(url);
        return (Bitmap) ((MemoryCache) target).get(key);
    }

    /**
     * Detects the image format from the raw bytes and picks a decoder for it. It then decodes
     * against the application context held by the FontDownloader target (kind 12).
     */
    public Drawable decodeDrawable(byte[] data) throws IOException {
        int type = CreativeUtils.detectImageType(data);

        DrawableDecoder decoder = null;

        // Ordinal 2 goes to CreativeUtils; ordinals 0, 1 and 3 share the AdParser decoder.
        switch (Analytics.ordinal(type)) {
            case 2:
                decoder = new CreativeUtils();
                break;
            case 0:
            case 1:
            case 3:
                decoder = new AdParser((byte) 1);
                break;
            default:
                // Any other ordinal is reported as unreachable and returns null instead of a
                // drawable.
                ErrorReporter.unreachable();
                return null;
        }

        FontDownloader cache = (FontDownloader) target;

        Context context = cache.context;
        return decoder.decode(context.getApplicationContext(), data);
    }

    /**
     * getSource and putSource share one MemoryCache reached through the CacheHolder target, so a
     * source stored under a SourceKey is found again with an equal key.
     */
    @Override
    public AdDataSource getSource(SourceKey key) {
        CacheHolder store = (CacheHolder) target;
        MemoryCache map = (MemoryCache) store.cache;
        return (AdDataSource) map.get(key);
    }

    @Override
    public void putSource(SourceKey key, AdDataSource source) {
        CacheHolder store = (CacheHolder) target;
        MemoryCache map = (MemoryCache) store.cache;
        map.put(key, source);
    }

    /**
     * Builds a new scale Matrix, with the ordinal of scaleType choosing the pivot. Any other
     * ordinal is reported as unreachable and returns null.
     */
    public Matrix createScaleMatrix(float scaleX, float scaleY, int scaleType) {
        switch (Analytics.ordinal(scaleType)) {
            // Ordinal 0 scales about the origin, so the top-left corner stays fixed.
            case 0: {
                Matrix matrix = new Matrix();
                matrix.setScale(scaleX, scaleY, 0, 0);
                return matrix;
            }
            // Ordinal 1 scales about the centre of the Size2 target. For width 200 and height 100
            // the pivot is (100, 50); with scale 2 the corner (0, 0) moves to (-100, -50) while
            // the centre stays put.
            case 1: {
                Size2 size = (Size2) target;
                float px = size.width / 2.0f;
                float py = size.height / 2.0f;

                Matrix matrix = new Matrix();
                matrix.setScale(scaleX, scaleY, px, py);
                return matrix;
            }
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    /**
     * Reads the elapsed-realtime clock before posting and passes that value, with both snapshots,
     * to a TimedRunnable. The runnable runs later on the handler of the MainThreadHandler, and it
     * receives the posting moment rather than the moment it runs.
     */
    public void postTimed(StateSnapshot low, StateSnapshot high) {
        long now = SystemClock.elapsedRealtime();

        MainThreadHandler dispatcher = (MainThreadHandler) target;

        Handler mainHandler = dispatcher.mainHandler;

        TimedRunnable runnable = new TimedRunnable(now, low, high, (byte) 4);
        mainHandler.post(runnable);
    }

    /**
     * Builds request parameters from the context, config and tag and turns them into text through
     * TypedHolder.toString. The AudioCapabilities target (kind 26) then encodes that text for the
     * context.
     */
    @Override
    public String formatTitle(Context context, AdConfig adData, ByteTag adInfo) {
        AdRequestParams dateTime = PlacementRequests.create(context, adData, adInfo);

        String dateText = new TypedHolder(dateTime).toString();

        return ((AudioCapabilities) target).encode(context, dateText);
    }

    /**
     * onStart, onPause, onStop and onRelease each forward unchanged to target, which must
     * implement Listener5. onStateChanged ignores its argument, and getPriority always returns 1.
     */
    @Override
    public void onStart() {
        ((Listener5) target).onStart();
    }

    /**
     * Target is a MediationRequestHolder. Its first is a helper whose target is the AdPresenter
     * listing the mediation networks, and its second is the MediationLoadListener to notify. The
     * remaining networks are loaded first; the bidding controller is then moved on if it is still
     * reachable.
     */
    @Override
    public void onRequestCompleted(Context context, PreloadRequest listener) {
        MediationRequestHolder holder = (MediationRequestHolder) target;

        AdPresenter source = (AdPresenter) ((NativeAdHelper) holder.first).target;

        ArrayList networks = (ArrayList) source.networks;

        // Resumes from the presenter's saved index and advances it before each load, so the
        // position persists. With three networks and index 1, networks 1 and 2 are loaded and
        // index ends at 3, after which a repeat call loads nothing.
        while (source.index < networks.size()) {
            int index = source.index++;

            MediationNetwork2 network = (MediationNetwork2) networks.get(index);

            HandlerTask provider = (HandlerTask) source.loader;
            provider.loadAdapter(context, network, MediatedNativeAdapter.class);
        }

        MediationLoadListener manager = (MediationLoadListener) holder.second;

        NativeAdHelper delegate = manager.helper;
        KProperty property = MediationLoadListener.PROPERTIES[0];
        // The listener's helper holds the BiddingController through a weak reference. A collected
        // controller makes get() return null, and the rest is skipped.
        BiddingController controller = (BiddingController) ((WeakReference) delegate.target).get();

        // A controller in state 1 is left alone. Any other state is set to 3 before the coroutine
        // is launched.
        if (controller != null && controller.state != 1) {

            AdController4 queue = manager.adController;
            controller.setState(3);

            // The launch happens while the controller's monitor is held, so it cannot interleave
            // with other code synchronized on that controller.
            synchronized (controller) {
                com.yandex.passport.sloth.ui.w1 task = new com.yandex.passport.sloth.ui.w1(controller, queue, null, (byte) 6);
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }
        }
    }

    /**
     * Builds the endpoint from the configured server host by appending the encoded path v4/ad,
     * keeping the host's scheme, authority and any existing path. A null or empty host returns
     * null.
     */
    @Override
    public String formatSubtitle(AdConfig config) {
        String host = (String) ((ServerInfo) config.settings.server).host;

        if (host != null && host.length() > 0) {
            Uri base = Uri.parse(host).buildUpon()
                    .appendEncodedPath("v4/ad")
                    .build();

            return base.toString();
        }

        return null;
    }

    /**
     * Reads one CreativeExtension element. require fails unless the parser sits on that start tag
     * (event 2), and each child start tag is handed to the Bundle2 target (kind 17).
     */
    @Override
    public Object parse(XmlPullParser parser, ParseOptions options) throws IOException, XmlPullParserException {
        Object result = null;

        parser.require(2, null, "CreativeExtension");

        // The loop stops at the next end tag (event 3), so the delegate must consume each child
        // through its own end tag, or the loop would end inside the element. With several children
        // only the last result is kept; with none the result is null.
        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {
                Bundle2 bundle = (Bundle2) target;

                result = bundle.parse(parser, options);
            }
        }

        return result;
    }

    @Override
    public void onStop() {
        ((Listener5) target).onStop();
    }

    @Override
    public void onPause() {
        ((Listener5) target).onPause();
    }

    /**
     * Target is a NativeAdManager. If the view finder resolves "feedback" to an ImageView and the
     * state carries feedback items, a popup menu anchored to that icon lists their titles and
     * sends clicks to a FeedbackMenuListener.
     */
    @Override
    public Object bind(View root, BindState state, BindContext binder) {
        BindResult result;

        Context context = root.getContext();

        FeedbackAssetValue uiState = (FeedbackAssetValue) state;

        NativeAdManager manager = (NativeAdManager) target;

        ReporterProvider adView = (ReporterProvider) manager.reporting;

        DataSourceHolder3 cache = (DataSourceHolder3) manager.holder;

        AdViewFinder delegate = (AdViewFinder) cache.viewFinder;

        View candidate = delegate.findView("feedback");

        ImageView icon = null;

        if (candidate instanceof ImageView) {
            icon = (ImageView) candidate;
        }

        if (icon != null) {
            ArrayList items = uiState.items;

            // With no items no menu is attached, and the icon is left as it is.
            if (!items.isEmpty()) {
                try {
                    AdConfig data = (AdConfig) manager.config;

                    FeedbackReporter reporter = new FeedbackReporter(context, data, adView);

                    PopupMenu menu = new PopupMenu(context, icon, 5);

                    Menu container = menu.getMenu();

                    Iterator iterator = items.iterator();

                    // Item ids run 0, 1, 2 in list order, matching the positions in items, which
                    // the click listener also receives.
                    int count = 0;

                    while (iterator.hasNext()) {
                        TitledLink entry = (TitledLink) iterator.next();

                        container.add(0, count++, 0, entry.title);
                    }

                    EntryIndex context2 = (EntryIndex) manager.entries;

                    ServicesHolder scheduler = (ServicesHolder) manager.services;

                    FeedbackMenuListener listener = new FeedbackMenuListener(reporter, items, context2, scheduler);

                    menu.setOnMenuItemClickListener(listener);
                    menu.show();
                } catch (Exception error) {
                    // A failure while building or showing the menu goes to the reporter instead of
                    // propagating out of bind.
                    adView.getReporter().reportError("Failed to render feedback", error);
                }
            }
        }

        // The result is the same whether or not a menu was attached.
        result = new BindResult(false, null);
        return result;
    }

    @Override
    public void onRelease() {
        ((Listener5) target).onRelease();
    }

    /**
     * Reads an optional string that must not be blank. A missing key returns null; a present key
     * must hold text that is neither empty nor the literal null. For {"url":"x"} it returns x, for
     * {} null, and for {"url":""} it raises the parse error.
     */
    public static String requireString(String name, JSONObject data) throws NativeAdParseException {
        boolean exists = data.has(name);

        String value = null;

        if (exists) {
            String text = data.optString(name);

            // The text null is rejected because optString renders a JSON null that way.
            if (text != null && text.length() != 0 && !text.equals("null")) {
                return text;
            }

            ParseFailure.throwParseError("Native Ad json has not required attributes");
        }
        
        return value;
    }

    /**
     * Turns ad json into ParsedAdData: typed actions, an optional false-click rule, a list of
     * tracking links without duplicates, an optional url and a clickable delay. Target must be the
     * EntryIndex of kind 11.
     */
    public ParsedAdData parseAdData(JSONObject data, ParseOptions options) throws JSONException, NativeAdParseException {
        ArrayList actions = null;

        // A missing actions array leaves actions null, while an empty array gives an empty list.
        JSONArray actionsArray = data.optJSONArray("actions");

        if (actionsArray != null) {
            actions = new ArrayList();

            int count = actionsArray.length();

            for (int i = 0; i < count; i++) {
                JSONObject item = actionsArray.getJSONObject(i);

                EntryIndex collection = (EntryIndex) target;

                AdOptions extras = (AdOptions) collection.options;

                String type = item.optString("type");

                // Every action needs a type; a missing or blank type fails the whole parse.
                if (type == null || type.length() == 0 || type.equals("null")) {
                    ParseFailure.throwParseError("Native Ad json has not required attributes");
                    return null;
                }

                EntryIndex context = collection;

                Map actionsCollection = (Map) collection.actionParsers;

                // The type-to-parser map is built on first use and cached on the EntryIndex. Later
                // calls therefore reuse parsers made with the first call's options, including its
                // divkitEnabled flag.
                if (actionsCollection == null) {
                    Object parser = (AdParser) collection.parser;

                    actionsCollection = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                            new kotlin.Pair(
                                    "adtune",
                                    new NativeAdParser(extras, (AdParser) parser)
                            ),
                            new kotlin.Pair(
                                    "divkit_adtune",
                                    new NativeAdJsonParser(
                                            (NativeAdHolder) context.nativeHolder,
                                            (AdController) context.controller,
                                            (AdParser) parser,
                                            options.divkitEnabled
                                    )
                            ),
                            new kotlin.Pair(
                                    "close",
                                    new NativeAdParser()
                            ),
                            new kotlin.Pair(
                                    "deeplink",
                                    new DeeplinkParser(
                                            extras,
                                            new DeeplinkOpener(
                                                    (Context) context.appContext,
                                                    extras,
                                                    (byte) 7
                                            ),
                                            new AudioCapabilities(0)
                                    )
                            ),
                            new kotlin.Pair(
                                    "feedback",
                                    new NativeAdParser(extras)
                            )
                    });

                    context.actionParsers = actionsCollection;
                }

                // Types with no parser in the map are skipped without error.
                AdActionParser handler = (AdActionParser) actionsCollection.get(type);

                if (handler != null) {
                    Object action = handler.parse(item);
                    actions.add(action);
                }
            }
        }

        // A false-click rule exists only when falseClickUrl is present, and its interval defaults
        // to 0.
        String warningMessage = requireString("falseClickUrl", data);

        FalseClick falseClick = null;

        if (warningMessage != null) {
            long delay = data.optLong("falseClickInterval", 0L);

            falseClick = new FalseClick(warningMessage, delay);
        }

        // Links from trackingUrl and trackingUrls are merged into one set, so a link listed in
        // both appears once: trackingUrl a with trackingUrls [a, b] gives [a, b].
        kotlin.collections.builders.SetBuilder tracking = new kotlin.collections.builders.SetBuilder();

        String trackingUrl = requireString("trackingUrl", data);

        if (trackingUrl != null) {
            tracking.add(trackingUrl);
        }

        JSONArray trackingSource = data.optJSONArray("trackingUrls");

        List values = null;

        if (trackingSource != null) {
            ListBuilder items = new ListBuilder();

            int length = trackingSource.length();

            for (int i = 0; i < length; i++) {
                Object entry;

                // Entries that getString rejects are wrapped as failures and dropped, so they do
                // not abort the parse.
                try {
                    entry = trackingSource.getString(i);
                } catch (Throwable ex) {
                    entry = new Failure(ex);
                }

                if (!(entry instanceof Failure)) {
                    items.add((String) entry);
                }
            }

            values = items.build();
        }

        if (values != null) {
            tracking.addAll(values);
        }

        List list = kotlin.collections.CollectionsKt.toList(
                tracking.build()
        );

        // url follows the same rule of optional but not blank, and clickableDelay defaults to 0.
        String url = requireString("url", data);

        long clickableDelay = data.optLong("clickableDelay", 0L);

        return new ParsedAdData(actions, falseClick, list, url, clickableDelay);
    }

    /**
     * Maps an offset string to a PlaybackOffset, trying only the forms whose ProgressUnit is in
     * the target set, in the order start, end, percentage, position, time. If a form's marker
     * matches but its value is invalid, null is returned without trying later forms; if no form
     * matches, the result is null too.
     */
    public PlaybackOffset parseOffset(String value) {
        Set flags = (Set) target;

        // start maps to (1, 0) and end to (2, 100).
        if (flags.contains(ProgressUnit.START) && "start".equals(value)) {
            return new PlaybackOffset(1, 0.0f);
        }

        if (flags.contains(ProgressUnit.END) && "end".equals(value)) {
            return new PlaybackOffset(2, 100.0f);
        }

        Object result = null;

        // 25% becomes (2, 25.0). A value outside 0 to 100 or an unreadable number, such as 120% or
        // abc%, gives null.
        if (flags.contains(ProgressUnit.PERCENTAGE) && kotlin.text.StringsKt.endsWith(value, "%", false)) {
            String digits = value.substring(0, kotlin.text.StringsKt.getLastIndex(value));

            Float percent;

            try {
                percent = kotlin.text.StringsKt.toFloatOrNull(digits);

                if (percent == null) {
                    percent = null;
                } else {
                    float v = percent;

                    if (0.0f <= v && v <= 100.0f) {
                        percent = percent;
                    } else {
                        percent = null;
                    }
                }
            } catch (Throwable e) {
                percent = null;
            }

            if (percent == null) {
                return (PlaybackOffset) result;
            } else {
                return new PlaybackOffset(2, percent);
            }
        }

        // #3 becomes (3, 3); #0, negative values and non-numbers give null.
        if (flags.contains(ProgressUnit.POSITION) && kotlin.text.StringsKt.startsWith(value, "#", false)) {
            Integer position = null;

            try {
                int n = Integer.parseInt(value.substring(1));
                if (n >= 1) {
                    position = n;
                } else {
                    position = null;
                }
            } catch (Exception e) {
                position = null;
            }

            if (position == null) {
                return (PlaybackOffset) result;
            } else {
                return new PlaybackOffset(3, position.intValue());
            }
        }

        // Times are read as HH:mm:ss and converted to milliseconds: 00:01:30 gives (1, 90000). The
        // local target here shadows the field, and the Set read above is unaffected.
        if (flags.contains(ProgressUnit.TIME)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);

            Long base = null;
            Long target = null;

            try {
                // Subtracting the parse of 00:00:00 made with the same formatter cancels the time
                // zone offset that both dates carry, leaving only the clock difference.
                Date baseDate = format.parse("00:00:00");

                base = baseDate.getTime();

                Date d2 = format.parse(value);

                target = d2.getTime();
            } catch (ParseException e) {
            }

            if (target != null && base != null) {
                long delta = target - base;
                return new PlaybackOffset(1, delta);
            } else {
                return (PlaybackOffset) result;
            }
        }

        return (PlaybackOffset) result;
    }

    /**
     * Hands all collected results to the ImageSpanBinder once the batch has no outstanding
     * requests (state 0). While requests are pending, or when there is no binder, it does nothing.
     */
    public void flushPending() {
        PendingResultBatch tracker = (PendingResultBatch) this.target;

        ImageSpanBinder manager = (ImageSpanBinder) tracker.dataHolder;

        int active = tracker.state;

        if (active != 0) {
            return;
        }

        if (manager == null) {
            return;
        }

        ArrayList items = (ArrayList) tracker.listeners;

        manager.processPermissionResult(items);
    }

    /**
     * Kind 20 counts down a PendingResultBatch: each success decrements state, appends its list
     * and tries to flush. With state 2, the first result leaves state at 1 and is only stored; the
     * second brings it to 0 and flushes both lists together. Every other kind treats target as a
     * Function1 and passes the result straight to it.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                callback.invoke(result);
                break;
            }
            case 20: {
                List list = (List) result;
                PendingResultBatch tracker = (PendingResultBatch) target;
                tracker.state -= 1;
                ((ArrayList) tracker.listeners).addAll(list);
                flushPending();
                break;
            }
        }
    }
}
