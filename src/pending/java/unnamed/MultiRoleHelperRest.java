/*
 * Holds three untyped slots, primary, secondary and tertiary, whose contents are fixed by
 * whichever constructor or setter was used, and each method casts them to the types its own role
 * needs. Calling a method on an instance built for a different role fails with ClassCastException
 * or NullPointerException. The roles include scheduling uploads through JobScheduler, computing
 * AES-CMAC tags, assembling multipart bodies, patching div trees by element id, binding variables
 * and triggers, writing timed samples to a track, reporting floating action button sizes, checking
 * permissions and building rounded clipping paths. Some roles need a call order, such as
 * initialize before onProgress or addPart before buildBody.
 */
package unnamed;

import okhttp3.HttpUrl;

import okhttp3.OkHttpClient;

import androidx.lifecycle.ViewModelLazy;
import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.Adler32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * What MultiRoleHelper held besides the tooltip over a MessageController (an R8 merge: a JobScheduler
 * upload scheduler, AES-CMAC, multipart body building, DivKit patches and variables, FAB sizes, ...).
 * The start reaches none of these kinds; their callers wait in pending.
 */
public final class MultiRoleHelperRest implements SectionPayloadConsumer, Defaults, BooleanFlagCheck, NativeAdLoadListener, EventSource, SizeProvider, PermissionResultListener, MacFunction {
    /**
     * What this holds depends on the role: a Context, a FormatInfo, an AES key, a multipart
     * boundary, a patch map holder or a callback, as set by the constructors and setters below.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Variant 26 prepares a track format for initialize and onProgress; any other variant keeps
     * the text, its lines and a line cursor.
     */
    public MultiRoleHelperRest(byte variant, String text) {
        switch (variant) {
            case 26:
                FormatBuilder formatBuilder = new FormatBuilder();
                // The MIME type is normalized before it becomes the sample type of the format that
                // initialize later hands to the track.
                formatBuilder.sampleMimeType = androidx.media3.common.MimeTypes.normalizeMimeType(text);
                this.primary = new FormatInfo(formatBuilder);
                break;
            default:
                this.primary = text;
                // Splitting on newline with limit 0 keeps every line, including empty ones, so
                // "a\n\nb" yields three entries.
                this.secondary = kotlin.text.StringsKt.split(text, new char[]{'\n'}, false, 0);
                // Empty text leaves tertiary null instead of creating a cursor.
                this.tertiary = text.length() > 0 ? new LineCursor(this, 0, -1, -1).advance(1) : null;
                break;
        }
    }

    /**
     * Used by roles that receive their three collaborators up front, such as scheduleUpload
     * (context, event store, scheduler settings) and getStoredValue.
     */
    public MultiRoleHelperRest(Object first, Object second, Object third) {
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Sets up the AES-CMAC role: primary holds the key, and secondary and tertiary hold the two
     * subkeys that computeCmac uses for a complete or a padded last block.
     */
    public MultiRoleHelperRest(byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Rejects key lengths that AES does not allow before any cipher work.
        KeySizeValidator.validateAesKeySize(keyBytes.length);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        this.primary = secretKeySpec;
        Cipher cipher = (Cipher) CryptoEngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; ECB without padding encrypts exactly one 16-byte block
        // per doFinal here.
        cipher.init(1, secretKeySpec);
        // Subkeys derived by doubling the encrypted zero block
        byte[] firstSubkey = CmacUtil.doubleBlock(cipher.doFinal(new byte[16]));
        this.secondary = firstSubkey;
        // The second subkey is the first one doubled again, so both depend only on the key.
        this.tertiary = CmacUtil.doubleBlock(firstSubkey);
    }

    public MultiRoleHelperRest(View view) {
        this.primary = view;
    }

    /**
     * Variant 14 leaves all slots null, 22 starts an empty multipart body, and any other value
     * fills the slots with lazy holders.
     */
    public MultiRoleHelperRest(byte variant) {
        switch (variant) {
            case 14:
                break;
            case 22:
                // A random UUID gives each body its own boundary, so two builders never share one.
                String boundaryText = UUID.randomUUID().toString();
                this.primary = okio.ByteString.encodeUtf8(boundaryText);
                // The type defaults to multipart/mixed until setMultipartPart replaces it.
                this.secondary = okhttp3.MultipartBody.MIXED;
                this.tertiary = new ArrayList<>();
                break;
            default:
                this.primary = new LazyHolder(PrimaryValueProvider.INSTANCE, (byte) 0);
                this.secondary = new LazyHolder(DefaultValueProvider2.RegistrySupplier, (byte) 0);
                new LazyHolder(SkippedValueProvider.INSTANCE, (byte) 0);
                this.tertiary = new LazyHolder(TertiaryValueProvider.INSTANCE, (byte) 0);
                break;
        }
    }

    /**
     * Schedules one JobScheduler job per upload context; the job id is a checksum of the context,
     * so repeated calls for the same context target the same job.
     */
    public void scheduleUpload(UploadContext uploadContext, int attemptNumber, boolean force) {
        EventStore eventStore = (EventStore) this.secondary;
        Context context = (Context) this.primary;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // Adler32 runs over the package name, the backend name, the 4-byte big-endian priority
        // code and any extras; the 32-bit value is cast to int, so ids can be negative.
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        UploadPriority priority = uploadContext.priority;
        checksum.update(buffer.putInt(PriorityCodes.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            checksum.update(extras);
        }
        int jobId = (int) checksum.getValue();
        // Without force, a pending job with the same id and an attempt number at least as high
        // makes this call return early; a lower one ends the scan and the job is rescheduled.
        // Example: with attempt 2 pending, a call with 1 returns and a call with 3 reschedules.
        if (!force) {
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                JobInfo next = it.next();
                // getInt returns 0 when the extra is absent, so such a job blocks only calls whose
                // attempt number is 0 or less.
                int scheduledAttempt = next.getExtras().getInt("attemptNumber");
                if (next.getId() == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        Dimension.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                        return;
                    }
                    break;
                }
            }
        }
        // The cursor is closed in finally even if reading fails; with no matching row the backend
        // timestamp is taken as 0.
        Cursor cursor = eventStore.getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(PriorityCodes.toInt(priority))});
        Long nextRequestMs;
        try {
            nextRequestMs = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } finally {
            cursor.close();
        }
        long nextRequestValue = nextRequestMs;
        boolean hasPendingEvents;
        // Pending events are looked up inside a transaction only when force is set; otherwise the
        // flag stays false.
        if (force && (Boolean) eventStore.inTransaction(new PendingEventsCheck(eventStore, uploadContext, (byte) 0))) {
            hasPendingEvents = true;
        } else {
            hasPendingEvents = false;
        }
        SchedulerSettings schedulerSettings = (SchedulerSettings) this.tertiary;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        UploadPriority contextPriority = uploadContext.priority;
        // The delay comes from the scheduler settings for this priority, using the backend
        // timestamp, the attempt number and the pending flag.
        builder.setMinimumLatency(schedulerSettings.getScheduleDelay(contextPriority, nextRequestValue, attemptNumber, hasPendingEvents));
        // Assumes configs has an entry for this priority; a missing one throws
        // NullPointerException here.
        Set flags = ((PrioritySettings) schedulerSettings.configs.get(contextPriority)).flags;
        if (flags.contains(SchedulingFlag.NETWORK_UNMETERED)) {
            // 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY, so any network is
            // accepted unless the flag asks for unmetered.
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulingFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulingFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The bundle carries the attempt number that the duplicate check above reads, so both must
        // use the key "attemptNumber".
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", backendName);
        persistableBundle.putInt("priority", PriorityCodes.toInt(priority));
        if (extras != null) {
            // Base64 flag 0 is DEFAULT; the extras are stored as text because the bundle value is
            // a string.
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(persistableBundle);
        Object[] formatArgs = new Object[5];
        formatArgs[0] = uploadContext;
        formatArgs[1] = Integer.valueOf(jobId);
        // Recomputes the delay from the same inputs as the builder, so the log shows the value
        // that was scheduled.
        formatArgs[2] = Long.valueOf(((SchedulerSettings) this.tertiary).getScheduleDelay(uploadContext.priority, nextRequestValue, attemptNumber, hasPendingEvents));
        formatArgs[3] = nextRequestMs;
        formatArgs[4] = Integer.valueOf(attemptNumber);
        String message = "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d";
        // Level 3 is Log.DEBUG; formatting runs only when that tag is loggable.
        if (Log.isLoggable("TRuntime.".concat("JobInfoScheduler"), 3)) {
            String.format(message, formatArgs);
        }
        // Scheduling an id that is already pending replaces that job rather than adding a second
        // one.
        jobScheduler.schedule(builder.build());
    }

    /**
     * These setters fill the slots that getSecondary, getPrimaryCallback and getTertiaryMap read
     * back; each overwrites without checks.
     */
    public void setSecondary(ViewModelLazy viewModelDelegate) {
        this.secondary = viewModelDelegate;
    }

    public void setPrimary(ParamsMap paramsMap) {
        this.primary = paramsMap;
    }

    public void setTertiary(ArrayMap arrayMap) {
        this.tertiary = arrayMap;
    }

    public void setMultipartPart(okhttp3.MediaType mediaType) {
        // Only media types whose type is "multipart" are accepted. Anything else throws
        // IllegalArgumentException and secondary is left unchanged.
        if (mediaType.type().equals("multipart")) {
            this.secondary = mediaType;
        } else {
            ErrorReporter.illegalArgument("multipart != " + mediaType);
        }
    }

    /**
     * A null div, or a patch result of zero or several divs, returns the original item; otherwise
     * a new item with the same animations, state id and swipe-out actions wraps the single result.
     */
    public StateItem patchPart(StateItem stateItem, PatchResolver resolver) {
        BaseHolder2 div = stateItem.div;
        List patched = div != null ? patchElement(div, resolver) : null;
        if (patched == null || patched.size() != 1) {
            return stateItem;
        }
        return new StateItem(stateItem.animationIn, stateItem.animationOut, (BaseHolder2) patched.get(0), stateItem.stateId, stateItem.swipeOutActions);
    }

    /**
     * Writes the remaining stream bytes as one sample timed by the adjuster; initialize must run
     * first so that secondary is the adjuster and tertiary is the track.
     */
    @Override
    public void onProgress(CssStream data) {
        androidx.media3.common.util.Assertions.checkStateNotNull((TimestampAdjuster) this.secondary);
        int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.secondary;
        long sampleTimeUs;
        synchronized (adjuster) {
            long lastAdjustedUs = adjuster.lastUnadjustedTimestampUs;
            // -9223372036854775807L is Long.MIN_VALUE + 1, used here as the unset marker; an unset
            // last timestamp falls back to the first sample timestamp, and otherwise the offset is
            // added to the last unadjusted time.
            sampleTimeUs = lastAdjustedUs != -9223372036854775807L ? lastAdjustedUs + adjuster.timestampOffsetUs : adjuster.getFirstSampleTimestampUs();
        }
        TimestampAdjuster offsetSource = (TimestampAdjuster) this.secondary;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.timestampOffsetUs;
        }
        // While either time is unset, nothing is written and the bytes stay in data.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            FormatInfo formatDescription = (FormatInfo) this.primary;
            // A changed offset rebuilds the format and pushes it to the track before writing, so
            // the sample carries the new subsample offset; an unchanged offset skips this.
            if (offsetUs != formatDescription.subsampleOffsetUs) {
                FormatBuilder formatBuilder = formatDescription.buildUpon();
                formatBuilder.subsampleOffsetUs = offsetUs;
                FormatInfo updatedFormat = new FormatInfo(formatBuilder);
                this.primary = updatedFormat;
                ((TrackOutput) this.tertiary).setFormat(updatedFormat);
            }
            // The whole remainder becomes one sample of sampleSize bytes at offset 0, with flag 1,
            // the key-frame flag.
            int sampleSize = data.bytesLeft();
            ((TrackOutput) this.tertiary).writeSampleData(data, sampleSize, 0);
            ((TrackOutput) this.tertiary).writeSampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
        }
    }

    /**
     * Stores the adjuster in secondary and the new track in tertiary; onProgress relies on both,
     * so this call must come first.
     */
    @Override
    public void initialize(TimestampAdjuster adjuster, TrackFactory trackFactory, TrackIdSource idSource) {
        this.secondary = adjuster;
        idSource.generateNewId();
        idSource.checkInitialized();
        TrackOutput trackOutput = trackFactory.track(idSource.trackId, 5);
        this.tertiary = trackOutput;
        // The track gets the format built in the byte-variant constructor, so primary must already
        // hold a FormatInfo.
        trackOutput.setFormat((FormatInfo) this.primary);
    }

    /**
     * With checkModel, the result comes from the model availability check, given the readiness of
     * the secondary holder; otherwise only the language-enabled flag in tertiary decides.
     */
    @Override
    public boolean test(String language, boolean checkModel) {
        if (checkModel) {
            return ((ModelAvailability) this.primary).isAvailable(language, ((ReadinessChecker) ((ScreenHolder) this.secondary)).isReady());
        }
        return ((LanguageAvailability) this.tertiary).isLanguageEnabled(language);
    }

    @Override
    public int getFabMode() {
        return ((ExtendedFloatingActionButton) this.tertiary).A;
    }

    @Override
    public Flow getHolder() {
        return (FlowHolder) this.tertiary;
    }

    /**
     * Computes an AES-CMAC tag of outputLength bytes, cut from the 16-byte final block; it needs
     * the key constructor to have run.
     */
    @Override
    public byte[] computeCmac(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = (Cipher) CryptoEngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.primary);
        // Empty data still counts as one block. Example: 20 bytes gives ceil(1.25) = 2 blocks, 32
        // bytes gives 2, and 0 bytes gives 1.
        int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0d));
        byte[] lastBlock;
        // A complete last block is combined through xorBytesAt with the first subkey; a partial or
        // empty one is padded and combined with the second subkey.
        if (blockCount * 16 == data.length) {
            lastBlock = CommonUtils3.xorBytesAt((blockCount - 1) * 16, 0, 16, data, (byte[]) this.secondary);
        } else {
            byte[] tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length);
            if (tail.length >= 16) {
                ErrorReporter.illegalArgument("x must be smaller than a block.");
                return null;
            }
            // Pad the incomplete block with a single 1 bit followed by zeros
            byte[] padded = Arrays.copyOf(tail, 16);
            padded[tail.length] = -128;
            lastBlock = CommonUtils3.xorByteArrays(padded, (byte[]) this.tertiary);
        }
        byte[] state = new byte[16];
        // Chains every block except the last through the cipher, each combined with the previous
        // output, starting from a zero block.
        for (int i = 0; i < blockCount - 1; i++) {
            state = cipher.doFinal(CommonUtils3.xorBytesAt(0, i * 16, 16, state, data));
        }
        // Arrays.copyOf truncates to outputLength; 0 gives an empty array and a negative value
        // throws NegativeArraySizeException.
        return Arrays.copyOf(cipher.doFinal(CommonUtils3.xorByteArrays(lastBlock, state)), outputLength);
    }

    /**
     * Reports success only if every required permission in tertiary has a state in the list that
     * is granted or accepted; an empty requirement list counts as success.
     */
    @Override
    public void updateStates(List states) {
        ArrayList required = (ArrayList) this.tertiary;
        boolean allGranted = true;
        if (!required.isEmpty()) {
            int size = required.size();
            int index = 0;
            while (index < size) {
                PermissionState requiredState = (PermissionState) required.get(index);
                index++;
                PermissionState match = null;
                // Only the first state with the same permission is checked; later duplicates are
                // ignored.
                for (Object candidate : (Iterable) states) {
                    if (Intrinsics.areEqual(requiredState.permission, ((PermissionState) candidate).permission)) {
                        match = (PermissionState) candidate;
                        break;
                    }
                }
                // A missing state, or one neither granted nor accepted, stops the scan at the
                // first failure.
                if (match == null || !match.granted && !match.accepted) {
                    allGranted = false;
                    break;
                }
            }
        }
        DispatchingLambda dispatchingLambda = (DispatchingLambda) this.primary;
        if (allGranted) {
            // Success wraps secondary in a Subscription and failure sends Unit in a Failure2, both
            // through the primary callback.
            dispatchingLambda.invoke(new Subscription(this.secondary));
        } else {
            dispatchingLambda.invoke(new Failure2(Unit.INSTANCE));
        }
    }

    /**
     * Uses the button's stored H value: -1 defers to the primary holder, 0 or -2 use the measured
     * height of the secondary's delegate, and any other value is returned as is.
     */
    @Override
    public int getHeight() {
        int height = ((ExtendedFloatingActionButton) this.tertiary).H;
        if (height == -1) {
            return ((DataHolder) this.primary).getHeight();
        }
        return (height == 0 || height == -2) ? ((ExtendedFloatingActionButton) ((ApplicationBridge) this.secondary).delegate).getMeasuredHeight() : height;
    }

    /**
     * Same rule as getHeight, except that 0 or -2 ask the secondary bridge for its width instead
     * of measuring the delegate.
     */
    @Override
    public int getWidth() {
        int width = ((ExtendedFloatingActionButton) this.tertiary).G;
        if (width == -1) {
            return ((DataHolder) this.primary).getWidth();
        }
        return (width == 0 || width == -2) ? ((ApplicationBridge) this.secondary).getWidth() : width;
    }

    /**
     * Parts accumulate in tertiary in call order, and buildBody needs at least one.
     */
    public void addPart(String name, String fileName, okhttp3.RequestBody content) {
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData(name, fileName, content);
        ((ArrayList) this.tertiary).add(part);
    }

    /**
     * Replaces an element with the patch list stored under its id, or rebuilds container kinds
     * with their children patched recursively; ids whose patch was taken are added to tertiary.
     */
    public List patchElement(BaseHolder2 element, PatchResolver resolver) {
        BaseHolder2 result = element;
        LinkedHashSet duplicateIds = (LinkedHashSet) this.tertiary;
        SimpleArrayMap map = (ArrayMap) ((DataHolder) this.primary).values;
        String id = element.getDivBase().getId();
        // A matching id returns the patch list as is, so an empty list removes the element and a
        // longer one expands it in the parent.
        if (id != null && map.containsKey(id)) {
            String patchId = element.getDivBase().getId();
            if (patchId == null) {
                return Collections.singletonList(element);
            }
            List list = (List) map.get(patchId);
            if (list != null) {
                duplicateIds.add(patchId);
                return list;
            }
            // A key present with a null value leaves the element unchanged.
            return Collections.singletonList(element);
        }
        // Only the listed container kinds are rebuilt; any other element comes back unchanged as a
        // one-item list.
        if (element instanceof StateHolder8) {
            Store store = ((StateHolder8) element).value;
            Store patchedStore = Store.copyWith(store, null, patchElements(store.items, resolver), -134217729);
            result = new StateHolder8(patchedStore);
        } else if (element instanceof GalleryDiv) {
            GalleryModel gallery = ((GalleryDiv) element).value;
            GalleryModel patchedGallery = GalleryModel.copyWith(gallery, null, patchElements(gallery.items, resolver), -16777217);
            result = new GalleryDiv(patchedGallery);
        } else if (element instanceof CustomDiv) {
            CustomModel custom = ((CustomDiv) element).value;
            CustomModel patchedCustom = CustomModel.copyWith(custom, null, patchElements(custom.items, resolver), -4194305);
            result = new CustomDiv(patchedCustom);
        } else if (element instanceof GridDiv) {
            GridModel grid = ((GridDiv) element).value;
            GridModel patchedGrid = GridModel.copyWith(grid, null, patchElements(grid.items, resolver), -1048577);
            result = new GridDiv(patchedGrid);
        } else if (element instanceof ActionSuccess) {
            VariableSource variableSource = ((ActionSuccess) element).value;
            List<StateItem> states = variableSource.states;
            ArrayList patchedStates = new ArrayList();
            // State divs are matched here directly: one replacement swaps the div, an empty list
            // drops the state, and anything else goes to patchPart. Example: two divs under a
            // state's id are not applied here; patchPart then gets the two-div list from
            // patchElement, which also records the id, and keeps the original state.
            for (StateItem stateItem : states) {
                BaseHolder2 stateDiv = stateItem.div;
                String stateDivId = stateDiv != null ? stateDiv.getDivBase().getId() : null;
                if (stateDivId != null) {
                    List replacements = (List) map.get(stateDivId);
                    if (replacements != null && replacements.size() == 1) {
                        AnimationSpec animationIn = stateItem.animationIn;
                        AnimationSpec animationOut = stateItem.animationOut;
                        BaseHolder2 replacement = (BaseHolder2) replacements.get(0);
                        String stateId = stateItem.stateId;
                        List swipeOutActions = stateItem.swipeOutActions;
                        patchedStates.add(new StateItem(animationIn, animationOut, replacement, stateId, swipeOutActions));
                        duplicateIds.add(stateDivId);
                    } else if (replacements != null && replacements.isEmpty()) {
                        duplicateIds.add(stateDivId);
                    } else {
                        patchedStates.add(patchPart(stateItem, resolver));
                    }
                } else {
                    patchedStates.add(patchPart(stateItem, resolver));
                }
            }
            VariableSource patchedSource = VariableSource.copyWith(variableSource, null, null, patchedStates, -1);
            result = new ActionSuccess(patchedSource);
        } else if (element instanceof TabsDiv) {
            DivTitleState divTitleState = ((TabsDiv) element).value;
            ArrayList patchedTabs = new ArrayList();
            for (TabItem tabItem : (List<TabItem>) divTitleState.items) {
                List patchedTab = patchElement(tabItem.div, resolver);
                // A tab holds exactly one div, so a patch giving zero or several divs keeps the
                // original tab and logs an error when logging is enabled.
                if (patchedTab.size() == 1) {
                    BaseHolder2 tabDiv = (BaseHolder2) patchedTab.get(0);
                    Expression title = tabItem.title;
                    ActionData titleClickAction = tabItem.titleClickAction;
                    patchedTabs.add(new TabItem(tabDiv, title, titleClickAction));
                } else {
                    if (DivLog.isEnabled(1)) {
                        DivLog.print(6, "DivPatchApply", "Unable to patch tab because there is more than 1 div in the patch");
                    }
                    patchedTabs.add(tabItem);
                }
            }
            DivTitleState patchedTitleState = DivTitleState.copyWith(divTitleState, null, patchedTabs, -65537);
            result = new TabsDiv(patchedTitleState);
        } else if (element instanceof PagerDiv) {
            PagerModel pager = ((PagerDiv) element).value;
            PagerModel patchedPager = PagerModel.copyWith(pager, null, patchElements(pager.items, resolver), -65537);
            result = new PagerDiv(patchedPager);
        }
        return Collections.singletonList(result);
    }

    /**
     * Flattens each element's patch result into one list, so removals and expansions change the
     * list length; a null list stays null.
     */
    public ArrayList patchElements(List list, PatchResolver resolver) {
        if (list != null) {
            ArrayList patched = new ArrayList<>();
            for (BaseHolder2 element : (Iterable<BaseHolder2>) list) {
                CollectionsKt.addAll(patched, (Iterable) patchElement(element, resolver));
            }
            return patched;
        }
        return null;
    }

    /**
     * Uses the boundary in primary and the media type in secondary; with no parts it reports an
     * error and returns null.
     */
    public okhttp3.MultipartBody buildBody() {
        ArrayList parts = (ArrayList) this.tertiary;
        if (!parts.isEmpty()) {
            return new okhttp3.MultipartBody((okio.ByteString) this.primary, (okhttp3.MediaType) this.secondary, okhttp3.internal.Util.toImmutableList(parts));
        }
        ErrorReporter.report("Multipart body must have at least one part.");
        return null;
    }

    /**
     * Gives the element a fresh state over the scope storage and variables; if its declared
     * functions collect to a non-empty list, a new function registry layer wraps the current
     * holder, otherwise the current one is reused.
     */
    public BindingResult createRequest(BaseHolder2 element, BindingContext bindingContext, ExpressionEvaluator expressionEvaluator) {
        BaseState baseState = element.getDivBase();
        DivScope scope = bindingContext.scope;
        State state = new State(scope.storage, bindingContext.variables);
        List functions = baseState.getFunctions();
        CacheIndexStore cacheIndexStore = (CacheIndexStore) bindingContext.runtimeHolder.store;
        WrapperHolder3 wrapperHolder = (WrapperHolder3) cacheIndexStore.key;
        if (functions != null && !functions.isEmpty()) {
            ArrayList collected = PaddingHelper.collectFunctions(functions);
            if (!collected.isEmpty()) {
                wrapperHolder = new WrapperHolder3(new DataHolder(new FunctionRegistry(collected), wrapperHolder));
            }
        }
        return buildRequest(baseState.getVariables(), baseState.getVariableTriggers(), state, (MultiRoleHelper) cacheIndexStore.helper, wrapperHolder, (RuntimeHolder) cacheIndexStore.parentHolder, scope, expressionEvaluator);
    }

    /**
     * A stored 0 for either side becomes -2 (WRAP_CONTENT); other values pass through unchanged.
     */
    @Override
    public ViewGroup.LayoutParams buildLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.tertiary;
        int width = extendedFloatingActionButton.G;
        if (width == 0) {
            width = -2;
        }
        int height = extendedFloatingActionButton.H;
        return new ViewGroup.LayoutParams(width, height != 0 ? height : -2);
    }

    /**
     * Declares each variable into state in order, logging a VariableException and moving on, so
     * one bad declaration does not stop the rest.
     */
    public BindingResult buildRequest(List variables, List triggers, State state, MultiRoleHelper helper, WrapperHolder3 wrapperHolder, RuntimeHolder parentHolder, DivScope scope, ExpressionEvaluator expressionEvaluator) {
        CacheIndexStore cacheIndexStore = new CacheIndexStore(state, helper, wrapperHolder, parentHolder);
        RuntimeHolder runtimeHolder = new RuntimeHolder(cacheIndexStore);
        BindingContext bindingContext = new BindingContext(scope, state, runtimeHolder, expressionEvaluator, null);
        EntryIndex triggerIndex = null;
        LocalVariableResolver localResolver;
        if (variables != null) {
            localResolver = null;
            for (VariableDeclaration declaration : (List<VariableDeclaration>) variables) {
                // The local resolver is created at the first scoped declaration and used for it
                // and every later one; earlier declarations resolve through the empty resolver.
                if (declaration instanceof ScopedVariableDeclaration && localResolver == null) {
                    VariableStorage storage = scope.storage;
                    localResolver = new LocalVariableResolver(bindingContext, storage, (byte) 29);
                }
                VariableResolver variableResolver = localResolver != null ? localResolver : EmptyVariableResolver.INSTANCE;
                try {
                    VariableHolder variableHolder = TextEditor.createVariable(declaration, bindingContext, variableResolver, expressionEvaluator);
                    if (variableHolder != null) {
                        state.declare(variableHolder);
                    }
                } catch (VariableException e) {
                    expressionEvaluator.logError(e);
                }
            }
        } else {
            localResolver = null;
        }
        // Triggers are bound only when present; otherwise the result carries a null trigger index.
        if (triggers != null && !triggers.isEmpty()) {
            ExpressionResolver expressionResolver = (ExpressionResolver) this.secondary;
            triggerIndex = new EntryIndex(0);
            triggerIndex.context = bindingContext;
            triggerIndex.errorLogger = expressionEvaluator;
            triggerIndex.resolver = expressionResolver;
            triggerIndex.triggers = new LinkedHashMap<>();
            triggerIndex.bindTriggers(triggers);
        }
        return new BindingResult(bindingContext, localResolver, triggerIndex);
    }

    /**
     * Reads from the store named by secondary; an unknown scope name or a StorageException is
     * logged to tertiary and yields null, as does a value that is not found.
     */
    public Object getStoredValue(String name, String scopeName) {
        StoredValueStorage storage = (StoredValueStorage) ((MultiRoleHelper) this.primary).tertiary;
        String storeId = (String) this.secondary;
        ExpressionEvaluator errorLogger = (ExpressionEvaluator) this.tertiary;
        storage.getClass();
        StoreScope scope = StoreScopes.parse(scopeName);
        Object missing = null;
        StoredValue storedValue;
        if (scope == null) {
            errorLogger.logError(new RuntimeException(TextUtil.concat("Failed to get stored value: ", name, ". Invalid scope: ", scopeName)));
            storedValue = null;
        } else {
            try {
                storedValue = ((StoredValueDatabase) storage.provider.getValue()).read(ScopeKeys.toKey(scope), name, storeId);
            } catch (StorageException e) {
                errorLogger.logError(e);
                storedValue = null;
            }
        }
        return storedValue != null ? storedValue.unwrap() : missing;
    }

    public OkHttpClient.Builder getTertiaryData() {
        return (OkHttpClient.Builder) this.tertiary;
    }

    public ViewModelLazy getSecondary() {
        return (ViewModelLazy) this.secondary;
    }

    public HttpUrl getPrimaryView() {
        return (HttpUrl) this.primary;
    }

    @Override
    public int getAnimationDuration() {
        return ((ExtendedFloatingActionButton) this.tertiary).z;
    }

    public ParamsMap getPrimaryCallback() {
        return (ParamsMap) this.primary;
    }

    public Map getTertiaryMap() {
        return (ArrayMap) this.tertiary;
    }

    public okhttp3.Request getSecondaryConfig() {
        return (okhttp3.Request) this.secondary;
    }

    /**
     * Insets the rectangle by the radius, capped at half the smaller side, and shrinks each corner
     * radius by that inset, never below 0. Example: a 100 by 40 view with radius 30 uses inset 20,
     * giving the rectangle from 20,20 to 80,20, and turns radii of 25 into 5.
     */
    public void applyCornerRadius(float radius, float[] radii) throws CloneNotSupportedException {
        View view = ((ViewHost2) this.tertiary).view;
        float inset = Math.min(radius, Math.min(view.getWidth(), view.getHeight()) / 2.0f);
        RectF rectF = (RectF) this.secondary;
        rectF.set(inset, inset, view.getWidth() - inset, view.getHeight() - inset);
        Path path = (Path) this.primary;
        // The path is cleared first, so with null radii it stays empty.
        path.reset();
        if (radii != null) {
            // Cloning keeps the caller's radii array unchanged.
            float[] adjustedRadii = (float[]) radii.clone();
            if (inset > 0.0f) {
                int length = adjustedRadii.length;
                for (int i = 0; i < length; i++) {
                    adjustedRadii[i] = Math.max(0.0f, adjustedRadii[i] - inset);
                }
            }
            path.addRoundRect(rectF, adjustedRadii, Path.Direction.CW);
            path.close();
        }
    }

    /**
     * Blocks the calling thread on the default context until the lambda finishes, then returns the
     * boxed value.
     */
    public Object fetchLocales(Object continuation) {
        TranslationRepository repository = (TranslationRepository) this.primary;
        repository.getClass();
        // The key set covers three fixed pairs: German, French and Turkish, each to English.
        Iterable iterable = (Iterable) CollectionsKt.listOf(new ActionParams[]{new ActionParams("de", "en"), new ActionParams("fr", "en"), new ActionParams("tr", "en")});
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ActionParams params : (Iterable<ActionParams>) iterable) {
            keys.add(params.toKey());
        }
        Set keySet = CollectionsKt.toSet(keys);
        CoroutineLambda coroutineLambda = new CoroutineLambda(this, keySet, null, (byte) 19);
        return ((ResultBox) UiHelpers.runBlockingInternal(CoroutineContexts.DEFAULT, coroutineLambda)).value;
    }


    /**
     * Leaves all three slots null until setters fill them.
     */
    public MultiRoleHelperRest() {
    }
}
