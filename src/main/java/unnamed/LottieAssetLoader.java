/*
 * Gathers several unrelated helpers in one class that share two untyped slots, value and other,
 * whose meaning is set by whichever constructor or setter filled them. Depending on that setup, an
 * instance can load Lottie animations from a disk cache or the network, decode hex strings through
 * a lookup table, map a view's coordinates to the window, build a dependency component, lazily
 * create an extractor, record collection membership changes, act as a Kotlin property delegate,
 * build a credential bundle, route tracks by type, or grade an X509 certificate chain. Each method
 * casts the slots to the types it needs, so calling it on an instance set up for another use fails
 * at the cast or finds null.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mobile.ads.feed.FeedAdEventListener;
import com.yandex.mobile.ads.feed.FeedAdLoadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import javax.net.ssl.X509TrustManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
// buildComponent's names that stand for other classes than the same names in unnamed.
import unnamed.contentgraph.MappedProvider;
import unnamed.contentgraph.ProviderFactory;
import unnamed.contentgraph.PushMessageHandler;
import unnamed.contentgraph.ContentModule;

public final class LottieAssetLoader implements FeedAdEventListener, FeedAdLoadListener, Cancelable, LoadFilter, ViewMapper, Applier, CertificateVerifier {
    /**
     * Shared instance with both slots left null.
     */
    public static final LottieAssetLoader EMPTY = new LottieAssetLoader((Object) null, (Object) null);
    public static final Object LOCK = new Object();
    /**
     * Generic first slot whose type depends on the constructor used, for example a TrackerState,
     * the hex digit bytes, a scratch float matrix or the userId string.
     */
    public Object value;
    /**
     * Second slot paired with value, for example the reverse hex table, the int[2] window position
     * or the display name.
     */
    public Object other;
    /** The player reference whose shuffle switch a DeferredUiUpdate of kind 0 applies; set by its creator. */
    public Object owner;

    public LottieAssetLoader(Object value, Object other) {
        this.value = value;
        this.other = other;
    }

    /**
     * Stores the collection controller in other and a TrackerState that references this instance
     * in value, then registers a lifecycle observer on the owner; updateCollections relies on this
     * setup.
     */
    public LottieAssetLoader(int i, CollectionController collectionController, ObserverRegistry registry, TokenHolder reporter, LifecycleOwner lifecycleOwner) {
        this.other = collectionController;
        this.value = new TrackerState(i, this, registry, reporter);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleHandler(this, (byte) 1));
    }

    /**
     * Credential user info for toBundle; an empty userId is reported as an illegal argument and
     * construction does not complete.
     */
    public LottieAssetLoader(String userId, String displayName) {
        this.value = userId;
        this.other = displayName;
        if (userId.length() <= 0) {
            ErrorReporter.illegalArgument("userId should not be empty");
            throw null;
        }
    }

    /**
     * Setup for newExtractor; the flag in other becomes true once the extension class is found to
     * be missing.
     */
    public LottieAssetLoader(ExtensionLoader extensionLoader) {
        this.value = extensionLoader;
        this.other = new AtomicBoolean(false);
    }

    public LottieAssetLoader(FloatingActionButton floatingActionButton, Justifier justifier) {
        this.other = floatingActionButton;
        this.value = justifier;
    }

    /**
     * The float array is the scratch matrix that mapViewToRoot reuses, and the int[2] receives the
     * root view's window location.
     */
    public LottieAssetLoader(float[] matrix) {
        this.value = matrix;
        this.other = new int[2];
    }

    /**
     * Chooses a setup by code: 20 gives a lock object and an LruMap built with 64, 0.75f and true,
     * 24 gives the hex tables for hexToBytes, 26 leaves both slots null, and any other code stores
     * one ArrayList in both slots.
     */
    public LottieAssetLoader(byte b) {
        switch (b) {
            case 20:
                this.value = new Object();
                this.other = new LruMap(64, 0.75f, true);
                return;
            case 24:
                // Hex digit table and its reverse lookup for decoding
                this.value = new byte[]{(byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 97, (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102};
                this.other = new byte[128];
                int i = 0;
                // Every slot starts at -1, so any character absent from the table yields a
                // negative value that hexToBytes rejects.
                for (int k = 0; k < 128; k++) {
                    ((byte[]) this.other)[k] = (byte) -1;
                }
                while (true) {
                    byte[] digits = (byte[]) this.value;
                    // Once the loop has mapped every digit, six more codes receive the values of
                    // six already mapped codes before returning.
                    if (i >= digits.length) {
                        ((byte[]) this.other)[65] = ((byte[]) this.other)[97];
                        ((byte[]) this.other)[66] = ((byte[]) this.other)[98];
                        ((byte[]) this.other)[67] = ((byte[]) this.other)[99];
                        ((byte[]) this.other)[68] = ((byte[]) this.other)[100];
                        ((byte[]) this.other)[69] = ((byte[]) this.other)[101];
                        ((byte[]) this.other)[70] = ((byte[]) this.other)[102];
                        return;
                    }
                    // Maps each digit byte to its position in the table, so the digit at position
                    // i decodes to i.
                    byte digit = digits[i];
                    ((byte[]) this.other)[digit] = (byte) i;
                    i++;
                }
            case 26:
                return;
            default:
                this.value = new ArrayList();
                // other aliases the same list, so both slots see the same contents.
                this.other = (ArrayList) this.value;
                return;
        }
    }

    /**
     * Copies model under bit flags: when bit 1 is set, value is taken from model instead of start,
     * and when bit 2 is set, other is taken from model instead of end; for example i = 3 reuses
     * both of model's fields and i = 0 uses both arguments.
     */
    public static LottieAssetLoader copy(LottieAssetLoader model, LayoutCoordinates start, TextLayoutResult end, int i) {
        LayoutCoordinates first = start;
        if ((i & 1) != 0) {
            first = (LayoutCoordinates) model.value;
        }
        if ((i & 2) != 0) {
            end = (TextLayoutResult) model.other;
        }
        return new LottieAssetLoader(first, end);
    }

    @Override
    public void calculateMatrix(View descendant, float[] outLocalMatrix) {
        // The output is reset to identity first because mapViewToRoot only multiplies onto what is
        // already there.
        Matrix4.setIdentity(outLocalMatrix);
        mapViewToRoot(descendant, outLocalMatrix);
    }

    @Override
    public Disposable3 apply() {
        // Resolves other through the MapStorage held in value.
        return ((MapStorage) this.value).resolve(this.other);
    }

    public void setOther(ContentManager contentManager) {
        this.other = contentManager;
    }

    /**
     * buildComponent requires both this setter and setOther to have been called first.
     */
    public void setTranslateComponent(TranslateComponent translateComponent) {
        this.value = translateComponent;
    }

    @Override
    public void cancel() {
    }

    public ComponentBuilder createComponent(View view, CollectionFragment collectionFragment, TaggedHolder2 taggedHolder2, CollectionFragment tagStylesInfo) {
        throw new IllegalStateException("LottieAssetLoader.createComponent waits in LottieAssetLoaderRest");
    }

    public PushMessageHandler buildComponent() {
        // Both builder slots must be filled by setTranslateComponent and setOther before this
        // call; a missing one fails here, before any object is built.
        dagger.internal.Preconditions.checkBuilderRequirement((TranslateComponent) this.value, TranslateComponent.class);
        dagger.internal.Preconditions.checkBuilderRequirement((ContentManager) this.other, ContentSource.class);
        ContentModule platformProvider = new ContentModule();
        TranslateComponent transComponent = (TranslateComponent) this.value;
        ContentManager contentManager = (ContentManager) this.other;
        PushMessageHandler processor = new PushMessageHandler();
        processor.component = transComponent;
        // The content manager is wrapped as a fixed-instance factory, and both providers are
        // created from the same module and passed through ProviderCache.cached.
        Factory create = InstanceFactory.create(contentManager);
        processor.contentProvider = ProviderCache.cached(new ProviderFactory(platformProvider, create, (byte) 13));
        ValueProvider4 dependencyProvider = new SharedPreferencesBinding(transComponent);
        processor.mappedProvider = ProviderCache.cached(new MappedProvider(platformProvider, dependencyProvider, (byte) 13));
        return processor;
    }

    public void release() {
        // Holding this instance's monitor keeps the clear and the null assignment together for any
        // code that synchronizes on the same instance.
        synchronized (this) {
            if (this.value != null) {
                ((androidx.collection.MutableScatterMap) this.value).clear();
            }
            this.other = null;
        }
    }

    /**
     * Treats offset as the number of characters to decode, starting at index 1 of hexString, and
     * produces offset/2 bytes; for example, offset 4 decodes characters 1 to 4 into 2 bytes. A
     * negative or odd count, or one not smaller than the string length, is reported and null is
     * returned.
     */
    public byte[] hexToBytes(int offset, String hexString) {
        byte[] lookup = (byte[]) this.other;
        if (offset < 0 || 1 > hexString.length() - offset) {
            ErrorReporter.illegalArgument("invalid offset and/or length specified");
            return null;
        }
        if ((offset & 1) != 0) {
            ErrorReporter.illegalArgument("a hexadecimal encoding must have an even number of characters");
            return null;
        }
        int size = offset >>> 1;
        byte[] result = new byte[size];
        // Decoding starts at the second character of the string
        int pos = 1;
        for (int i = 0; i < size; i++) {
            byte high = lookup[hexString.charAt(pos)];
            byte low = lookup[hexString.charAt(pos + 1)];
            pos += 2;
            // A -1 lookup in either half makes the combined value negative (a high half of -1
            // gives -16 after the shift, and a low half of -1 ORs to -1), which is how invalid
            // characters are caught; for example, high 10 and low 3 give 163, stored as the byte
            // -93.
            int decoded = low | high << 4;
            if (decoded < 0) {
                ErrorReporter.illegalArgument("invalid characters encountered in Hex string");
                return null;
            }
            result[i] = (byte) decoded;
        }
        return result;
    }

    public void postOn(Monitor token) {
        // The empty synchronized block waits until any thread holding the token's monitor releases
        // it before the task is posted.
        synchronized (token) {
        }
        // When value holds no Handler, nothing is posted.
        if (((Handler) this.value) != null) {
            ((Handler) this.value).post(new TextureUpdateTask(this, token, (byte) 2));
        }
    }

    /**
     * Tries the network cache first when both cacheKey and a cache are present, and fetches url
     * when no cached file exists or parsing it yields no composition; every outcome, including
     * exceptions during the fetch and parse, is returned inside a LottieResult.
     */
    public com.airbnb.lottie.LottieResult load(Context context, String url, String cacheKey) {
        com.airbnb.lottie.LottieComposition cacheEntry = null;
        TypedHolder6 networkCache = (TypedHolder6) this.value;
        if (cacheKey != null && networkCache != null) {
            Pair<com.airbnb.lottie.network.FileExtension, InputStream> pair = null;
            try {
                File file = networkCache.getCachedFile(url);
                if (file != null) {
                    FileInputStream fileStream = new FileInputStream(file);
                    // The cached file's format comes from its name suffix: .zip, then .gz,
                    // otherwise JSON.
                    com.airbnb.lottie.network.FileExtension format = file.getAbsolutePath().endsWith(".zip") ? com.airbnb.lottie.network.FileExtension.ZIP
                            : file.getAbsolutePath().endsWith(".gz") ? com.airbnb.lottie.network.FileExtension.GZIP : com.airbnb.lottie.network.FileExtension.JSON;
                    file.getAbsolutePath();
                    StringSetRegistry.trace();
                    pair = new Pair<>(format, fileStream);
                }
            } catch (FileNotFoundException e) {
                // A cached file that cannot be opened counts as a cache miss.
                pair = null;
            }
            if (pair != null) {
                InputStream cachedStream = pair.second;
                // Dispatches on the enum ordinal, so reordering com.airbnb.lottie.network.FileExtension constants changes
                // which parser runs.
                int ordinal = pair.first.ordinal();
                com.airbnb.lottie.LottieResult cached;
                if (ordinal == 1) {
                    cached = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(cachedStream), cacheKey);
                } else if (ordinal == 2) {
                    try {
                        cached = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(cachedStream), cacheKey);
                    } catch (IOException e) {
                        cached = new com.airbnb.lottie.LottieResult(e);
                    }
                } else {
                    cached = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(cachedStream, cacheKey);
                }
                // A failed parse leaves cacheEntry null, so the code below falls through to the
                // network.
                cacheEntry = (com.airbnb.lottie.LottieComposition) cached.getValue();
            }
        }
        if (cacheEntry != null) {
            return new com.airbnb.lottie.LottieResult(cacheEntry);
        }
        StringSetRegistry.trace();
        StringSetRegistry.trace();
        com.airbnb.lottie.network.LottieFetchResult fetchResult = null;
        com.airbnb.lottie.LottieResult result;
        try {
            fetchResult = ((com.airbnb.lottie.network.LottieNetworkFetcher) this.other).fetchSync(url);
            if (fetchResult.isSuccessful()) {
                // Only a successful response is parsed, and its content type decides the format
                // inside parseStream.
                result = parseStream(context, url, fetchResult.bodyByteStream(), fetchResult.contentType(), cacheKey);
                StringSetRegistry.trace();
            } else {
                // An unsuccessful fetch becomes a failed result that carries the fetcher's error
                // text.
                result = new com.airbnb.lottie.LottieResult(new IllegalArgumentException(fetchResult.error()));
            }
        } catch (Exception e) {
            result = new com.airbnb.lottie.LottieResult(e);
        } finally {
            // The fetch result is closed on every path; a close error is only logged and does not
            // change the returned result.
            if (fetchResult != null) {
                try {
                    fetchResult.close();
                } catch (IOException e) {
                    com.airbnb.lottie.utils.Logger.error("LottieFetchResult close failed ", e);
                }
            }
        }
        return result;
    }

    /**
     * Picks the format from the content type or the url suffix and parses the body. When both
     * cacheKey and a cache exist, the body is first written to a temporary cache file and parsed
     * from that file with url as the composition key, and a successful parse then renames the file
     * by dropping ".temp" from its path.
     */
    public com.airbnb.lottie.LottieResult parseStream(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        com.airbnb.lottie.LottieResult parseStream;
        TypedHolder6 networkCache = (TypedHolder6) this.value;
        if (contentType == null) {
            // A missing content type is treated as JSON.
            contentType = "application/json";
        }
        com.airbnb.lottie.network.FileExtension fileExtension = com.airbnb.lottie.network.FileExtension.JSON;
        // The suffix test ignores any query string: a url ending in anim.lottie?v=2 is cut at '?'
        // to anim.lottie and parsed as ZIP.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            StringSetRegistry.trace();
            fileExtension = com.airbnb.lottie.network.FileExtension.ZIP;
            if (cacheKey == null || networkCache == null) {
                parseStream = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(stream), (String) null);
            } else {
                parseStream = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(networkCache.writeTempFile(url, stream, fileExtension))), url);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            StringSetRegistry.trace();
            fileExtension = com.airbnb.lottie.network.FileExtension.GZIP;
            if (cacheKey == null || networkCache == null) {
                parseStream = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(stream), (String) null);
            } else {
                parseStream = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(networkCache.writeTempFile(url, stream, fileExtension))), url);
            }
        } else {
            StringSetRegistry.trace();
            if (cacheKey == null || networkCache == null) {
                parseStream = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, (String) null);
            } else {
                parseStream = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(networkCache.writeTempFile(url, stream, fileExtension).getAbsolutePath()), url);
            }
        }
        // When parsing produced no composition, any temporary file keeps its temporary name and
        // the result is returned unchanged.
        if (cacheKey == null || parseStream.getValue() == null || networkCache == null) {
            return parseStream;
        }
        String fileName = TypedHolder6.fileNameFor(url, fileExtension, true);
        File oldFile = new File(networkCache.getCacheDir(), fileName);
        String absolutePath = oldFile.getAbsolutePath().replace(".temp", "");
        File newFile = new File(absolutePath);
        // A failed rename is only logged; the parsed result is returned either way.
        boolean renamed = oldFile.renameTo(newFile);
        newFile.toString();
        StringSetRegistry.trace();
        if (renamed) {
            return parseStream;
        }
        com.airbnb.lottie.utils.Logger.warning("Unable to rename cache file " + oldFile.getAbsolutePath() + " to " + newFile.getAbsolutePath() + ".");
        return parseStream;
    }

    @Override
    public boolean shouldLoad(Object adUnitLoadParams) {
        return true;
    }

    /**
     * Loads the extension constructor under the AtomicBoolean's lock on each call until a
     * ClassNotFoundException marks the extension as absent; from then on, and on that failure
     * itself, it returns null. Other loading errors are rethrown as RuntimeException, and a
     * failure while constructing the instance is logged and yields null.
     */
    public Extractor newExtractor(Object... initArguments) {
        Constructor<?> loadedExtractorConstructor = null;
        synchronized ((AtomicBoolean) this.other) {
            if (!((AtomicBoolean) this.other).get()) {
                try {
                    Constructor<?> constructor = ((ExtensionLoader) this.value).loadConstructor();
                    loadedExtractorConstructor = constructor;
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.other).set(true);
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (loadedExtractorConstructor == null) {
            return null;
        }
        try {
            // The constructor is invoked outside the lock, so instances can be created
            // concurrently.
            return (Extractor) loadedExtractorConstructor.newInstance(initArguments);
        } catch (Exception e3) {
            ErrorReporter.logError("Unexpected error creating extractor", e3);
            return null;
        }
    }

    public ImageRequestSpec getValue() {
        return (ImageRequestSpec) this.value;
    }

    public BaseRequestSpec getSecondValue() {
        return (BaseRequestSpec) this.other;
    }

    /**
     * Writes collection add and remove records to the registry and, when a tracker is attached,
     * reports each change and then a menu close with the counts before notifying the collection
     * controller.
     */
    public void updateCollections(ItemEntry[] collectionsToAdd, ItemEntry[] collectionsToRemove) {
        TrackerState nativeState = (TrackerState) this.value;
        int index = 0;
        // Exactly one added collection becomes the stored active collection; with zero or several
        // additions the setting is left unchanged.
        if (collectionsToAdd.length == 1) {
            ObserverRegistry registry = nativeState.registry;
            long collectionId = collectionsToAdd[0].collection.id;
            ((ListController) registry).settings.setLong(collectionId, "active_collection_id");
        }
        EventInfo[] eventInfos = new EventInfo[collectionsToAdd.length];
        for (int i = 0; i < collectionsToAdd.length; i++) {
            ItemEntry entry = collectionsToAdd[i];
            // Each add record copies the state's base EventInfo, puts the collection id in
            // duration and sets weight to zero.
            EntryBuilder builder = EventInfo.toBuilder(nativeState.eventInfo);
            builder.duration = entry.collection.id;
            builder.weight = 0.0;
            eventInfos[i] = builder.build();
        }
        EventInfo[] eventInfos2 = new EventInfo[collectionsToRemove.length];
        for (int i2 = 0; i2 < collectionsToRemove.length; i2++) {
            ItemEntry entry = collectionsToRemove[i2];
            // Removal records also carry the entry's id in timestamp.
            EntryBuilder builder = EventInfo.toBuilder(nativeState.eventInfo);
            builder.timestamp = entry.entryId;
            builder.duration = entry.collection.id;
            eventInfos2[i2] = builder.build();
        }
        ((ListController) nativeState.registry).addRecords(eventInfos);
        ((ListController) nativeState.registry).removeRecords(eventInfos2);
        // Reporting happens only when the state has a tracker; that tracker's own TrackerState
        // supplies the reporter and the collection type.
        LottieAssetLoader nativeTracker = nativeState.tracker;
        if (nativeTracker != null) {
            EventInfo eventInfo = nativeState.eventInfo;
            TrackerState cppTracker = (TrackerState) nativeTracker.value;
            TokenHolder reporter = cppTracker.reporter;
            int addedCount = collectionsToAdd.length;
            int removedCount = collectionsToRemove.length;
            for (ItemEntry collectionChange : collectionsToAdd) {
                ((ContributionEventReporter) reporter).reportCollectionSubmenuOpen(cppTracker.collectionType, collectionChange.collection, eventInfo, 1, 0, 0);
            }
            // Each removal is reported as a submenu action, followed by one close event that
            // carries both counts.
            int length2 = collectionsToRemove.length;
            while (index < length2) {
                ((ContributionEventReporter) reporter).reportCollectionSubmenuAction(cppTracker.collectionType, collectionsToRemove[index].collection, eventInfo, 1, ViewPlacement.FLAG);
                index++;
            }
            ((ContributionEventReporter) reporter).session.reportCollectionSelectionMenuClose(addedCount, removedCount, "translation", null, "ADD".toLowerCase(Locale.ROOT));
            // The controller is read from the tracker's other slot and may be null.
            CollectionController collectionController = (CollectionController) nativeTracker.other;
            if (collectionController != null) {
                collectionController.onCollectionsUpdated(eventInfo);
            }
        }
    }

    public void setValue(ImageRequestSpec request) {
        this.value = request;
    }

    public void setOtherValue(BaseRequestSpec baseRequest) {
        this.other = baseRequest;
    }

    /**
     * Property delegate setter: value2 passes through the optional transform in other, where a
     * null transform result keeps the original, and layout is requested only when the stored value
     * actually changes.
     */
    public void setProperty(Object thisRef, KProperty property, Object value2) {
        View view = (View) thisRef;
        ValueTransform transform = (ValueTransform) this.other;
        if (transform != null) {
            Object obj = transform.invoke(value2);
            if (obj != null) {
                value2 = obj;
            }
        }
        if (!Intrinsics.areEqual(this.value, value2)) {
            this.value = value2;
            view.requestLayout();
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The user id is always written, and the display name only when it is non-empty.
     */
    public Bundle toBundle() {
        Bundle credentialInfoBundle = new Bundle();
        credentialInfoBundle.putCharSequence("androidx.credentials.BUNDLE_KEY_USER_ID", (String) this.value);
        CharSequence userDisplayName = (CharSequence) this.other;
        if (!TextUtils.isEmpty(userDisplayName)) {
            credentialInfoBundle.putCharSequence("androidx.credentials.BUNDLE_KEY_USER_DISPLAY_NAME", userDisplayName);
        }
        String defaultProviderId = null;
        if (!TextUtils.isEmpty((CharSequence) null)) {
            credentialInfoBundle.putString("androidx.credentials.BUNDLE_KEY_DEFAULT_PROVIDER", defaultProviderId);
        }
        return credentialInfoBundle;
    }

    /**
     * Finds the position of trackType in the type array in value and returns the buffer at the
     * same position in other; for example, with types {2, 1}, type 1 returns other[1]. An unknown
     * type gets a DiscardingSink after a warning.
     */
    public TrackSink getTrack(int trackType) {
        int i = 0;
        while (true) {
            if (i >= ((int[]) this.value).length) {
                MediaLog.logWarning("Unmatched track of type: " + trackType);
                return new DiscardingSink();
            } else if (trackType == ((int[]) this.value)[i]) {
                return ((TrackBuffer[]) this.other)[i];
            } else {
                i++;
            }
        }
    }

    /**
     * Builds the view-to-window transform by recursing to the root first, so ancestors'
     * translations are multiplied in before the view's own. Each level adds its negative scroll
     * and then its left/top offset, the root uses its window location instead of left/top, and a
     * non-identity view matrix is applied last. The scratch matrix in value is overwritten at each
     * step.
     */
    public void mapViewToRoot(View view, float[] localMatrix) {
        float[] tempMatrix = (float[]) this.value;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapViewToRoot((View) parent, localMatrix);
            Matrix4.setIdentity(tempMatrix);
            Matrix4.translate(tempMatrix, (float) (-view.getScrollX()), (float) (-view.getScrollY()));
            LayoutStrategy.multiply(localMatrix, tempMatrix);
            Matrix4.setIdentity(tempMatrix);
            Matrix4.translate(tempMatrix, (float) view.getLeft(), (float) view.getTop());
            LayoutStrategy.multiply(localMatrix, tempMatrix);
        } else {
            int[] rootViewPos = (int[]) this.other;
            view.getLocationInWindow(rootViewPos);
            Matrix4.setIdentity(tempMatrix);
            Matrix4.translate(tempMatrix, (float) (-view.getScrollX()), (float) (-view.getScrollY()));
            LayoutStrategy.multiply(localMatrix, tempMatrix);
            Matrix4.setIdentity(tempMatrix);
            Matrix4.translate(tempMatrix, (float) rootViewPos[0], (float) rootViewPos[1]);
            LayoutStrategy.multiply(localMatrix, tempMatrix);
        }
        Matrix localViewMatrix = view.getMatrix();
        if (!localViewMatrix.isIdentity()) {
            RectangleShape.copyInto(localViewMatrix, tempMatrix);
            LayoutStrategy.multiply(localMatrix, tempMatrix);
        }
    }

    // The AIA trust manager's verifier (CacheIndexStore.checkServerTrusted and
    // AiaCompletingExtendedTrustManager call verify on it).
    @Override
    public int verify(X509Certificate certificate, X509Certificate[] chain, X509TrustManager tm) {
        // Returns the grade computed by verifyChain, unchanged.
        return verifyChain(certificate, chain, tm);
    }

    // Returns 1 when the chain is trusted, 2 for a self-signed root that is not an accepted issuer, 3 otherwise
    public int verifyChain(X509Certificate certificate, X509Certificate[] chain, X509TrustManager tm) {
        ServiceHelper helper = (ServiceHelper) this.other;
        EmptyHolder3 logger = (EmptyHolder3) helper.logger;
        EmptyHolder3 configuration = (EmptyHolder3) this.value;
        // An empty chain, or one not led by certificate, gets 3 without the trust manager being
        // consulted.
        if (chain.length == 0) {
            configuration.getClass();
            return 3;
        } else if (!chain[0].equals(certificate)) {
            configuration.getClass();
            return 3;
        } else {
            try {
                // Every trust check uses the fixed auth type RSA, and the first passing attempt
                // returns 1.
                tm.checkServerTrusted(chain, "RSA");
                return 1;
            } catch (CertificateException e) {
                configuration.getClass();
                X509Certificate[] processedChain;
                try {
                    // If cleanChain throws, the original chain is used for the steps below.
                    processedChain = helper.cleanChain(chain);
                } catch (RuntimeException e2) {
                    logger.getClass();
                    processedChain = chain;
                }
                // The cleaned chain is retried only when cleaning changed its length.
                if (processedChain.length != chain.length) {
                    try {
                        tm.checkServerTrusted(processedChain, "RSA");
                        return 1;
                    } catch (CertificateException e3) {
                    }
                }
                // For a chain of more than one certificate, the leaf alone is passed to
                // cleanChain, and a result longer than the leaf is tried as a new chain.
                if (chain.length > 1) {
                    X509Certificate[] leafChain = {chain[0]};
                    try {
                        leafChain = helper.cleanChain(leafChain);
                    } catch (RuntimeException e4) {
                        logger.getClass();
                    }
                    if (leafChain.length > 1) {
                        try {
                            tm.checkServerTrusted(leafChain, "RSA");
                            return 1;
                        } catch (CertificateException e5) {
                        }
                    }
                }
                // When every retry fails, the last certificate of the processed chain decides: a
                // self-signed one found among the accepted issuers still gives 3, and a
                // certificate that is not self-signed also gives 3.
                if (processedChain.length != 0) {
                    X509Certificate certFromChain = processedChain[processedChain.length - 1];
                    if (certFromChain.getSubjectX500Principal().equals(certFromChain.getIssuerX500Principal())) {
                        X509Certificate[] trustedCa = tm.getAcceptedIssuers();
                        for (X509Certificate trustedCert : trustedCa) {
                            if (trustedCert.equals(certFromChain)) {
                                return 3;
                            }
                        }
                        return 2;
                    }
                }
                return 3;
            }
        }
    }

    public LottieAssetLoader() {
    }
}
