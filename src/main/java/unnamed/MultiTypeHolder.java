/*
 * Two-slot container whose kind byte, fixed at construction, decides what first and second hold
 * and which of the implemented interface methods fit that instance. Each constructor sets one
 * layout: for example kind 3 keeps an eviction listener and an LruCache for the bitmap cache
 * methods, kind 2 a timestamp converter and a byte stream for the start-position search, kind 17 a
 * metrics client and an ad request bundle for launching the ad activity, and the list constructors
 * a format list with an array of track slots. Methods cast first and second to the types their
 * kind's constructor stored, so calling a method meant for another kind fails at the cast. The
 * index methods keep an int array of positions in first, created on demand by ensureCapacity, and
 * a list of entries in second, and shift or clear both together.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;

import com.yandex.mobile.ads.common.AdActivity;

import unnamed.initref.LazyHolder;
import unnamed.mth.AnimationListener;
import unnamed.mth.AnimatorEntry;
import unnamed.mth.CaptionTrack;
import unnamed.mth.EmojiFactory;
import unnamed.mth.Holder;
import unnamed.mth.Holder2;
import unnamed.mth.Releasable;
import unnamed.mth.TrackFactory;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Generic wrapper that holds two values whose meaning is determined by 'kind'.
 */
public final class MultiTypeHolder implements Probe, StartFinder, Releasable, ActionHandle, StringLookup, BitmapCache {
    /**
     * Set by the constructor and never changed; the byte constructors and toString branch on it,
     * and every other method depends on it through the casts of first and second.
     */
    public final byte kind;
    /**
     * Not final because ensureCapacity swaps in a larger position array here.
     */
    public Object first;
    /**
     * Not final because clearIndices sets it to null.
     */
    public Object second;
    
    public MultiTypeHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Kind 18: keeps the config and a metrics client created from the request's client params, the
     * pair reportTrackingEvent reads; the options must be an AdRequest or the cast fails.
     */
    public MultiTypeHolder(Context context, AdConfig config, AdRequestOptions adRequestOptions) {
        this.kind = 18;
        AdRequest adRequest = (AdRequest) adRequestOptions;
        MetricaClient client = AndroidUtils.createClient(context, adRequest.getClientParams());
        this.first = config;
        this.second = client;
    }
    
    /**
     * Kind 17: first holds the request's own client, used for error reports, and second bundles
     * the config, request and preload request that launchAdActivityForResult unpacks.
     */
    public MultiTypeHolder(AdConfig adConfig, AdRequest adRequest, PreloadRequest preloadRequest) {
        kind = 17;
        
        MetricaClient client = adRequest.getClient();
        DataSourceHolder3 bridge = new DataSourceHolder3((byte) 24, adConfig, adRequest, preloadRequest, false);
        new AdParser((byte) 14);
        
        first = client;
        second = bridge;
    }
    
    /**
     * Kind 26: pairs the task with a fresh HandlerState.
     */
    public MultiTypeHolder(HandlerTask handlerTask) {
        kind = 26;
        HandlerState bgHandler = new HandlerState();
        this.first = handlerTask;
        this.second = bgHandler;
    }
    
    /**
     * Kind 15: the loader plus a metrics client built from the request's client params.
     */
    public MultiTypeHolder(Context context, AdRequest adRequest, Loader loader) {
        kind = 15;
        MetricaClient client = AndroidUtils.createClient(context, adRequest.getClientParams());
        first = loader;
        second = client;
    }
    
    /**
     * Kind 24: the provider with a new empty Holder beside it.
     */
    public MultiTypeHolder(Provider provider) {
        kind = 24;
        first = provider;
        second = new Holder();
    }
    
    /**
     * Kind 5: the arguments for invoke, with a LazyHolder that starts empty; invoke reads the
     * function through getOrThrow, so setListener must have filled the holder first.
     */
    public MultiTypeHolder(Object[] objArray) {
        kind = 5;
        first = objArray;
        second = new LazyHolder(null);
    }
    
    /**
     * Kind 23: parse info together with a NativeAdHelper built from the context and client.
     */
    public MultiTypeHolder(Context context, MetricaClient client, ResourceHolder3 parseInfo) {
        kind = 23;
        first = parseInfo;
        second = new NativeAdHelper(context, client);
    }
    
    /**
     * Sets only the kind; both slots stay null, which removeRange and insertGap treat as having
     * nothing to shift.
     */
    public MultiTypeHolder(byte kind, boolean ignored) {
        this.kind = kind;
    }
    
    /**
     * Kind 28 allocates CaptionTrack slots for initCaptionTracks, kind 29 keeps the list alone,
     * and every other kind allocates TrackOutput slots for initCaptionTrackOutputs; the array
     * length equals the list size, so each format gets exactly one slot.
     */
    public MultiTypeHolder(List list, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                this.first = list;
                this.second = new CaptionTrack[list.size()];
                break;
            case 29:
                this.first = list;
                break;
            default:
                this.first = list;
                this.second = new TrackOutput[list.size()];
                break;
        }
    }
    
    /**
     * Kind 3: a bitmap cache limited to maxSize, which is also handed this holder; bitmaps too big
     * for it go to the listener instead.
     */
    public MultiTypeHolder(int maxSize, EvictionListener listener) {
        kind = 3;
        first = listener;
        second = new LruCache(maxSize, this);
    }
    
    /**
     * Kind 2: the converter used by findStartPosition plus the reusable byte buffer it peeks into.
     */
    public MultiTypeHolder(TimestampConverter timestampConverter) {
        kind = 2;
        first = timestampConverter;
        second = new CssStream();
    }
    
    /**
     * Kind 11 starts two state flows at false, kind 25 holds two Holder2 objects, kind 20 is
     * rejected, and any other kind gets one animation listener with an empty entry list for
     * attach.
     */
    public MultiTypeHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                Boolean b = Boolean.FALSE;
                first = StateFlowKt.MutableStateFlow(b);
                second = StateFlowKt.MutableStateFlow(b);
                break;
            case 20:
                throw new IllegalStateException("MultiTypeHolder kind 20 waits in MultiTypeHolderRest");
            case 25:
                first = new Holder2((byte) 12);
                second = new Holder2((byte) 4);
                break;
            default:
                second = new ArrayList<>();
                first = new AnimationListener();
                break;
        }
    }
    
    /**
     * Deletes length positions from startPos by sliding the tail left and filling the freed end
     * with -1, then drops entries that pointed inside the removed range and moves later entries
     * down by length. Example: an array of 11 with startPos 2 and length 3 copies indices 5..10 to
     * 2..7, fills 8..10 with -1, removes entries at 2..4 and turns an entry at 6 into 3. Does
     * nothing when there is no array or startPos lies past its end.
     */
    public void removeRange(int startPos, int length) {
        int[] positions = (int[]) first;
        if (positions == null || startPos >= positions.length) {
            return;
        }
        int endPos = startPos + length;
        // Growing first keeps endPos a valid index when the range runs past the current end; the
        // array is re-read afterwards because growing replaces it.
        ensureCapacity(endPos);
        positions = (int[]) first;
        System.arraycopy(positions, endPos, positions, startPos, positions.length - startPos - length);
        positions = (int[]) first;
        Arrays.fill(positions, positions.length - length, positions.length, -1);
        
        ArrayList keys = (ArrayList) second;
        if (keys != null) {
            // Walking backwards keeps removals from shifting the indices still to be visited.
            for (int i = keys.size() - 1; i >= 0; i--) {
                IndexEntry entry = (IndexEntry) ((ArrayList) second).get(i);
                int pos = entry.position;
                if (pos >= startPos) {
                    if (pos < endPos) {
                        ((ArrayList) second).remove(i);
                    } else {
                        entry.position = pos - length;
                    }
                }
            }
        }
    }
    
    /**
     * Guarantees the position array has an index minCapacity, creating it with max(minCapacity,
     * 10) + 1 slots or doubling the current length until it exceeds minCapacity; new slots get -1
     * as the empty marker. Example: length 11 and minCapacity 30 doubles to 22 and then 44, copies
     * the 11 old values and marks 11..43 as -1.
     */
    public void ensureCapacity(int minCapacity) {
        int[] positions = (int[]) first;
        if (positions == null) {
            positions = new int[Math.max(minCapacity, 10) + 1];
            first = positions;
            Arrays.fill(positions, -1);
        } else if (minCapacity >= positions.length) {
            int capacity = positions.length;
            while (capacity <= minCapacity) {
                capacity *= 2;
            }
            int[] newPositions = new int[capacity];
            System.arraycopy(positions, 0, newPositions, 0, positions.length);
            first = newPositions;
            int[] grown = (int[]) first;
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }
    
    /**
     * Opens length empty slots at startPos by shifting the tail right, dropping values pushed past
     * the end, marking the gap with -1 and moving every entry at or after startPos up by length.
     * Example: startPos 4 and length 2 move the value at 4 to 6 and an entry at 5 to 7. Skipped
     * when there is no array or startPos lies beyond it.
     */
    public void insertGap(int startPos, int length) {
        int[] positions = (int[]) first;
        if (positions != null && startPos < positions.length) {
            int endPos = startPos + length;
            ensureCapacity(endPos);
            positions = (int[]) first;
            System.arraycopy(positions, startPos, positions, endPos, positions.length - startPos - length);
            Arrays.fill((int[]) first, startPos, endPos, -1);
            
            ArrayList keys = (ArrayList) second;
            if (keys != null) {
                for (int i = keys.size() - 1; i >= 0; i--) {
                    IndexEntry entry = (IndexEntry) ((ArrayList) second).get(i);
                    int pos = entry.position;
                    if (pos >= startPos) {
                        entry.position = pos + length;
                    }
                }
            }
        }
    }
    
    /**
     * Marks every position empty while keeping the array size, and drops the entry list entirely,
     * so later shifts have no entries to update.
     */
    public void clearIndices() {
        int[] positions = (int[]) first;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        second = null;
    }
    
    /**
     * For each TrackOutput slot, takes a new id from trackFactory, asks the extractor output for a
     * track of type 3 under it, and gives it a format copied from the list entry at the same
     * index. The MIME type must be CEA-608 or CEA-708, checked through MediaChecks.requireText; a
     * missing id falls back to the factory's formatId, and the MIME type is normalized before use.
     * Needs the default list layout, where second is a TrackOutput array.
     */
    public void initCaptionTrackOutputs(ExtractorOutput extractorOutput, CaptionTrackInfo trackFactory) {
        List<FormatInfo> formats = (List<FormatInfo>) first;
        TrackOutput[] outputs = (TrackOutput[]) second;
        
        for(int index = 0; index < outputs.length; index++) {
            trackFactory.generateNewId();
            trackFactory.checkInitialized();
            int trackId = trackFactory.trackId;
            TrackOutput output = extractorOutput.track(trackId, 3);
            
            FormatInfo format = formats.get(index);
            String mimeType = format.sampleMimeType;
            boolean isValidMimeType = 
                "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            
            MediaChecks.requireText(
                "Invalid closed caption MIME type provided: " + mimeType,
                isValidMimeType
            );
            
            String id = format.id;
            if (id == null) {
                trackFactory.checkInitialized();
                id = trackFactory.formatId;
            }
            
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = id;
            formatBuilder.sampleMimeType = MimeUtil.normalize(mimeType);
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            
            output.setFormat(new FormatInfo(formatBuilder));
            outputs[index] = output;
        }
    }
    
    /**
     * Same walk as initCaptionTrackOutputs for kind 28, creating CaptionTrack objects through
     * mediaFactory, checking the MIME type with EmojiFactory.check and keeping it as given instead
     * of normalizing it.
     */
    public void initCaptionTracks(TrackFactory mediaFactory, CaptionTrackInfo trackFactory) {
        List<FormatInfo> infos = (List<FormatInfo>) first;
        CaptionTrack[] tracks = (CaptionTrack[]) second;
        
        for (int i = 0; i < tracks.length; i++) {
            trackFactory.nextId();
            trackFactory.requireInitialized();
            CaptionTrack track = mediaFactory.track(trackFactory.trackId, 3);
            
            FormatInfo info = infos.get(i);
            String mimeType = info.sampleMimeType;
            boolean isValidFormat = 
                "application/cea-608".equals(mimeType) || 
                "application/cea-708".equals(mimeType);
                
            EmojiFactory.check(
                "Invalid closed caption mime type provided: " + mimeType, 
                isValidFormat
            );
            
            String id = info.id;
            if (id == null) {
                trackFactory.requireInitialized();
                id = trackFactory.formatId;
            }
            
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = info.selectionFlags;
            builder.language = info.language;
            builder.accessibilityChannel = info.accessibilityChannel;
            builder.initializationData = info.initializationData;
            
            track.setFormat(new FormatInfo(builder));
            tracks[i] = track;
        }
    }
    
    /**
     * Forwards the event to the CallbackInvoker kept in first.
     */
    @Override
    public void dispatchEvent(Object event) {
        Event reportEvent = (Event) event;
        CallbackInvoker function1 = (CallbackInvoker) first;
        function1.invoke(reportEvent);
    }
    
    /**
     * Peeks ahead without consuming input and scans for packs, each found at a 4-byte code of 442
     * followed by a timestamp. The first pack whose converted timestamp exceeds the target ends
     * the search: with no earlier timestamp it returns that timestamp with the read position and
     * -1, otherwise the offset recorded for the previous pack with 0. A pack not past the target
     * but within 100000 of it is returned directly with 0. If the window runs out, the last
     * timestamp seen comes back with the end of the last pack and -2, or NONE when no timestamp
     * was read.
     */
    @Override
    public SeekResult findStartPosition(ExtractorInput extractorInput, long targetTimestamp) {
        long position = extractorInput.getPosition();
        // The window is 20000 bytes or whatever remains of the input, whichever is smaller, and
        // the buffer is reset to exactly that size.
        int min = (int) Math.min(20000L, extractorInput.getLength() - position);
        CssStream parsableByteArray = (CssStream) second;
        parsableByteArray.reset(min);
        extractorInput.peekFully(0, min, parsableByteArray.data);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // -9223372036854775807 marks a missing timestamp here, and doubles as the timestamp field
        // of results that carry only a position.
        long lastTimestamp = -9223372036854775807L;
        // Reading a code needs 4 bytes; otherwise bytes are skipped one at a time until a 442
        // lines up.
        while (parsableByteArray.bytesLeft() >= 4) {
            if (StartCodes.readIntAt(parsableByteArray.position, parsableByteArray.data) != 442) {
                parsableByteArray.skipBytes(1);
                continue;
            }
            parsableByteArray.skipBytes(4);
            long scrValue = ExtractorState.readScrValue(parsableByteArray);
            if (scrValue != -9223372036854775807L) {
                long timestamp = ((TimestampConverter) this.first).convert(scrValue);
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(timestamp, position, -1);
                    }
                    return new SeekResult(-9223372036854775807L, position + lastPackStart, 0);
                }
                lastPackStart = parsableByteArray.position;
                // Example: with target 1000000, a pack at 950000 is returned because 950000 +
                // 100000 exceeds the target, while a pack at 850000 is remembered and the scan
                // continues.
                if (timestamp + 100000L > targetTimestamp) {
                    return new SeekResult(-9223372036854775807L, position + lastPackStart, 0);
                }
                lastTimestamp = timestamp;
            }
            // The rest skips past the pack so the next turn starts after it; whenever a length
            // claims more bytes than remain, the position jumps to the limit, which ends the scan.
            int limit = parsableByteArray.limit;
            skipPackHeader:
            {
                if (parsableByteArray.bytesLeft() < 10) {
                    parsableByteArray.setPosition(limit);
                } else {
                    parsableByteArray.skipBytes(9);
                    // After 9 more header bytes, the low 3 bits of the next byte give a count of 0
                    // to 7 bytes to skip.
                    int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
                    if (parsableByteArray.bytesLeft() < stuffingLength) {
                        parsableByteArray.setPosition(limit);
                    } else {
                        parsableByteArray.skipBytes(stuffingLength);
                        if (parsableByteArray.bytesLeft() >= 4) {
                            // An optional block under code 443 is skipped using its 2-byte length.
                            if (StartCodes.readIntAt(parsableByteArray.position, parsableByteArray.data) == 443) {
                                parsableByteArray.skipBytes(4);
                                int headerLength = parsableByteArray.readUnsignedShort();
                                if (parsableByteArray.bytesLeft() < headerLength) {
                                    parsableByteArray.setPosition(limit);
                                    break skipPackHeader;
                                }
                                parsableByteArray.skipBytes(headerLength);
                            }
                            while (parsableByteArray.bytesLeft() >= 4) {
                                int startCode = StartCodes.readIntAt(parsableByteArray.position, parsableByteArray.data);
                                // Following chunks are skipped by their 2-byte length while they
                                // start with the 3-byte prefix 0x000001, stopping at the next 442
                                // or at 441; a length beyond the buffer is clamped to the limit.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                parsableByteArray.skipBytes(4);
                                if (parsableByteArray.bytesLeft() < 2) {
                                    parsableByteArray.setPosition(limit);
                                    break;
                                }
                                int pesLength = parsableByteArray.readUnsignedShort();
                                parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + pesLength));
                            }
                        } else {
                            parsableByteArray.setPosition(limit);
                        }
                    }
                }
            }
            // Recorded after every pack, with or without a usable timestamp, and used only for the
            // -2 result.
            lastPackEnd = parsableByteArray.position;
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(lastTimestamp, position + lastPackEnd, -2);
        }
        return SeekResult.NONE;
    }
    
    @Override
    public void cancel() {
        throw new IllegalStateException("MultiTypeHolder kind 1 waits in MultiTypeHolderRest");
    }
    
    /**
     * Stores the callback in the kind 5 LazyHolder through initializeOnce, where invoke later
     * finds it.
     */
    @Override
    public void setListener(ToggleHandler callback) {
        UiHelpersKt.initializeOnce((LazyHolder) second, callback);
    }
    
    @Override
    public void dispose() {
    }
    
    /**
     * Looks in the map first and falls back to the StringLookup in second on null, so a key mapped
     * to null also falls through.
     */
    @Override
    public Object get(String key) {
        Object value1 = ((LinkedHashMap) first).get(key);
        if (value1 == null) {
            return ((StringLookup) second).get(key);
        }
        return value1;
    }
    
    /**
     * Calls the function from the LazyHolder with the first element of the array, so the array
     * must not be empty.
     */
    @Override
    public void invoke() {
        Object[] objArray = (Object[]) first;
        Function1 attribute = (Function1) UiHelpersKt.getOrThrow((LazyHolder) second);
        attribute.invoke(objArray[0]);
    }
    
    /**
     * Resets the stream in second to the shared AudioVersion.payload bytes, using the full array
     * length as the size.
     */
    @Override
    public void writeEmptyPayload() {
        CssStream js = (CssStream) second;
        byte[] array = AudioVersion.payload;
        js.resetData(array.length, array);
    }
    
    /**
     * Suspends until the ad activity answers: a fresh id from IdGenerator.counter goes into the
     * AdActivity intent as data_identifier, and an AdLoadTask carrying the caller's intent and the
     * resume callbacks is stored in the callback service under that same id. Cancelling the
     * coroutine removes the task again through RemoveCallback. Needs the kind 17 layout.
     */
    public Object launchAdActivityForResult(Context context, Intent newIntent, kotlin.coroutines.Continuation callback) {
        Unit unit = Unit.INSTANCE;
        
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1);
        continuation.initCancellability();
        long andIncrement = IdGenerator.counter.getAndIncrement();
        
        Intent adActivityIntent = new Intent(context, AdActivity.class);
        adActivityIntent.putExtra("window_type", "window_type_activity_result");
        adActivityIntent.putExtra("data_identifier", andIncrement);
        
        DataSourceHolder3 bridge = (DataSourceHolder3) second;
        ResumeAction resumeAction = new ResumeAction(continuation, (byte) 11);
        CallbackInvoker invoker = new CallbackInvoker(continuation, (byte) 2);
        ActivityResultFlow flow = new ActivityResultFlow(newIntent, resumeAction, invoker);
        
        LoadFlags flags = new LoadFlags();
        AdLoadTask task = new AdLoadTask(
            (PreloadRequest) bridge.first,
            (AdConfig) bridge.second,
            flags,
            (AdRequest) bridge.third,
            flow,
            48
        );
        
        TypedHolder6 callbackService = CommonUtils2.getInstance();
        // The payload is a plain HashMap, so the put is guarded by TypedHolder6.cacheLock.
        synchronized (TypedHolder6.cacheLock) {
            ((HashMap) callbackService.payload).put(Long.valueOf(andIncrement), task);
        }
        
        continuation.invokeOnCancellation(new RemoveCallback(callbackService, andIncrement, (byte) 2));
        
        Object outcome;
        // Any throwable from startActivity is captured as a Result failure instead of propagating.
        try {
            context.startActivity(adActivityIntent);
            outcome = unit;
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        
        Throwable failure = ResultValue.exceptionOf(outcome);
        // On failure the task is taken back out of the cache, the error is reported through the
        // client in first, and the continuation is resumed with the failure unless it already
        // completed, for example by cancellation.
        if (failure != null) {
            callbackService.takeFromCache(andIncrement);
            ((MetricaClient) first).reportError("Failed to launch AdActivity for result", failure);
            if (continuation.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
                continuation.resumeWith(new Failure(failure));
            }
        }
        
        // getResult gives COROUTINE_SUSPENDED while waiting and rethrows a failure the
        // continuation was resumed with above; any other result is replaced by Unit.
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        
        return unit;
    }
    
    /**
     * Sends a tracking_event report only when params exist and tracking is enabled; the attributes
     * start with ad_type and ad_unit_id, the latter an empty string when the unit has no id, are
     * combined with the caller's map through MapBuilder.plus and copied into a new LinkedHashMap.
     */
    public void reportTrackingEvent(LinkedHashMap map, StartupParams params) {
        if (params != null && params.trackingEnabled) {
            AdConfig config = (AdConfig) first;
            String adType = config.adType.value;
            KeyValuePair adTypePair = new KeyValuePair("ad_type", adType);
            String adUnitId = config.adUnit.value;
            String unitId = adUnitId == null ? "" : adUnitId;
            LinkedHashMap attributes = MapBuilder.plus(MapBuilder.mapOf(adTypePair, new KeyValuePair("ad_unit_id", unitId)), map);
            Report event = new Report("tracking_event", new LinkedHashMap<>(attributes), null);
            ((MetricaClient) second).report(event);
        }
    }
    
    /**
     * Registers the one shared AnimationListener on the animator and appends a new AnimatorEntry,
     * so the list grows by one per attached animator.
     */
    public void attach(ValueAnimator animator) {
        AnimatorEntry entry = new AnimatorEntry((byte) 1);
        animator.addListener((AnimationListener) first);
        ((ArrayList) second).add(entry);
    }
    
    @Override
    public String toString() {
        // Only kind 21 has its own form, joining the two strings with a comma and space, as in "a,
        // b"; every other kind uses Object's identity string.
        switch (kind) {
            case 21:
                return (String) first + ", " + (String) second;
        }
        return super.toString();
    }
    
    /**
     * Passes the message to the CallbackInvoker kept in second.
     */
    @Override
    public void handleMessage(Message msg) {
        CallbackInvoker function1 = (CallbackInvoker) second;
        function1.invoke(msg);
    }
    
    /**
     * Builds a new value from the cached entry's bitmap and extras, or returns null on a miss.
     */
    @Override
    public BitmapValue lookupBitmap(BitmapKey bitmapKey) {
        BitmapEntry bitmapEntry = (BitmapEntry) ((LruCache) second).get(bitmapKey);
        if (bitmapEntry != null) {
            return new BitmapValue(bitmapEntry.bitmap, bitmapEntry.extras);
        }
        return null;
    }
    
    /**
     * Stores the bitmap with its size from BoxHelper.sizeOf when that size is within the cache's
     * maxSize, read under the cache lock. A larger bitmap is never stored: any older entry under
     * the key is removed and the eviction listener in first receives the bitmap instead. Example:
     * size 6000000 against maxSize 4000000 goes to the listener.
     */
    @Override
    public void cacheBitmap(BitmapKey key, Bitmap bitmap, Map map) {
        int size = BoxHelper.sizeOf(bitmap);
        SizedCache lruCache = (LruCache) second;
        int maxSize;
        synchronized(lruCache.lock) {
            maxSize = lruCache.maxSize;
        }
        
        if (size <= maxSize) {
            ((LruCache) second).put(key, new BitmapEntry(bitmap, map, size));
            return;
        }
        
        ((LruCache) second).remove(key);
        ((EvictionListener) first).onEvicted(key, bitmap, map, size);
    }
    
    /**
     * Level 40 and above asks for a target size of -1, below any size; levels 10 to 19 trim to
     * half the current size, for example 8000000 to 4000000; every other level leaves the cache
     * untouched.
     */
    @Override
    public void onTrimMemory(int level) {
        SizedCache lruCache = (LruCache) second;
        if (level >= 40) {
            lruCache.trimToSize(-1);
        } else if (10 <= level && level < 20) {
            int size;
            synchronized(lruCache.lock) {
                size = lruCache.size;
            }
            lruCache.trimToSize(size / 2);
        }
    }
}
