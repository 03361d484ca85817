/*
 * Implements many unrelated callback interfaces on one object whose single field, target, holds
 * whatever each role works on; every method casts target to the type it needs. The byte
 * constructor picks that object by code, and the second constructor stores the WebViewAdapter that
 * parseVast reads. Roles include forwarding to a ViewStructure, DivKit tab clicks, committing
 * input content, ad error and ad list delivery, VAST parsing, download status, slash-path lookup
 * with error forwarding, ID3 header peeking and snapshot read watching. target is public, and
 * runAndWatch replaces it itself, so a method can be used only while target holds the type it
 * casts to.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Xml;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowManager;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ru.yandex.translate.ui.activities.CardLearnActivity;

/**
 * What MultiWrapper held besides the text forwarder (an R8 merge of unrelated wrappers: DivKit tabs,
 * ad loading, media3 ID3 peeking, Compose snapshot watching, view structure, ...). The start reaches
 * none of these kinds; their callers wait in pending.
 */
public final class MultiWrapperRest implements DisplayProvider, ResetListener, MenuCallback, AdLoadCallback,
        RequestCallback, ValueHolder, DownloadStatusSource, TabsCallback, ValueStore, DialogDismissCallback,
        InterpolatorSource, CommitContentCallback, SwipeDismissCallback {
    /**
     * The object every method casts and works on; a cast to the wrong type throws
     * ClassCastException, so the stored type decides which methods may be called.
     */
    public Object target;

    // The variant code selects which object gets wrapped.
    public MultiWrapperRest(final byte code) {
        // Code 16 gives the velocity tracker used by clearBuffers and getMaxVelocity. Code 21
        // gives the ten-byte buffer that readId3Tag peeks headers into. Any code not listed,
        // including 0, yields an AtomicReference holding null, which clear, save and
        // invokeIfPresent work on.
        switch (code) {
            case 7: this.target = new ComparatorOwner(0); break;
            case 16: this.target = new PointerVelocityTracker(); break;
            case 21: this.target = new androidx.media3.common.util.ParsableByteArray(10); break;
            case 27: this.target = new NativeAdViewBinder2((byte) 28); break;
            case 29: this.target = Executors.newSingleThreadExecutor(); break;
            default: this.target = new AtomicReference<>(null); break;
        }
    }

    /**
     * The adapter stored here is the object parseVast later reads its ad controller from.
     */
    public MultiWrapperRest(final Context context, final MetricaClient metricaClient) {
        this.target = new WebViewAdapter(context, metricaClient);
    }

    /**
     * Sets the id with no package or type name; s is passed as the entry name.
     */
    public void setId2(final int n, final String s) {
        ((ViewStructure) this.target).setId(n, null, null, s);
    }

    public void setText2(final CharSequence text) {
        ((ViewStructure) this.target).setText(text);
    }

    /**
     * Maps onto setDimens(left, top, scrollX, scrollY, width, height): n and n2 are left and top,
     * scroll is fixed at 0, 0, and n3 and n4 are width and height.
     */
    public void setDimens2(final int n, final int n2, final int n3, final int n4) {
        ((ViewStructure) this.target).setDimens(n, n2, 0, 0, n3, n4);
    }

    public void setContentDescription2(final String contentDescription) {
        ((ViewStructure) this.target).setContentDescription(contentDescription);
    }

    /**
     * Only the text size is forwarded; foreground colour, background colour and style are all
     * passed as 0.
     */
    public void setTextStyle2(final float n) {
        ((ViewStructure) this.target).setTextStyle(n, 0, 0, 0);
    }

    public Bundle getExtras2() {
        return ((ViewStructure) this.target).getExtras();
    }

    @Override
    public boolean onMenuItemSelected(final MenuContext menuContext, final MenuItem menuItem) {
        // Always false, so selecting a menu item is never handled here.
        return false;
    }

    @Override
    public void onMenuOpen(final MenuContext menuContext) {
        final Toolbar b = (Toolbar) this.target;
        // The menu entries are notified only when m() on field a returns false. Forwarding to y0
        // happens in both cases when y0 is non-null.
        if (!b.a.m()) {
            for (final MenuEntry entry : (CopyOnWriteArrayList<MenuEntry>) b.G.b) {
                ((MenuEntryAdapter) entry).owner.onMenuChanged();
            }
        }
        final WebViewAdapter y0 = b.y0;
        if (y0 != null) {
            y0.onMenuOpen(menuContext);
        }
    }

    public ViewStructure getViewStructure() {
        return (ViewStructure) this.target;
    }

    @Override
    public void onTabSelected(final TabEvent tabEvent) {
        // A selected tab moves the view pager to that tab's position. Without a tabs holder the
        // call does nothing.
        final TabsHost tabsHolder = ((TitleView) this.target).tabsHolder;
        if (tabsHolder == null) {
            return;
        }
        final int position = tabEvent.position;
        ((PagerHost) ((TypedHolder6) tabsHolder).payload).viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabTitleClick(final TabEvent tabEvent) {
        final TitleView titleView = (TitleView) this.target;
        // Nothing happens unless both the tabs holder and the tab items exist, and the tab at that
        // position has an action. Non-null menuItems on the action are only logged, then ignored.
        if (titleView.tabsHolder != null) {
            final int position = tabEvent.position;
            final List tabItems = titleView.tabItems;
            if (tabItems != null) {
                final TabItem element = (TabItem) tabItems.get(position);
                TabAction tabAction;
                if (element == null) {
                    tabAction = null;
                } else {
                    tabAction = element.data.action;
                }
                if (tabAction != null) {
                    final TabsEventManager eventManager = ((PagerHost) ((TypedHolder6) titleView.tabsHolder).payload).eventManager;
                    if (tabAction.menuItems != null) {
                        if (DivLog.isLoggable(2)) {
                            DivLog.print(5, "DivTabsEventManager", "non-null menuItems ignored in title click action");
                        }
                    }
                    final ActionBinder binder = eventManager.actionBinder;
                    final BindingContext bindingContext = eventManager.bindingContext;
                    final DivContext divContext = bindingContext.divView;
                    final ExpressionScope scope = bindingContext.resolver;
                    // The action runs through the event manager's binder with the div view and
                    // expression resolver taken from its binding context.
                    binder.handleAction(divContext, scope, tabAction, divContext.getActionHandler());
                }
            }
        }
    }

    @Override
    public boolean onEvent(final ApplicationBridge applicationBridge, final int n, Bundle bundle) {
        final ComposeHost composeHost = (ComposeHost) this.target;
        // Bit 0 of the flags is the input-content read-permission grant. If requestPermission
        // throws, the content is refused with false. The extras bundle is copied, or newly
        // created, rather than modified before the content info is stored in it.
        if ((n & 0x1) != 0x0) {
            try {
                ((InputContentInfo) ((TypedHolder3) applicationBridge.delegate).target).requestPermission();
            } catch (final Exception ex) {
                ex.toString();
                return false;
            }
            final InputContentInfo contentInfo = (InputContentInfo) ((TypedHolder3) applicationBridge.delegate).target;
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", contentInfo);
        }
        final HostConfig config = composeHost.config;
        final TypedHolder3 delegate = (TypedHolder3) applicationBridge.delegate;
        final TypedHolder3 delegate2 = (TypedHolder3) applicationBridge.delegate;
        // The clip is built from the content info's description and its content URI alone, then
        // wrapped in a payload and a request.
        final ClipDescription description = ((InputContentInfo) delegate.target).getDescription();
        final Uri contentUri = ((InputContentInfo) delegate2.target).getContentUri();
        final ClipData.Item item = new ClipData.Item(contentUri);
        final ClipData data = new ClipData(description, item);
        final ContentPayload payload = new ContentPayload(data);
        ((InputContentInfo) delegate2.target).getDescription();
        ((InputContentInfo) delegate2.target).getLinkUri();
        if (bundle == null) {
            final Bundle empty = Bundle.EMPTY;
        }
        final GenericHttpRequest request = new GenericHttpRequest(payload, 0);
        final ContentCallback callback = (ContentCallback) config.callback;
        if (callback != null) {
            // True means the content was taken: the handler returned something other than the same
            // request object. With no callback configured, false is returned.
            return !Intrinsics.areEqual(callback.handler.onContentReceive(request), request);
        }
        return false;
    }

    @Override
    public void onFirst(final RequestStartEvent event) {
        // Nothing to do when a request starts.
    }

    @Override
    public void refresh() {
        // The dialog is dismissed first. Training is reset only when both the presenter and the
        // activity's card view exist.
        final FavCardLearnDialog favCardLearnDialog = (FavCardLearnDialog) this.target;
        favCardLearnDialog.dismiss();
        final CardLearnPresenter presenter = favCardLearnDialog.presenter;
        if (presenter != null) {
            final CardLearnActivity cardLearnActivity = (CardLearnActivity) presenter.target;
            final int n = CardLearnActivity.DEFAULT_FLAG;
            final CardLearnView cardView = cardLearnActivity.cardView;
            if (cardView != null) {
                ((CacheIndexStore) cardView.extra).resetTraining();
            }
        }
    }

    @Override
    public void onAdError(final AdError adError) {
        final TypedHolder4 typedHolder4 = (TypedHolder4) this.target;
        // Picks one message per error kind: no-ads errors use their own message or a default,
        // parse errors a fixed text, and network errors without a response their message or a
        // default. With a response, status 500 or above gives a server message, and anything lower
        // gives the code plus the body.
        if (adError instanceof NoVideoAdsError) {
            String s;
            if ((s = ((NoVideoAdsError) adError).getMessage()) == null) {
                s = "Ad request completed successfully, but there are no ads available.";
            }
            new PlatformSupport(s, (byte) 25);
        } else if (adError instanceof ParseError) {
            new PlatformSupport("Internal error. Failed to parse response", (byte) 25);
        } else {
            final NetworkResponse response = adError.response;
            if (response == null) {
                String s2;
                if ((s2 = adError.getMessage()) == null) {
                    s2 = "Ad request failed with network error";
                }
                new PlatformSupport(s2, (byte) 25);
            } else {
                final int statusCode = response.statusCode;
                // For example, status 503 gives the server-unavailable text, while 404 gives
                // "Network Error.  Code: 404." followed by " Data: " and the body decoded as
                // UTF-8.
                if (statusCode >= 500) {
                    new PlatformSupport("Server temporarily unavailable. Please, try again later.", (byte) 25);
                } else {
                    final String s3 = Analytics.concat(TextFormat.wrap(statusCode, "Network Error.  Code: ", "."), " Data: \n", new String(response.body, TextCharsets.UTF8));
                    new PlatformSupport(s3, (byte) 25);
                }
            }
        }
        // Runs after every error kind: the helper's pending counter is decremented and its pending
        // work flushed.
        final NativeAdHelper nativeAdHelper = (NativeAdHelper) typedHolder4.first;
        ((GestureStateTracker) nativeAdHelper.delegate).state--;
        nativeAdHelper.flushPending();
    }

    @Override
    public void onSecond(final Event source) {
        final AdRequestState state = (AdRequestState) this.target;
        // The tracker is built only when the request payload and its URI are both present. The
        // source event is consumed in every case.
        final Payload payload = source.request.getPayload();
        if (payload != null) {
            final Uri uri = payload.uri;
            if (uri != null) {
                state.tracker.build(uri);
            }
        }
        source.consume();
    }

    @Override
    public void clear() {
        ((AtomicReference) target).updateAndGet(new ResetOperator());
    }

    public void clearBuffers() {
        // Clears both axes the same way: the sample array is filled with null and its write index
        // reset to 0. The last event time is then zeroed, so the next velocity starts from no
        // history.
        final PointerVelocityTracker velocityTracker = (PointerVelocityTracker) target;
        final AxisVelocityTracker xTracker = (AxisVelocityTracker) velocityTracker.xTracker;
        ArrayExtensions.fill((DataPoint[]) xTracker.samples, null);
        xTracker.index = 0;
        final AxisVelocityTracker yTracker = (AxisVelocityTracker) velocityTracker.yTracker;
        ArrayExtensions.fill((DataPoint[]) yTracker.samples, null);
        yTracker.index = 0;
        velocityTracker.lastEventTime = 0L;
    }

    @Override
    public FloatInterpolator get(final int n) {
        // Indexes the interpolator array directly; an n outside the array throws
        // ArrayIndexOutOfBoundsException.
        return ((FloatInterpolatorImpl[]) this.target)[n];
    }

    @Override
    public void save(final Object other) {
        ((AtomicReference) this.target).updateAndGet(new ConstantOperator(other));
    }

    @Override
    public boolean dismissView(final View view) {
        final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // Dismisses only when w(view) returns true; otherwise false is returned and the view is
        // left untouched.
        final boolean w = swipeDismissBehavior.w(view);
        int n = 0;
        byte b = 0;
        if (w) {
            final int getLayoutDirection = view.getLayoutDirection();
            boolean b2;
            // Layout direction 1 is right-to-left. With e equal to 0 the view slides left only in
            // RTL, with e equal to 1 only in LTR, and any other e always slides it right. For
            // example, e = 0 in RTL gives n = 1 and an offset of minus the width.
            if (getLayoutDirection == 1) {
                b2 = true;
            } else {
                b2 = false;
            }
            b = swipeDismissBehavior.e;
            if (b == 0) {
                n = (b2 ? 1 : 0);
            }
            if (b == 1) {
                n = (((b2 ? 1 : 0) == 0) ? 1 : 0);
            }
            int width;
            if (n != 0) {
                width = -view.getWidth();
            } else {
                width = view.getWidth();
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            // After the slide and fade to alpha 0, the dismiss listener, when set, is told about
            // the view, and true is returned.
            final SwipeDismissBehavior.OnDismissListener b3 = swipeDismissBehavior.b;
            if (b3 != null) {
                b3.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    // Merges each wrapped ad with the wrapper ad that led to it before passing the list on.
    @Override
    public void deliverResult(final Object obj) {
        // With no wrapper options the list is passed on unchanged. Otherwise followAdditional
        // false keeps only the second part of the partition, and allowMultiple false keeps at most
        // the first ad. Each remaining ad is then rebuilt with the wrapper's trackers, media,
        // extras, track items, params and extra items merged in.
        final TypedHolder4 typedHolder4 = (TypedHolder4) this.target;
        List list = (List) obj;
        final AdLoadTask task = (AdLoadTask) typedHolder4.second;
        final AdOptions options = ((AdRequestInfo) task.request).adEntry.options;
        if (options != null) {
            if (!options.followAdditional) {
                list = (List) NativeAdHelper2.partition(list).second;
            }
            if (!options.allowMultiple) {
                list = CollectionsKt.take(list, 1);
            }
            final WrapperResolver resolver = (WrapperResolver) task.loader;
            final AdEntry base = (AdEntry) resolver.base;
            // The size helper is only a capacity hint: the list size when known, else 10.
            final ArrayList mergedEntries = new ArrayList<>(IterableSizes.sizeOrDefault(list, 10));
            for (final AdEntry adEntry : (List<AdEntry>) list) {
                final ArrayList wrapperCreatives = ((AdEntry) ((NativeAdHelper) resolver.delegate).delegate).creatives;
                // Collects the trackers of every wrapper creative once per ad, to be placed ahead
                // of each creative's own trackers.
                final ArrayList wrapperTrackers = new ArrayList<>();
                final int size = wrapperCreatives.size();
                int i = 0;
                while (i < size) {
                    final Object wrapperCreative = wrapperCreatives.get(i);
                    i++;
                    CollectionHelpers.addAllTo(wrapperTrackers, ((CreativeEntry) wrapperCreative).trackers);
                }
                final ArrayList creatives = adEntry.creatives;
                final ArrayList mergedCreatives = new ArrayList<>(IterableSizes.sizeOrDefault(creatives, 10));
                final int size1 = creatives.size();
                int i1 = 0;
                while (i1 < size1) {
                    final Object next = creatives.get(i1);
                    i1++;
                    final CreativeEntry creativeEntry = (CreativeEntry) next;
                    final ArrayList mediaItems = creativeEntry.mediaItems;
                    final ArrayList urls = new ArrayList<>(IterableSizes.sizeOrDefault(mediaItems, 10));
                    final int size2 = mediaItems.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        final Object media = mediaItems.get(i2);
                        i2++;
                        urls.add(((MediaRef) media).url);
                    }
                    // Seeded with the creative's own media URLs, so wrapper media with a URL
                    // already present is skipped. A URL repeated inside the wrapper media is added
                    // only once. For example, own URLs {a} and wrapper media a, b, b add only b.
                    final Set knownUrls = CollectionsKt.toMutableSet(urls);
                    final ArrayList wrapperMedia = new ArrayList<>();
                    final int size3 = wrapperCreatives.size();
                    int i3 = 0;
                    while (i3 < size3) {
                        final Object wrapperCreative = wrapperCreatives.get(i3);
                        i3++;
                        CollectionHelpers.addAllTo(wrapperMedia, ((CreativeEntry) wrapperCreative).mediaItems);
                    }
                    final ArrayList newMedia = new ArrayList<>();
                    final int size4 = wrapperMedia.size();
                    int i4 = 0;
                    while (i4 < size4) {
                        final Object media = wrapperMedia.get(i4);
                        i4++;
                        if (knownUrls.add(((MediaRef) media).url)) {
                            newMedia.add(media);
                        }
                    }
                    final ArrayList trackers = creativeEntry.trackers;
                    final ArrayList items = new ArrayList<>(CollectionsKt.plus(creativeEntry.leftItems, creativeEntry.rightItems));
                    final ArrayList allItems = new ArrayList<>();
                    final ArrayList allMedia = new ArrayList<>();
                    final ArrayList allTrackers = new ArrayList<>();
                    final String id = creativeEntry.id;
                    allItems.addAll(items);
                    allMedia.addAll(creativeEntry.mediaItems);
                    // Tracker order is all wrapper trackers first, then the creative's own. Media
                    // order is the creative's own first, then the new wrapper media.
                    allTrackers.addAll(wrapperTrackers);
                    final String title = creativeEntry.title;
                    final MediaDuration videoDurationMs = creativeEntry.videoDurationMs;
                    final int sequence = creativeEntry.sequence;
                    allMedia.addAll(newMedia);
                    allTrackers.addAll(trackers);
                    final String type = creativeEntry.type;
                    final ArrayList mediaFiles = new ArrayList<>();
                    // The left and right items are split by type into media files and interactive
                    // items; items of any other type are dropped from the rebuilt creative.
                    final int size5 = allItems.size();
                    int i5 = 0;
                    while (i5 < size5) {
                        final Object item = allItems.get(i5);
                        i5++;
                        if (item instanceof MediaFile) {
                            mediaFiles.add(item);
                        }
                    }
                    final ArrayList interactiveItems = new ArrayList<>();
                    final int size6 = allItems.size();
                    int i6 = 0;
                    while (i6 < size6) {
                        final Object item = allItems.get(i6);
                        i6++;
                        if (item instanceof InteractiveItem) {
                            interactiveItems.add(item);
                        }
                    }
                    mergedCreatives.add(new CreativeEntry(mediaFiles, interactiveItems, allMedia, allTrackers, null, title, videoDurationMs, id, sequence, type));
                }
                final TypedHolder4 extras = adEntry.extras;
                final TypedHolder4 baseExtras = base.extras;
                final ArrayList firstItems = new ArrayList<>(CollectionsKt.plus((List) extras.first, (List) baseExtras.first));
                final ArrayList secondItems = new ArrayList<>(CollectionsKt.plus((List) extras.second, (List) baseExtras.second));
                final TypedHolder4 mergedExtras = new TypedHolder4(firstItems, secondItems, (byte) 16);
                // Ad first, then wrapper: a missing tracker holder on either counts as an empty
                // list.
                final Iterable entries = CollectionsKt.listOf(new AdEntry[] { adEntry, base });
                final ArrayList trackItems = new ArrayList<>();
                for (final AdEntry entry : (Iterable<AdEntry>) entries) {
                    final TrackerHolder trackerHolder = entry.trackerHolder;
                    Iterable entryTrackItems;
                    if (trackerHolder != null) {
                        entryTrackItems = trackerHolder.trackItems;
                    } else {
                        entryTrackItems = null;
                    }
                    if (entryTrackItems == null) {
                        entryTrackItems = EmptyCollections.LIST;
                    }
                    CollectionHelpers.addAllTo(trackItems, entryTrackItems);
                }
                final TrackerHolder mergedTrackerHolder = new TrackerHolder(trackItems);
                final LinkedHashMap params = adEntry.params;
                final LinkedHashMap baseParams = base.params;
                final ArrayList extraItems = new ArrayList<>(CollectionsKt.plus(adEntry.extraItems, base.extraItems));
                final Context context = (Context) resolver.context;
                final boolean isWrapper = adEntry.isWrapper;
                final ScreenUtil screenUtil = new ScreenUtil(context, (byte) 5);
                final AdBuilder adBuilder = new AdBuilder(isWrapper, screenUtil);
                adBuilder.adId = adEntry.adId;
                adBuilder.creatives.addAll(mergedCreatives);
                // The ad's params are added before the wrapper's, and the extras, track items and
                // extra items likewise list the ad's entries before the wrapper's.
                adBuilder.addParams(params);
                adBuilder.adSystem = adEntry.adSystem;
                adBuilder.adTitle = adEntry.adTitle;
                adBuilder.description = adEntry.description;
                adBuilder.advertiser = adEntry.advertiser;
                adBuilder.tagUri = adEntry.tagUri;
                adBuilder.extras = mergedExtras;
                adBuilder.trackerHolder = mergedTrackerHolder;
                adBuilder.options = adEntry.options;
                adBuilder.addParams(baseParams);
                adBuilder.extraItems.addAll(extraItems);
                mergedEntries.add(adBuilder.build());
            }
            list = mergedEntries;
        }
        ((NativeAdHelper) typedHolder4.first).onSuccess(list);
    }

    @Override
    public DownloadStatus queryDownload(final long n) {
        final DownloadManager.Query filterById = new DownloadManager.Query().setFilterById(new long[] { n });
        final DownloadManager downloadManager = (DownloadManager) this.target;
        // No matching row gives null. A missing reason column gives a reason of -1. The URI and
        // MIME type are looked up only for status 8, and an exception from either lookup leaves
        // that value null instead of failing the query.
        final Closeable query = (Closeable) downloadManager.query(filterById);
        DownloadStatus downloadStatus;
        try {
            final Cursor cursor = (Cursor) query;
            if (!cursor.moveToFirst()) {
                downloadStatus = null;
            } else {
                final int int1 = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                final int columnIndex2 = cursor.getColumnIndex("reason");
                Integer value4;
                if (columnIndex2 == -1) {
                    value4 = null;
                } else {
                    value4 = cursor.getInt(columnIndex2);
                }
                int int2;
                if (value4 == null) {
                    int2 = -1;
                } else {
                    int2 = value4;
                }
                String string = null;
                if (int1 == 8) {
                    Object value2;
                    try {
                        final Uri uriForDownloadedFile = downloadManager.getUriForDownloadedFile(n);
                        if (uriForDownloadedFile == null) {
                            value2 = null;
                        } else {
                            value2 = uriForDownloadedFile.toString();
                        }
                    } catch (final Throwable t) {
                        value2 = new Failure(t);
                    }
                    Object o = value2;
                    if (value2 instanceof Failure) {
                        o = null;
                    }
                    string = (String) o;
                }
                String mimeType = null;
                if (int1 == 8) {
                    Object mimeTypeForDownloadedFile;
                    try {
                        mimeTypeForDownloadedFile = downloadManager.getMimeTypeForDownloadedFile(n);
                    } catch (final Throwable t2) {
                        mimeTypeForDownloadedFile = new Failure(t2);
                    }
                    Object o2 = mimeTypeForDownloadedFile;
                    if (mimeTypeForDownloadedFile instanceof Failure) {
                        o2 = null;
                    }
                    mimeType = (String) o2;
                }
                downloadStatus = new DownloadStatus(string, int1, int2, mimeType);
            }
        } catch (final Throwable t) {
            // On any throwable the cursor is closed with that throwable attached, then the
            // throwable propagates; the normal path closes it with null.
            try {
                throw t;
            } finally {
                CloseableHelpers.closeFinally(query, t);
            }
        }
        CloseableHelpers.closeFinally(query, null);
        return downloadStatus;
    }

    /**
     * Namespace processing is off, and the root must be a START_TAG (2) named VAST. Child loops
     * run until the matching END_TAG (3), and every element other than Ad is skipped. null is
     * returned when the root has no version attribute or an empty one, even if ads were parsed.
     */
    public ItemCatalog parseVast(final String s, final AdOptions adOptions) throws IOException, JSONException, XmlPullParserException {
        final XmlPullParser newPullParser = Xml.newPullParser();
        newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        newPullParser.setInput(new StringReader(s));
        newPullParser.nextTag();
        newPullParser.require(2, (String) null, "VAST");
        final WebViewAdapter webViewAdapter = (WebViewAdapter) this.target;
        final String attributeValue = newPullParser.getAttributeValue((String) null, "version");
        final ArrayList list2 = new ArrayList<Object>();
        while (newPullParser.next() != 3) {
            if (newPullParser.getEventType() != 2) {
                continue;
            }
            if (!"Ad".equals(newPullParser.getName())) {
                NativeAdHelper2.skipToEndTag(newPullParser);
                continue;
            }
            final AdController adController = (AdController) webViewAdapter.delegate;
            final Context context = (Context) adController.tertiary;
            newPullParser.require(2, (String) null, "Ad");
            String adId = newPullParser.getAttributeValue((String) null, "id");
            // An empty id is treated as absent, and a negative sequence number is dropped to null.
            if (adId == null || adId.length() == 0) {
                adId = null;
            }
            newPullParser.require(2, (String) null, "Ad");
            Integer value5 = AdAttributeParsers.parseIntOrNull(newPullParser.getAttributeValue((String) null, "sequence"));
            if (value5 != null && value5 < 0) {
                value5 = null;
            }
            newPullParser.require(2, (String) null, "Ad");
            AdEntry adEntry = null;
            // If an Ad holds several InLine or Wrapper children, each overwrites adEntry, so only
            // the last one is kept.
            while (newPullParser.next() != 3) {
                if (newPullParser.getEventType() != 2) {
                    continue;
                }
                final String name = newPullParser.getName();
                if ("InLine".equals(name)) {
                    final AdBuilder adBuilder = new AdBuilder(false, new ScreenUtil(context, (byte) 5));
                    adBuilder.adId = adId;
                    adBuilder.sequence = value5;
                    final ClientHolder clientHolder = (ClientHolder) adController.primary;
                    newPullParser.require(2, (String) null, "InLine");
                    while (newPullParser.next() != 3) {
                        if (newPullParser.getEventType() != 2) {
                            continue;
                        }
                        // Every child element of InLine is handed to the primary client's parser,
                        // which fills the builder.
                        clientHolder.client.parseChild(newPullParser, adBuilder, adOptions);
                    }
                    adEntry = adBuilder.build();
                    // An inline ad without creatives is dropped.
                    if (adEntry.creatives.isEmpty()) {
                        adEntry = null;
                    }
                } else {
                    if (!"Wrapper".equals(name)) {
                        NativeAdHelper2.skipToEndTag(newPullParser);
                        continue;
                    }
                    final AdBuilder adBuilder2 = new AdBuilder(true, new ScreenUtil(context, (byte) 5));
                    adBuilder2.adId = adId;
                    adBuilder2.sequence = value5;
                    final ClientHolder clientHolder2 = (ClientHolder) adController.secondary;
                    newPullParser.require(2, (String) null, "Wrapper");
                    // Both flags are parsed strictly after lowercasing, so "TRUE" counts as true
                    // but "yes" does not. Missing or unreadable values give allowMultipleAds false
                    // and followAdditionalWrappers true.
                    final String attributeValue3 = newPullParser.getAttributeValue((String) null, "allowMultipleAds");
                    Boolean value11;
                    final boolean b;
                    if (attributeValue3 != null
                            && (value11 = StringsKt.toBooleanStrictOrNull(attributeValue3.toLowerCase(Locale.ROOT))) != null) {
                        b = value11;
                    } else {
                        b = false;
                    }
                    boolean followAdditional = true;
                    final String attributeValue4 = newPullParser.getAttributeValue((String) null, "followAdditionalWrappers");
                    if (attributeValue4 != null) {
                        final Boolean value12 = StringsKt.toBooleanStrictOrNull(attributeValue4.toLowerCase(Locale.ROOT));
                        if (value12 != null) {
                            followAdditional = value12;
                        }
                    }
                    adBuilder2.options = new AdOptions(b, followAdditional);
                    while (newPullParser.next() != 3) {
                        if (newPullParser.getEventType() != 2) {
                            continue;
                        }
                        // The tag URI is read here as text; every other child goes to the
                        // secondary client's parser.
                        if ("VASTAdTagURI".equals(newPullParser.getName())) {
                            adBuilder2.tagUri = NativeAdHelper2.readText(newPullParser);
                        } else {
                            clientHolder2.client.parseChild(newPullParser, adBuilder2, adOptions);
                        }
                    }
                    adEntry = adBuilder2.build();
                }
            }
            if (adEntry != null) {
                list2.add(adEntry);
            }
        }
        if (attributeValue != null && attributeValue.length() != 0) {
            return new ItemCatalog(list2);
        }
        return null;
    }

    public void markShown(final int i) {
        // Only index 0 has an effect, and the shown flag makes repeat calls do nothing after the
        // first.
        if (i == 0) {
            final ViewHolder viewHolder = (ViewHolder) this.target;
            if (!viewHolder.shown) {
                viewHolder.host.attached = true;
                viewHolder.shown = true;
            }
        }
    }

    /**
     * Index 0 gets a plain View made with the host view's context; any other index gets null.
     */
    public View createView(final int i) {
        if (i == 0) {
            return new View(((ViewHolder) this.target).host.view.getContext());
        }
        return null;
    }

    /**
     * Scales the video to the view around its centre. For a 1000x500 view and 1920x1080 video, n4
     * = 500/1080, giving scale x about 0.889 and y 1.0, with no shift. For a 720x1280 video the
     * width would be about 281, under 1000, so n4 becomes 1000/720: scale x 1.0, y about 3.56,
     * then a vertical shift by delta.
     */
    public void applyAspectTransform(final int videoWidth, final int videoHeight) {
        final TextureView video = (TextureView) this.target;
        final float n = (float) video.getWidth();
        final float h = (float) video.getHeight();
        final float n2 = videoWidth / n;
        final float n3 = videoHeight / h;
        float n4;
        float delta;
        if (videoHeight > videoWidth) {
            n4 = h / videoHeight;
            if (videoWidth * n4 < n) {
                n4 *= n / (videoWidth * n4);
            }
            delta = Analytics.computeTranslate(videoHeight, n4, h, 2.0f);
        } else {
            n4 = h / videoHeight;
            delta = 0.0f;
        }
        final float n5 = n2 * n4;
        final float n6 = n3 * n4;
        final float n7 = n / 2.0f;
        final float n8 = h / 2.0f;
        final Matrix matrix = new Matrix();
        matrix.setScale(n5, n6, n7, n8);
        matrix.postTranslate(0.0f, delta);
        video.setTransform(matrix);
    }

    public ArrayList splitPath(final String s) {
        // Splits on "/" and drops empty segments: "a//b/" gives [a, b] and "" gives an empty list.
        // A non-empty input with no segments, such as "///", is reported as malformed and gives
        // null.
        final Iterable iterable = (Iterable) StringsKt.split$default(s, new String[] { "/" }, false, 0, 6, null);
        final ArrayList list = new ArrayList<>();
        for (final Object value2 : iterable) {
            if (((String) value2).length() > 0) {
                list.add(value2);
            }
        }
        if (s.length() > 0 && list.isEmpty()) {
            ((ErrorForwardingLambda) this.target).invoke("Malformed path '" + s + "': all path segments are empty");
            return null;
        }
        return list;
    }

    /**
     * Only NumberFormatException and IndexOutOfBoundsException are turned into a message and
     * false; any other exception from set propagates.
     */
    public boolean setAtIndex(final ElementNode element, final String s, final Object o) {
        final ErrorForwardingLambda errorForwardingLambda = (ErrorForwardingLambda) this.target;
        try {
            element.set(o, s);
            return true;
        } catch (final NumberFormatException ex) {
            errorForwardingLambda.invoke("Unable to use '" + s + "' as array index");
            return false;
        } catch (final IndexOutOfBoundsException ex2) {
            errorForwardingLambda.invoke("Position '" + s + "' is out of array bounds");
            return false;
        }
    }

    /**
     * Walks one segment at a time. An empty list returns the starting element unchanged. On
     * failure the message names the path up to and including the failing segment: ["a","b","c"]
     * failing at "b" reports 'a/b'. The index check throws once the count overflows int.
     */
    public ElementNode getElementByPath(ElementNode element, final List collection) {
        final ErrorForwardingLambda errorForwardingLambda = (ErrorForwardingLambda) this.target;
        int index = 0;
        for (final Object value : collection) {
            final int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final String s = (String) value;
            try {
                element = element.get(s);
                // The null sentinel means the segment exists but holds no structure; a plain null
                // means it is absent. Each has its own message.
                if (Intrinsics.areEqual(element, Sentinel.NULL_VALUE)) {
                    errorForwardingLambda.invoke("Element with path '"
                            + CollectionsKt.joinToString((Iterable) CollectionsKt.take((Iterable) collection, nextIndex), "/", "", "", -1, "...", null)
                            + "' is not a structure");
                    return null;
                }
                if (element == null) {
                    errorForwardingLambda.invoke("Element with path '"
                            + CollectionsKt.joinToString((Iterable) CollectionsKt.take((Iterable) collection, nextIndex), "/", "", "", -1, "...", null)
                            + "' is not found");
                    return null;
                }
            } catch (final NumberFormatException ex) {
                errorForwardingLambda.invoke("Unable to use '" + s + "' as array index");
                return null;
            }
            index = nextIndex;
        }
        return element;
    }

    @Override
    public void requestDisplay(final DisplayReceiver receiver) {
        // The window manager's default display is handed straight to the receiver.
        receiver.onDisplay(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public void onReset() {
        // Nothing to reset.
    }

    public long getMaxVelocity(final long offset) {
        final PointerVelocityTracker velocityTracker = (PointerVelocityTracker) this.target;
        // A non-positive component only logs a warning and is still used as that axis's limit.
        // Each axis computes its own velocity, and the two are packed into one long.
        if (!(Offset2.getX(offset) > 0.0f) || !(Offset2.getY(offset) > 0.0f)) {
            DebugLog.warn("maximumVelocity should be a positive value. You specified=" + Offset2.describe(offset));
        }
        return AppComposeUtils.packFloats(((AxisVelocityTracker) velocityTracker.xTracker).calculateVelocity(Offset2.getX(offset)),
                ((AxisVelocityTracker) velocityTracker.yTracker).calculateVelocity(Offset2.getY(offset)));
    }

    // Skips all leading ID3 tags, decoding only the first one, and leaves the peek position after them.
    public Id3Metadata readId3Tag(final BufferedDataReader bufferedDataReader, final FrameOptions frameOptions) {
        // Each pass peeks a ten-byte header and stops at end of input or when its first three
        // bytes differ from the expected constant. The 24-bit read leaves position 3; moving to 6
        // skips three bytes, so the synchsafe size comes from bytes 6 to 9.
        final androidx.media3.common.util.ParsableByteArray boxReader = (androidx.media3.common.util.ParsableByteArray) this.target;
        Id3Metadata tag = null;
        int i = 0;
        while (true) {
            try {
                // peekFully does not declare the EOFException it throws at the end of input.
                if (false) {
                    throw (EOFException) null;
                }
                bufferedDataReader.peekFully(boxReader.getData(), 0, 10, false);
            } catch (final EOFException ex) {
                break;
            }
            boxReader.setPosition(0);
            if (boxReader.readUnsignedInt24() != 4801587) {
                break;
            }
            boxReader.setPosition(boxReader.getPosition() + 3);
            final int bodySize = boxReader.readSynchSafeInt();
            final int n = bodySize + 10;
            // Only the first tag is copied whole and decoded; later tags are peeked past without
            // reading them. For example, bodies of 100 and 50 give i = 110 + 60 = 170.
            if (tag == null) {
                final byte[] array = new byte[n];
                System.arraycopy(boxReader.getData(), 0, array, 0, 10);
                bufferedDataReader.peekFully(array, 10, bodySize, false);
                tag = new Id3TagDecoder(frameOptions).parseTag(n, array);
            } else {
                bufferedDataReader.advancePeekPosition(bodySize, false);
            }
            i += n;
        }
        // The peek position is reset and moved past every tag found, so the caller's next peek
        // starts right after them.
        bufferedDataReader.peekPosition = 0;
        bufferedDataReader.advancePeekPosition(i, false);
        return tag;
    }

    public void setClassName2(final String className) {
        ((ViewStructure) this.target).setClassName(className);
    }

    @Override
    public void invokeIfPresent(final DispatchingLambda dispatchingLambda) {
        // The value is read once, and the lambda runs only when it is non-null.
        final Object value = ((AtomicReference) this.target).get();
        if (value != null) {
            dispatchingLambda.invoke(value);
        }
    }

    public Object runAndWatch(final StyledContract context, final Function0 block) {
        // A disposed manager, with a null target, fails the state check. A mutable single-channel
        // state that meets a different context is promoted: its single subscription, or every key
        // in its table, is paired with the old channel in a builder. The builder then replaces
        // target and the old state is reset.
        if ((SubscriptionState) this.target == null) {
            PreconditionsKt.checkState("Called runAndWatch on a manager that has been disposed of");
        }
        final SubscriptionState state = (SubscriptionState) this.target;
        if (state instanceof MutableSubscriptionState) {
            final MutableSubscriptionState mutableState = (MutableSubscriptionState) state;
            final Channel current = mutableState.channel;
            if (current != null && !current.equals(context)) {
                // A second channel is being watched: move the existing subscriptions into a builder.
                final SubscriptionBuilder builder = new SubscriptionBuilder();
                final Channel channel = mutableState.channel;
                if (channel == null) {
                    PreconditionsKt.checkState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                final Result2 table = mutableState.table;
                final ArrayList entries = builder.entries;
                if (table == null) {
                    final Object single = mutableState.single;
                    entries.add(new SubscriptionEntry(single, channel));
                } else {
                    final Object[] keys = table.keys;
                    final long[] metadata = table.metadata;
                    // n is the index of the last group visited. With 3 metadata longs n = 1: group
                    // 0 scans all 8 bytes, group 1 scans 7, and the loop stops.
                    final int n = metadata.length - 2;
                    if (n >= 0) {
                        int n2 = 0;
                        while (true) {
                            long n3 = metadata[n2];
                            // Each long packs eight one-byte slot flags, read low byte first. A
                            // group whose mask shows no byte below 128 is skipped whole. Otherwise
                            // a byte below 128 marks slot (group * 8 + i) of keys as filled.
                            if (((~n3 << 7) & n3 & 0x8080808080808080L) != 0x8080808080808080L) {
                                final int n4 = 8 - (~(n2 - n) >>> 31);
                                for (int i = 0; i < n4; ++i) {
                                    if ((n3 & 255L) < 128L) {
                                        final Object e = keys[(n2 << 3) + i];
                                        entries.add(new SubscriptionEntry(e, channel));
                                    }
                                    n3 >>= 8;
                                }
                                if (n4 != 8) {
                                    break;
                                }
                            }
                            if (n2 == n) {
                                break;
                            }
                            ++n2;
                        }
                    }
                }
                builder.finish();
                mutableState.reset();
                this.target = builder;
            }
        }
        final SubscriptionState active = (SubscriptionState) this.target;
        final ReadObserver observer = active.resolveScope(context);
        // Reads done by block are reported to the scope's read observer through a snapshot made
        // current for the call. That snapshot is restored and then disposed even if block throws.
        // endWatch runs only after block returns normally.
        final androidx.compose.runtime.snapshots.Snapshot snapshot = IdSequence.current().withReadObserver(observer);
        active.beginWatch(context);
        Object result;
        try {
            final androidx.compose.runtime.snapshots.Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        active.endWatch();
        return result;
    }
}
