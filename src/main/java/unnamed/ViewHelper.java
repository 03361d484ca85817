/*
 * Gathers unrelated helpers in one class whose byte field type picks per-instance behavior. It
 * parses a ViewableImpression XML element, creates, configures and starts a MediaCodec, and builds
 * a swipeable multi-banner view tree. It also compares nullable selection states, builds tinted
 * notification icon sets and checks the AppMetrica version range. The load job runs an offset
 * fetch guarded by two locks shared through AbstractEncoder. Static helpers such as inflateView
 * and createCodec are reused by the instance methods, and type is the only instance state.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.glance.appwidget.UnmanagedSessionReceiver;

import com.monetization.ads.fullscreen.template.view.ExtendedViewContainer;
import com.monetization.ads.nativeads.CustomizableMediaView;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;
import com.yandex.mobile.ads.R;

import io.appmetrica.analytics.AppMetrica;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.vhparts.CodecConfig;
import unnamed.vhparts.CodecSession;
import unnamed.vhparts.CodecSessionImpl;
import unnamed.vhparts.ComparableState;
import unnamed.vhparts.Comparisons;
import unnamed.vhparts.HttpInterceptor;

public final class ViewHelper implements TypeHelper, HttpInterceptor, LoadJob, XmlElementParser, EquivalenceChecker, ElapsedTimeSource, AdLifecycle {
    /**
     * Selects behavior in isValidValue and getDefault: 8 means boolean values and any other value
     * means long values. The constructors set it to 23, 26, 27 or the given byte.
     */
    public final byte type;

    /**
     * The context is only passed to EmptyComposerKey.requireValid and is not kept.
     */
    public ViewHelper(Context context) {
        this.type = (byte) 26;
        EmptyComposerKey.requireValid(context);
    }

    public ViewHelper(byte b) {
        this.type = b;
    }

    public ViewHelper(Object obj, byte b) {
        this.type = b;
    }

    public ViewHelper() {
        this.type = (byte) 27;
        new DeviceInfoProvider((byte) 29, false);
        new Bundle2('\0');
    }

    public ViewHelper(int i, boolean z) {
        this.type = (byte) 23;
    }

    /**
     * Inflates without attaching to viewGroup, which only supplies layout params, and casts the
     * root to cls. Any failure, including a root of another class, yields null, so callers must
     * null-check.
     */
    public static View inflateView(Context context, Class cls, int i, ViewGroup viewGroup) {
        try {
            return (View) cls.cast(LayoutInflater.from(context).inflate(i, viewGroup, false));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Creation is wrapped in a trace section named after the codec so it shows in system traces.
     * The caller owns the returned codec and must release it.
     */
    public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {
        String str = codecConfig.codecInfo.name;
        Trace.beginSection("createCodec:".concat(str));
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Holds the Companion lock while checking. Throws ClassCastException when a session is already
     * registered under id i, and returns normally otherwise.
     */
    public static void assertNotRegistered(int i) {
        synchronized (UnmanagedSessionReceiver.Companion) {
            if (UnmanagedSessionReceiver.Companion.getSession(i) != null) {
                throw new ClassCastException();
            }
        }
    }

    /**
     * With a null entity the fragment gets no arguments. Only entities whose isTypeMinusOne() is
     * true also carry the filter's enum name, so filter must be non-null on that path.
     */
    public static CollectionFragment createHistoryFragment(CollectionEntity collectionEntity, HistoryFilter filter) {
        CollectionFragment collectionFragment = new CollectionFragment();
        if (collectionEntity != null) {
            Bundle bundle = collectionEntity.toBundle();
            if (collectionEntity.isTypeMinusOne()) {
                bundle.putString("ru.yandex.translate.ARG_INITIAL_HISTORY_FILTER", filter.name());
            }
            collectionFragment.setArguments(bundle);
        }
        return collectionFragment;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override // unnamed.TypeHelper
    public final boolean isValidValue(Object obj) {
        switch (this.type) {
            case 8:
                return obj instanceof Boolean;
            default:
                return obj instanceof Long;
        }
    }

    @Override // unnamed.TypeHelper
    public final Object getDefault() {
        switch (this.type) {
            case 8:
                return Boolean.FALSE;
            default:
                return 0L;
        }
    }

    @Override // unnamed.XmlElementReader
    public final Object parse(XmlPullParser xmlPullParser, XmlParseContext readContext) throws IOException, XmlPullParserException {
        return parseViewableImpression(xmlPullParser);
    }

    public final ViewableImpressionData parseViewableImpression(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // The parser must sit on a START_TAG (event 2) named ViewableImpression, in any namespace;
        // otherwise require throws XmlPullParserException.
        xmlPullParser.require(2, null, "ViewableImpression");
        ArrayList arrayList = new ArrayList();
        // The loop stops at the first END_TAG (3) returned by next(), so readText or skipToEndTag
        // must consume each child through its own end tag. Text between children is ignored, and
        // an empty element yields an empty list.
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                if ("Viewable".equals(xmlPullParser.getName())) {
                    arrayList.add(NativeAdHelper2.readText(xmlPullParser));
                } else {
                    NativeAdHelper2.skipToEndTag(xmlPullParser);
                }
            }
        }
        return new ViewableImpressionData(arrayList);
    }

    @Override // unnamed.LoadJob
    public final void load() throws IOException {
        // lockHevc serializes callers for the whole job, while ntpLock is held only briefly, so
        // the slow fetch below does not block other users of ntpLock.
        synchronized (AbstractEncoder.lockHevc) {
            Object lock = AbstractEncoder.ntpLock;
            synchronized (lock) {
                // After one successful fetch isSyncing stays true, and every later call returns
                // here at once.
                if (AbstractEncoder.isSyncing) {
                    return;
                }
            }
            // If this fetch throws, isSyncing stays false and a later load tries again.
            long offset = AbstractEncoder.fetchNtpOffsetLegacy();
            synchronized (lock) {
                AbstractEncoder.lastSyncTime = offset;
                AbstractEncoder.isSyncing = true;
            }
        }
    }

    @Override // unnamed.HttpInterceptor
    public final CodecSession intercept(CodecConfig codecConfig) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(codecConfig);
            Trace.beginSection("configureCodec");
            // Each step gets its own trace section. Flags 0 configures the codec without
            // CONFIGURE_FLAG_ENCODE.
            mediaCodec.configure(codecConfig.format, codecConfig.surface, codecConfig.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new CodecSessionImpl(mediaCodec, (byte) 0);
        } catch (IOException | RuntimeException e) {
            // A codec that was created but failed to configure or start is released before the
            // exception propagates. On success, CodecSessionImpl takes over the codec.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override // unnamed.ElapsedTimeSource
    public final long elapsedRealtime() {
        // Monotonic milliseconds since boot, including deep sleep, so measured durations are
        // unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Builds a ViewPager2 inside an ExtendedViewContainer sized by an aspect ratio, overlays the
     * controls when inflation succeeds, and places the result in customizableMediaView. One
     * MultiBannerEventReporter receives both page changes and button clicks, and the optional
     * ViewPagerBinder drives auto-scrolling.
     */
    public final BannerViewBinding bindBannerView(PreloadRequest preloadRequest, AdUnitData adUnitData, CustomizableMediaView customizableMediaView, ScaledBitmapCache scaledBitmapCache, List list, MediaRegistration textSelectionHandler, Settings2 settings2) {
        ViewPagerBinder viewPagerBinder;
        Context context = customizableMediaView.getContext();
        ViewPager2 clickableContainer = new ViewPager2(context);
        MultiBannerEventReporter dialogListener = new MultiBannerEventReporter(context, preloadRequest, adUnitData);
        NativeAdHolder nativeAdHolder = new NativeAdHolder(clickableContainer);
        Long configuredLimit;
        // The interval falls back to 0 when settings2 or its multiBannerAutoScrollInterval is
        // null.
        long rateLimiter = (settings2 != null && (configuredLimit = settings2.multiBannerAutoScrollInterval) != null) ? configuredLimit : 0L;
        // Auto-scroll is wired only for a positive interval. Otherwise viewPagerBinder stays null
        // and is passed as null to the page callback and to both button listeners.
        if (rateLimiter > 0) {
            viewPagerBinder = new ViewPagerBinder(clickableContainer, nativeAdHolder, dialogListener, new Bundle2());
            clickableContainer.addOnAttachStateChangeListener(new AutoSwipeAttachListener(viewPagerBinder, rateLimiter));
        } else {
            viewPagerBinder = null;
        }
        clickableContainer.registerOnPageChangeCallback(new PageSwitchCallback(dialogListener, viewPagerBinder));
        FrameLayout.LayoutParams controlsLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        // Inflated without a parent, so the controls may be null; the pager is then shown without
        // them.
        MultiBannerControlsContainer multiBannerControlsContainer = (MultiBannerControlsContainer) inflateView(context, MultiBannerControlsContainer.class, R.layout.monetization_ads_internal_multibanner_controls, null);
        if (multiBannerControlsContainer != null) {
            multiBannerControlsContainer.setLayoutParams(controlsLayoutParams);
        }
        if (multiBannerControlsContainer != null) {
            multiBannerControlsContainer.a(clickableContainer);
            // The trailing byte tells the two listeners apart: 0 for the left button, 1 for the
            // right.
            multiBannerControlsContainer.setOnClickLeftButtonListener(new PagerButtonClickListener(nativeAdHolder, dialogListener, viewPagerBinder, (byte) 0));
            multiBannerControlsContainer.setOnClickRightButtonListener(new PagerButtonClickListener(nativeAdHolder, dialogListener, viewPagerBinder, (byte) 1));
        }
        ExtendedViewContainer extendedViewContainer = new ExtendedViewContainer(context, null, 0);
        extendedViewContainer.setMeasureSpecProvider(new AspectRatioSpecProvider((float) LocaleHelper.ratioOf(list), new ScanCounter()));
        // Existing children of the media view are removed unless the feature check passes for its
        // context.
        if (!AppUtils.isFeatureEnabled(customizableMediaView.getContext(), 6)) {
            customizableMediaView.removeAllViews();
        }
        FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        // The pager is added first and the controls second, so the controls are drawn on top. The
        // match-parent params are shared by all three addView calls.
        extendedViewContainer.addView(clickableContainer, newLayoutParams);
        if (multiBannerControlsContainer != null) {
            extendedViewContainer.addView(multiBannerControlsContainer, newLayoutParams);
        }
        customizableMediaView.addView(extendedViewContainer, newLayoutParams);
        return new BannerViewBinding(customizableMediaView, textSelectionHandler, new BinderHolder(new AdapterBinder(clickableContainer, scaledBitmapCache, AndroidUtils.createClient(context, adUnitData.key()), preloadRequest)));
    }

    @Override // unnamed.EquivalenceCheck
    public final boolean areEquivalent(Object obj, Object obj2) {
        // Both arguments are cast, so values that are not ComparableState throw
        // ClassCastException. Two nulls are equivalent and one null is not. Two states match only
        // when start, end, kind, key (null-safe equals) and value (via Comparisons.sameValue) all
        // agree.
        ComparableState left = (ComparableState) obj;
        ComparableState right = (ComparableState) obj2;
        if (left != null && right != null) {
            if (left.start != right.start || left.end != right.end || left.kind != right.kind || !Intrinsics.areEqual(left.key, right.key) || !Comparisons.sameValue(left.value, right.value)) {
                return false;
            }
        } else if ((left == null) ^ (right == null)) {
            return false;
        }
        return true;
    }

    public final NotificationIconSource createControlsStyle(Context context, boolean z, ToolbarHolder toolbarHolder) {
        ThemeColors themeColors;
        // z picks the ALTERNATE palette, otherwise DEFAULT; every tint below comes from that
        // palette.
        if (z) {
            themeColors = ThemePalettes.ALTERNATE;
        } else {
            themeColors = ThemePalettes.DEFAULT;
        }
        // The toolbar icon is used as-is, and every other icon gets a palette tint.
        Icon createWithResource = Icon.createWithResource(context, toolbarHolder.getIcon());
        Icon createWithResource2 = Icon.createWithResource(context, 2131231600);
        createWithResource2.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        Icon createWithResource3 = Icon.createWithResource(context, 2131231601);
        createWithResource3.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        // The same drawable resource is loaded three times because setTint is stored on each Icon
        // instance, so each copy can carry its own color.
        Icon createWithResource4 = Icon.createWithResource(context, 2131231583);
        createWithResource4.setTint(ComposeValueCalls.toArgb(themeColors.secondary));
        Icon createWithResource5 = Icon.createWithResource(context, 2131231583);
        createWithResource5.setTint(ComposeValueCalls.toArgb(themeColors.secondary));
        Icon createWithResource6 = Icon.createWithResource(context, 2131231583);
        createWithResource6.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        Icon createWithResource7 = Icon.createWithResource(context, 2131231588);
        createWithResource7.setTint(ComposeValueCalls.toArgb(themeColors.error));
        Icon createWithResource8 = Icon.createWithResource(context, 2131231605);
        createWithResource8.setTint(ComposeValueCalls.toArgb(themeColors.onSurface));
        Icon createWithResource9 = Icon.createWithResource(context, 2131231584);
        createWithResource9.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        Icon createWithResource10 = Icon.createWithResource(context, 2131231604);
        createWithResource10.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        Icon createWithResource11 = Icon.createWithResource(context, 2131231582);
        createWithResource11.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        Icon createWithResource12 = Icon.createWithResource(context, 2131231595);
        createWithResource12.setTint(ComposeValueCalls.toArgb(themeColors.primary));
        Icon createWithResource13 = Icon.createWithResource(context, 2131231586);
        createWithResource13.setTint(ComposeValueCalls.toArgb(themeColors.secondary));
        Icon createWithResource14 = Icon.createWithResource(context, 2131231587);
        createWithResource14.setTint(ComposeValueCalls.toArgb(themeColors.secondary));
        String string = context.getString(2131952030);
        String string2 = context.getResources().getString(2131952325);
        long x = themeColors.onSurface;
        // NotificationActions takes its arguments by position, so reordering the icons or colors
        // here silently swaps them in the result.
        return new NotificationActions(string, string2, createWithResource8, x, themeColors.onSurface, themeColors.onSurface, themeColors.background, createWithResource4, createWithResource5, createWithResource7, createWithResource6, createWithResource, createWithResource2, createWithResource3, createWithResource9, createWithResource10, createWithResource11, createWithResource12, createWithResource13, createWithResource14, themeColors.secondary, themeColors.error);
    }

    public final void checkAppMetricaVersion() {
        String str;
        // Catching Throwable turns a missing library class or any other failure of this call into
        // the null branch below.
        try {
            str = AppMetrica.getLibraryVersion();
        } catch (Throwable e) {
            str = null;
        }
        if (str == null) {
            throw new IntegrationException("Incorrect AppMetrica Integration. The minimum supported version of AppMetrica SDK is 7.14.0 (inclusive) and the maximum supported version is 8.0.0 (exclusive). Please, check your AppMetrica integration.", "Incorrect AppMetrica Integration. The minimum supported version of AppMetrica SDK is 7.14.0 (inclusive) and the maximum supported version is 8.0.0 (exclusive). Please, check your AppMetrica integration.");
        }
        SemanticVersion minVersion = VersionParser.parse("7.14.0");
        if (minVersion != null) {
            SemanticVersion maxVersion = VersionParser.parse("8.0.0");
            if (maxVersion != null) {
                SemanticVersion currentVersion = VersionParser.parse(str);
                // The accepted range is half-open: 7.14.0 and 7.20.1 pass, while 8.0.0, 7.13.9 and
                // an unparseable current version fail.
                if (currentVersion != null && currentVersion.compareTo(minVersion) >= 0 && currentVersion.compareTo(maxVersion) < 0) {
                    return;
                }
                throw new IntegrationException("Incorrect AppMetrica Version. The minimum supported version of AppMetrica SDK is 7.14.0 (inclusive) and the maximum supported version is 8.0.0 (exclusive). And the current version of AppMetrica SDK is ".concat(str), "Incorrect AppMetrica Version. The minimum supported version of AppMetrica SDK is 7.14.0 (inclusive) and the maximum supported version is 8.0.0 (exclusive). And the current version of AppMetrica SDK is ".concat(str));
            }
        }
    }

    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * Whether the event's screen point lies inside the view's on-screen bounds.
     */
    public static boolean isTouchInside(android.view.MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Raw event coordinates are screen-relative, matching getLocationOnScreen. Bounds are
        // half-open: with the view at (100, 200) and width 50, x = 100 is inside and x = 150 is
        // outside.
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    /**
     * Lays the text out right to left or left to right, aligned to the matching top corner (as
     * ScrollableTextView.setRtl does).
     */
    public static void setRtl(android.widget.TextView view, boolean rtl) {
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // Absolute LEFT and RIGHT gravity are used, so the alignment does not flip a second time
        // with the layout direction.
        view.setGravity(rtl ? android.view.Gravity.TOP | android.view.Gravity.RIGHT
                : android.view.Gravity.TOP | android.view.Gravity.LEFT);
    }
}
