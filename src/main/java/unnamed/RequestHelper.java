/*
 * A two-slot holder whose slots mean different things depending on which constructor built the
 * instance. Each method casts primaryValue and secondaryValue to the types its matching
 * constructor stored, so calling a method on an instance built another way throws
 * ClassCastException. One group of uses builds ad request and response analytics reports as
 * string-keyed maps. Other uses guard a work-token registry with a lock object, filter parsed
 * manifests, read MPEG-TS program association tables and caption data, and create caption tracks.
 * The remaining uses build host headers, read a hex keyset from preferences, and batch entry
 * updates through a delayed handler task.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Result.Failure;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.UserManager;
import android.util.SparseArray;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.Voice;
import unnamed.adsdk.DefaultsHolder;
import unnamed.adsdk.PendingContinuation;
import unnamed.hoststate.StateSource;
import unnamed.tspat.CriticalSection;
import unnamed.tspat.SectionAssembler;
import unnamed.tspat.StreamExtractor;
import unnamed.videosize.Request2;

public final class RequestHelper implements WorkTokenStore, TableSectionReader, TaskFactory, BiddingListener, androidx.media3.exoplayer.upstream.ParsingLoadable.Parser {

    /**
     * Serves as the lock object for the registry methods, the caption output array, the report
     * extras or a nested helper, depending on the constructor.
     */
    public Object secondaryValue;
    public Object primaryValue;

    public RequestHelper(Object secondary, Object primary, boolean flag) {
        this.secondaryValue = secondary;
        this.primaryValue = primary;
    }

    /**
     * Stores a NativeAdViewBinder2 as the feature collector that create uses. It also stores a
     * HandlerTask wrapping a DebugInfoProvider, which createWithFlags unwraps to reach its
     * factory.
     */
    public RequestHelper() {
        DebugInfoProvider provider = new DebugInfoProvider((byte) 0);
        DefaultsHolder defaults = new DefaultsHolder((byte) 12);
        NativeAdViewBinder2 binder = new NativeAdViewBinder2((byte) 23);
        this.primaryValue = binder;
        HandlerTask task = new HandlerTask(provider, (byte) 19);
        this.secondaryValue = task;
    }

    @Override
    public Object parse(Uri uri, java.io.InputStream source) throws IOException {
        // Parsing is delegated to the wrapped parser. When a non-empty key list is held, the
        // manifest is narrowed with FilterableManifest.copy; a null or empty list returns it
        // unchanged. With keys present, the manifest must implement FilterableManifest.
        Object manifest = ((androidx.media3.exoplayer.upstream.ParsingLoadable.Parser) this.primaryValue).parse(uri, source);
        List ids = (List) this.secondaryValue;
        if (ids != null && !ids.isEmpty()) {
            androidx.media3.exoplayer.offline.FilterableManifest filteredManifest = (androidx.media3.exoplayer.offline.FilterableManifest) manifest;
            return filteredManifest.copy(ids);
        }

        return manifest;
    }

    @Override
    public void consumeTsPackets(CssStream data) {
        StreamExtractor extractor = (StreamExtractor) this.secondaryValue;
        SparseArray readers = extractor.payloadReaders;
        androidx.media3.common.util.ParsableBitArray scratch = (androidx.media3.common.util.ParsableBitArray) this.primaryValue;
        // Only a table with id 0 and the section syntax bit set is read.
        if ((data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0)) {
            // The six skipped bytes are the rest of the section header after the table id and
            // section-length field (stream id, version and section numbers). The cursor then sits
            // at the first program entry.
            data.skipBytes(6);
            // Each program entry is 4 bytes, so 12 bytes left gives 3 entries. Any remainder under
            // 4 bytes is dropped by the integer division.
            int programCount = data.bytesLeft() / 4;

            int i;
            for (i = 0; i < programCount; ++i) {
                // Copies one entry into the scratch bits and rewinds, so readBits starts at its
                // first bit. The layout is a 16-bit program number, 3 reserved bits, then a 13-bit
                // PID.
                data.readBytes(0, 4, scratch.data);
                scratch.setPosition(0);
                int programNumber = scratch.readBits(16);
                scratch.skipBits(3);
                // Program number 0 points to the network PID, which gets no section reader.
                if (programNumber == 0) {
                    scratch.skipBits(13);
                } else {
                    int pid = scratch.readBits(13);
                    // Only PIDs without a reader are registered, so a PID listed twice adds one
                    // reader and one to remainingTables.
                    if (readers.get(pid) == null) {
                        SectionAssembler reader = new SectionAssembler(new CriticalSection(extractor, pid));
                        readers.put(pid, reader);
                        ++extractor.remainingTables;
                    }
                }
            }

            // Removes the reader at PID 0 after one pass, so later sections on that PID are not
            // handled.
            readers.remove(0);
        }

    }

    /**
     * Stores the manager and entry index in the slots that dispatchRequest reads.
     */
    public RequestHelper(RequestDispatcher dispatcher, NativeAdManager nativeAdManager, EntryIndex entryIndex) {
        this.primaryValue = nativeAdManager;
        this.secondaryValue = entryIndex;
    }

    /**
     * The first argument goes to primaryValue and the second to secondaryValue, the reverse of the
     * three-argument constructor above.
     */
    public RequestHelper(Object secondary, Object primary) {
        this.primaryValue = secondary;
        this.secondaryValue = primary;
    }

    /**
     * When bit 0 of x is set, the map is replaced by Kotlin's empty map, which the next
     * constructor swaps for a new LinkedHashMap because it is read-only. The extras stay null.
     * create passes x = 2, and 2 & 1 is 0, so its HashMap is kept.
     */
    public RequestHelper(HashMap map, int x) {
        this((x & 0b1) != 0 ? kotlin.collections.MapsKt.emptyMap() : map, null);
    }

    public RequestHelper(Map map, AbExperiments extraInfo) {
        // Kotlin read-only maps and null fail this check and are replaced by a new LinkedHashMap.
        // That way putOrUndefined and putIfNotNull can always write into primaryValue.
        if (!kotlin.jvm.internal.TypeIntrinsics.isMutableMap(map)) {
            map = null;
        }
        this.primaryValue = (map == null ? new LinkedHashMap() : map);
        this.secondaryValue = extraInfo;
    }

    /**
     * Stores the caption formats and an output array of the same length, which the caption-track
     * methods fill index by index.
     */
    public RequestHelper(List list, byte b) {
        switch (b) {
            case 18: {
                this.primaryValue = list;
                TrackOutput[] outputArray = new TrackOutput[list.size()];
                this.secondaryValue = outputArray;
                break;
            }
            default: {
                this.primaryValue = list;
                TrackOutput[] outputArray = new TrackOutput[list.size()];
                this.secondaryValue = outputArray;
                break;
            }
        }
    }

    /**
     * Pairs the registry with a fresh lock object that all four registry methods synchronize on.
     */
    public RequestHelper(SubscriptionRegistry manager) {
        this.primaryValue = manager;
        this.secondaryValue = new Object();
    }

    /**
     * The byte selects what goes in the slots. The default branch runs only for values other than
     * 19, 25, 29 and 26, even though it is written between them. Every branch ends with break, so
     * none falls through.
     */
    public RequestHelper(Context context, byte b) {
        switch (b) {
            case 19:
            {
                this.primaryValue = context.getApplicationContext();
                this.secondaryValue = new LocaleHelper(false);
                break;
            }
            default: {
                ResourceCertificateProvider certificateProvider = new ResourceCertificateProvider(context, (byte) 5);
                // The nested helper, built with selector 19, holds the application context and a
                // LocaleHelper.
                RequestHelper helper = new RequestHelper(context, (byte) 19);
                this.primaryValue = certificateProvider;
                this.secondaryValue = helper;
                break;
            }
            case 25: {
                ResourceHolder3 holder3 = new ResourceHolder3((byte) 11);
                this.primaryValue = holder3;
                this.secondaryValue = context.getApplicationContext();
                // Touches the shared registry instance.
                Object registry = CryptoRegistry.instance;
                break;
            }
            case 29: {
                Object obj;
                try {
                    // isUserUnlocked can throw, so the Throwable is wrapped in a Kotlin Result
                    // failure, which the next step treats as unlocked.
                    obj = ((UserManager) context.getSystemService("user")).isUserUnlocked();
                } catch (Throwable th) {
                    obj = new Failure(th);
                }

                Boolean bool = Boolean.TRUE;
                if (obj instanceof Failure) {
                    obj = bool;
                }
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SharedPreferences sharedPreferences = null;
                // Credential-protected storage is unreadable before the user unlocks. The same
                // preferences file is then opened from device-protected storage; when unlocked, or
                // when the check failed, the ordinary context is used.
                if (!booleanValue) {
                    android.content.Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                    sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("ViewSizeInfoStorage", 0);
                } else {
                    sharedPreferences = context.getSharedPreferences("ViewSizeInfoStorage", 0);
                }
                SizeInfoCache sizeInfoStorage = new SizeInfoCache(0);
                this.primaryValue = sharedPreferences;
                this.secondaryValue = sizeInfoStorage;
                break;
            }
            case 26: {
                TypedHolder aead = new TypedHolder(context);

                // The nested helper, built with selector 25, holds a ResourceHolder3 and the
                // application context.
                RequestHelper daead = new RequestHelper(context, (byte) 25);
                this.primaryValue = aead;
                this.secondaryValue = daead;
                break;
            }
        }
    }

    /**
     * Maps each CardException to a RequestError with its message, itself and 0, keeping the input
     * order. The result is presized to the input size. Any element that is not a CardException
     * fails the cast.
     */
    public static ArrayList toRequestErrors(ArrayList arrayList) {
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<CardException> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            CardException exc = iterator.next();
            result.add(new RequestError(exc.getMessage(), exc, 0));
        }

        return result;
    }

    @Override
    public Report create(final Object o) {
        AdConfig config = (AdConfig) o;
        HashMap params = new HashMap();
        RequestHelper requestDebugInfo = new RequestHelper(params, 2);
        NativeFeaturesConfig featuresConfig = config.featuresConfig;
        if (featuresConfig != null) {
            NativeAdViewBinder2 requestDebugInfoFactory = (NativeAdViewBinder2) this.primaryValue;
            requestDebugInfo = AppUtilsRest.mergeResponseHeaders(requestDebugInfo, requestDebugInfoFactory.collectFeatures(featuresConfig));
        }
        RequestHelper rinfo = requestDebugInfo;
        rinfo.putOrUndefined(config.adUnitId.value, "ad_unit_id");
        rinfo.putOrUndefined(config.adType.value, "ad_type");
        AdContext configAdWindow = (AdContext) config.adSize.value;
        if (configAdWindow != null) {
            rinfo.putOrUndefined(SizeTypeNames.nameOf(configAdWindow.sizeType), "size_type");
            rinfo.putOrUndefined(configAdWindow.width, "width");
            rinfo.putOrUndefined(configAdWindow.height, "height");
        }
        // is_passback is true only for request mode 2.
        rinfo.putOrUndefined(config.requestMode == 2, "is_passback");
        rinfo.putOrUndefined(config.loadImagesAutomatically, "image_loading_automatically");
        List list = (List) config.imageConfig.sizes;
        // The image size list must not be null, and an empty list leaves the key out.
        if (!list.isEmpty()) {
            rinfo.putOrUndefined(list, "image_sizes");
        }
        Map map = (Map) rinfo.primaryValue;
        AbExperiments msg = (AbExperiments) rinfo.secondaryValue;
        // The report gets its own copy of the map, so later writes through rinfo do not change it.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        return new Report("ad_request", linkedHashMap, msg);
    }

    @Override
    public void onStreamStarted(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdSource idAllocator) {}

    @Override
    public androidx.work.impl.StartStopToken getCached(final androidx.work.impl.model.WorkGenerationalId workId) {
        androidx.work.impl.StartStopToken a;
        // Each registry call holds the lock on secondaryValue, so two threads never touch the
        // registry at the same time.
        synchronized (this.secondaryValue) {
            a = ((SubscriptionRegistry) this.primaryValue).getCached(workId);
        }
        return a;
    }

    @Override
    public androidx.work.impl.StartStopToken getOrCreate(final androidx.work.impl.model.WorkGenerationalId workId) {
        synchronized (this.secondaryValue) {
            return ((SubscriptionRegistry) this.primaryValue).getOrCreate(workId);
        }
    }

    @Override
    public boolean containsCached(final androidx.work.impl.model.WorkGenerationalId workId) {
        synchronized (this.secondaryValue) {
            // Answers from the keys of the registry's entries map under the same lock.
            return ((SubscriptionRegistry) this.primaryValue).entries.containsKey(workId);
        }
    }

    /**
     * Skips null values, whereas putOrUndefined writes the string undefined for them.
     */
    public void putIfNotNull(Object value, String key) {
        if (value != null) {
            ((Map) this.primaryValue).put(key, value);
        }
    }

    /**
     * Builds an event loader from the held index and manager. For a non-empty id it queues one
     * EventDispatchTask on the shared executor; an empty id queues nothing.
     */
    public void dispatchRequest(String id) {
        NativeAdManager manager = (NativeAdManager) this.primaryValue;
        EntryIndex callback = (EntryIndex) this.secondaryValue;
        AdEventLoader loader = new AdEventLoader(callback, manager, new AdParser((byte) 8));
        if (id.length() > 0) {
            EventDispatchTask task = new EventDispatchTask(id, loader, kotlin.collections.MapsKt.emptyMap());
            RequestDispatcher.executor.execute(task);
        }
    }

    /**
     * On success, cancels the timeout job, finishes the bidding and waits for its monitor. It then
     * resumes the pending continuation with the result paired with the held NativeAdResponse. Any
     * other outcome fails the bidding with BIDDING_FAILED. secondaryValue must be a NativeBidding.
     */
    public void onResult(BiddingOutcome biddingResult) {
        boolean success = biddingResult instanceof BiddingSuccess;
        BiddingTask bidding = (NativeBidding) this.secondaryValue;
        if (success) {
            DelayFunction.cancel(bidding.timeout.scope.job);
            bidding.finish();
            // Waits until no other thread holds the lock.
            synchronized (bidding) {
            }

            NativeBidding owner = (NativeBidding) this.secondaryValue;
            PendingContinuation continuation = owner.continuation;
            NativeAdResponse nativeBidResponse = (NativeAdResponse) this.primaryValue;
            NativeBiddingResult nativeBiddingResult = new NativeBiddingResult((BiddingSuccess) biddingResult, nativeBidResponse);
            continuation.delegate.resumeWith(nativeBiddingResult);

        } else {
            bidding.fail(UiHelpers.BIDDING_FAILED);
        }
    }

    /**
     * Creates one text track (media3 track type 3) per format, in list order, and stores it in the
     * matching output slot. generateNewId runs before each checkInitialized so trackId and
     * formatId belong to this track. A MIME type other than CEA-608 or CEA-708 makes checkArgument
     * throw, leaving later slots null.
     */
    public void configureClosedCaptionTracks(ExtractorOutput outputSink, TrackIdSource idAllocator) {
        TrackOutput[] outputs = (TrackOutput[]) this.secondaryValue;

        for (int i = 0; i < outputs.length; ++i) {
            idAllocator.generateNewId();
            idAllocator.checkInitialized();
            TrackOutput output = outputSink.track(idAllocator.trackId, 3);
            FormatInfo frc = (FormatInfo) ((List) this.primaryValue).get(i);
            String str = frc.sampleMimeType;
            boolean isCaption = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            androidx.media3.common.util.Assertions.checkArgument(isCaption, "Invalid closed caption mime type provided: " + str);
            FormatBuilder builder = new FormatBuilder();
            idAllocator.checkInitialized();
            builder.id = idAllocator.formatId;
            builder.sampleMimeType = str;
            builder.selectionFlags = frc.selectionFlags;
            builder.language = frc.language;
            builder.accessibilityChannel = frc.accessibilityChannel;
            builder.initializationData = frc.initializationData;
            output.setFormat(new FormatInfo(builder));
            outputs[i] = output;
        }
    }

    /**
     * Writes the literal string undefined for null, so the key is always present in the report.
     */
    public void putOrUndefined(Object value, String key) {
        Map map = (Map) this.primaryValue;
        if (value == null) {
            map.put(key, "undefined");
        } else {
            map.put(key, value);
        }
    }

    @Override
    public Report createWithFlags(AuctionResult auctionResult, int errorCode, Object adConfigObj) {
        AdConfig adConfig = (AdConfig) adConfigObj;
        DebugInfoProvider homeMetricaAnalyticsMethodProvider = (DebugInfoProvider) ((HandlerTask) this.secondaryValue).payload;
        AuctionResponse nativeAdResponse;
        if (auctionResult != null) {
            nativeAdResponse = (AuctionResponse) auctionResult.response;
        } else {
            nativeAdResponse = null;
        }

        DataSourceHolder3 dataSourceHolder3 = ((DataSourceHolder3) homeMetricaAnalyticsMethodProvider.factory);

        BiddingData bdp;
        if (nativeAdResponse != null) {
            bdp = (BiddingData) nativeAdResponse.biddingData;
        } else {
            bdp = null;
        }

        RequestHelper info = dataSourceHolder3.createInfo(nativeAdResponse, adConfig, bdp);

        AdContext configAdWindow = (AdContext) adConfig.adSize.value;
        if (configAdWindow != null) {
            info.putOrUndefined(SizeTypeNames.nameOf(configAdWindow.sizeType), "size_type");
            info.putOrUndefined(configAdWindow.width, "width");
            info.putOrUndefined(configAdWindow.height, "height");
        }

        String key = "code";
        // A code of -1 is written under error_code and any other code under code, so 204 becomes
        // code=204.
        if (errorCode == -1) {
            key = "error_code";
        }
        info.putOrUndefined(errorCode, key);


        // The response type is mediation when the response has mediation, ad when it has only
        // bidding data, and empty when there is no result, no response or neither part.
        String key3 = "response_type";
        String value2 = "empty";
        if (auctionResult != null) {
            AuctionResponse response = (AuctionResponse) auctionResult.response;
            if (response != null) {
                Object mediation = response.mediation;
                if (mediation != null) {
                    value2 = "mediation";
                } else if (response.biddingData != null) {
                    value2 = "ad";
                }
            }
        }
        info.putOrUndefined(value2, key3);

        AuctionResponse adResponse = null;
        if (auctionResult != null) {
            adResponse = (AuctionResponse) auctionResult.response;
            // Extras are replaced only when an auction result exists; otherwise info keeps what
            // createInfo set.
            info.secondaryValue = adResponse != null ? adResponse.extras : null;
        }

        if (auctionResult != null) {
            adResponse = (AuctionResponse) auctionResult.response;
        }

        ResponseStatus status = null;
        // 204 maps to NO_ADS. A 200 with a response takes the status from the bidding params, or
        // ERROR when there is neither bidding data nor mediation; a mediation-only response gets
        // no status. Any other case is ERROR. A null status, including a missing status param,
        // leaves the key out.
        if (204 == errorCode) {
            status = ResponseStatus.NO_ADS;
        } else if (adResponse != null && errorCode == 200) {
            BiddingData bdp3 = (BiddingData) adResponse.biddingData;
            if (bdp3 != null) {
                status = (ResponseStatus) bdp3.params.get("status");
            } else if (adResponse.mediation == null) {
                status = ResponseStatus.ERROR;
            }
        } else {
            status = ResponseStatus.ERROR;
        }

        if (status != null) {
            info.putOrUndefined(status.value, "status");
        }

        Report report = new Report("ad_response", new LinkedHashMap((Map) info.primaryValue), (AbExperiments) info.secondaryValue);

        return report;
    }

    /**
     * Pairs the nonce with the Long held in secondaryValue. Without a nonce it reports the missing
     * property and returns null.
     */
    public NonceConfig build() {
        String a = (String) this.primaryValue;
        if (a != null) {
            return new NonceConfig(a, (Long) this.secondaryValue);
        }
        ErrorReporter.report("Missing required properties: nonce");
        return null;
    }

    public void readCaptionSei(long timeUs, CssStream data) {
        // Needs 9 bytes: a 4-byte header, a 4-byte user identifier and a 1-byte data type. Only
        // when all three match the expected constants is the rest parsed into the caption outputs.
        // Fewer bytes leaves data unread, and a mismatch still consumes the 9 bytes.
        if (data.bytesLeft() >= 9) {
            int header = data.readInt();
            int userIdentifier = data.readInt();
            int userDataType = data.readUnsignedByte();
            if (header == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                TrackOutput[] outputs = (TrackOutput[]) this.secondaryValue;
                ComposeUiUtils.parseUserDataPayload(timeUs, data, outputs);
            }
        }
    }

    /**
     * Works like configureClosedCaptionTracks, except that the MIME type is normalized before it
     * goes into the format.
     */
    public void attachCaptionTracks(ExtractorOutput outputSink, TrackIdSource idAllocator) {
        TrackOutput[] outputs = (TrackOutput[]) this.secondaryValue;

        for (int i = 0; i < outputs.length; ++i) {
            idAllocator.generateNewId();
            idAllocator.checkInitialized();
            TrackOutput output = outputSink.track(idAllocator.trackId, 3);
            FormatInfo frc = (FormatInfo) ((List) this.primaryValue).get(i);
            String str = frc.sampleMimeType;
            boolean isCaption = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            androidx.media3.common.util.Assertions.checkArgument(isCaption, "Invalid closed caption MIME type provided: " + str);
            FormatBuilder builder = new FormatBuilder();
            idAllocator.checkInitialized();
            builder.id = idAllocator.formatId;
            builder.sampleMimeType = androidx.media3.common.MimeTypes.normalizeMimeType(str);
            builder.selectionFlags = frc.selectionFlags;
            builder.language = frc.language;
            builder.accessibilityChannel = frc.accessibilityChannel;
            builder.initializationData = frc.initializationData;
            output.setFormat(new FormatInfo(builder));
            outputs[i] = output;
        }
    }

    /**
     * Turns the host map from the state source into one header. Each entry becomes key=host, and
     * entries are joined with commas; keys api and cdn with hosts h1 and h2 give api=h1,cdn=h2.
     * With no usable entry the returned map is empty.
     */
    public LinkedHashMap buildHostHeaders() {
        LinkedHashMap data = new LinkedHashMap();
        HostConfig hostConfig = ((HostConfig) ((StateSource) this.primaryValue).getValue());
        if (!hostConfig.hosts.isEmpty()) {
            Map hosts = hostConfig.hosts;
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) hosts.entrySet()) {
                String key = (String) entry.getKey();
                String url = (String) entry.getValue();
                String result = null;
                String host = null;
                try {
                    // A parse failure is logged and the entry is skipped. A URL without a host
                    // yields null and is skipped silently.
                    host = Uri.parse(url).getHost();
                } catch (Exception e2) {
                    ((Logger3) this.secondaryValue).log("WebChat-Headers", "Failed to parse url=" + url, e2);
                }
                if (host != null) {
                    result = Analytics.concat(key, "=", host);
                }
                if (result != null) {
                    arrayList.add(result);
                }
            }
            if (!arrayList.isEmpty()) {
                // A limit of -1 joins every entry without truncation.
                data.put("X-Ya-Host-Additional", CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null));
            }
        }
        return data;
    }

    public Language getLanguage() {
        return (Language) this.secondaryValue;
    }

    public Voice getVoice() {
        return (Voice) this.primaryValue;
    }

    /**
     * Decodes the hex string stored under the key held in secondaryValue. A missing value raises
     * FileNotFoundException. A ClassCastException or IllegalArgumentException, such as a stored
     * value that is not a string, becomes CharConversionException.
     */
    public byte[] readKeysetFromPrefs() throws CharConversionException, FileNotFoundException {
        String e = (String) this.secondaryValue;
        try {
            String string = ((SharedPreferences) this.primaryValue).getString(e, null);
            if (string != null) {
                return ViewUtils4.hexToBytes(string);
            }
            throw new FileNotFoundException("can't read keyset; the pref value " + e + " does not exist");
        } catch (ClassCastException | IllegalArgumentException e2) {
            throw new CharConversionException(Analytics.concat("can't read keyset; the pref value ", e, " is not a valid hex string"));
        }
    }

    @Override
    public List remove(final String s) {
        // Uses the same lock as the other registry calls.
        synchronized (this.secondaryValue) {
            return ((SubscriptionRegistry) this.primaryValue).remove(s);
        }
    }

    public void resetTimestamp() {
        // Replaces secondaryValue with a fixed Long, which build then passes to NonceConfig.
        this.secondaryValue = 698664329036L;
    }

    /**
     * A null nonce is reported through ErrorReporter and leaves the previous value in place.
     */
    public void setNonce(String nonce) {
        if (nonce != null) {
            this.primaryValue = nonce;
        } else {
            ErrorReporter.failNull("Null nonce");
        }
    }

    /**
     * Posts a forwarding task for the request. With no handler held, the request is dropped.
     */
    public void postOnHandler(Request2 request) {
        Handler handler = (Handler) this.primaryValue;
        if (handler != null) {
            handler.post(new RequestForwardTask(this, request));
        }
    }

    /**
     * Moves the entry for the held id from pending to ready with the request attached. It
     * schedules a flush 100 ms later only if none is scheduled, so updates arriving before that
     * flush share one task. An id that is not pending is ignored.
     */
    public void updateEntry(HtmlRequest htmlRequest) {
        EntryIndex index = (EntryIndex) this.secondaryValue;
        String id = (String) this.primaryValue;
        EntryHolder entry = (EntryHolder) ((HashMap) index.pending).remove(id);
        if (entry != null) {
            entry.request = htmlRequest;
            ((HashMap) index.ready).put(id, entry);
            if ((BatchDeliveryTask) index.flushTask == null) {
                BatchDeliveryTask task = new BatchDeliveryTask(index);
                index.flushTask = task;
                ((Handler) index.handler).postDelayed(task, 100);
            }
        }
    }

    /**
     * Leaves both slots null.
     */
    public RequestHelper(int unused) {}
}
