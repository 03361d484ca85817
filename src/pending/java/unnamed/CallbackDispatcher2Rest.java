/*
 * Routes calls from many single-method callback interfaces to one stored target object, which each
 * method casts to the type its role expects, so an instance only works through the interface
 * method matching the target it was built with; any other call fails with a ClassCastException.
 * The kind byte only chooses between branches in get, onResult and onSuccess. The largest path,
 * performRequest, POSTs a gzip-compressed JSON batch and turns the HTTP result into a
 * TransportResponse carrying status, redirect URL, wait time and cookie. createEventStream builds
 * a server-sent-events call on a client derived from the target's OkHttpClient.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.google.firebase.encoders.EncodingException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.DebugActivity;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What CallbackDispatcher2 held besides the player event kinds and the debug screen's switches (an
 * R8 merge: fragment results, track selection, SSE event streams, transport requests, ...). The
 * start reaches none of these kinds; their callers wait in pending.
 */
public final class CallbackDispatcher2Rest implements FragmentResultCallback, IntValueSource, ListSource,
        BooleanProvider, TransportSender, TrackSelectionFactory,
        SizeResolver, SuccessCallback, LongTransform, TouchExplorationCallback, TaskContinuation {
    /**
     * Read only by get, onResult and onSuccess; every other method behaves the same for any kind.
     */
    public final byte kind;
    /**
     * Never checked for null or type up front; each method casts it on use.
     */
    public final Object target;

    public CallbackDispatcher2Rest(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Kind 0 returns the sender's current value; any other kind reads the upstream state and
     * returns its data only when that state is a LoadedState, so any other state yields null.
     */
    public Object get() {
        switch (kind) {
            case 0: {
                return ((MessageChannelOwner) target).sender.current;
            }
            default: {
                Object value = ((StateHolder) ((PairHolder) target).secondary).upstream.getValue();
                LoadedState state = value instanceof LoadedState ? (LoadedState) value : null;
                return state != null ? state.data : null;
            }
        }
    }

    @Override
    public int intValue() {
        return ChannelProcessor2.resolveValue((ChannelProcessor2) target);
    }

    @Override
    public boolean getAsBoolean() {
        return ((PrefsStore) target).getBoolean("c3po_limit_disabled", false);
    }

    @Override
    public long applyAsLong(long positionUs) {
        // Converts a position in microseconds to a sample index, clamped to [0, totalSamples - 1]:
        // 500000 us at a sampleRate of 44100 gives 22050, and with totalSamples of 1000 that
        // clamps to 999; negative positions clamp to 0.
        StreamInfo config = (StreamInfo) target;
        return androidx.media3.common.util.Util.constrainValue(positionUs * config.sampleRate / 1000000L, 0L,
                config.totalSamples - 1L);
    }

    @Override
    public void onResult(String requestKey, Bundle result) {
        // Kind 4 posts the thanks state for any request key; all other kinds act only on the
        // history menu's key.
        switch (kind) {
            case 4: {
                TranslateSheetFragment fragment = (TranslateSheetFragment) target;
                MutableSharedFlow dismissEvents = TranslateSheetFragment.dismissEvents;
                fragment.getViewModel().feedbackState.post(FeedbackState.THANKS_FOR_FEEDBACK);
                break;
            }
            default: {
                C3poHistoryFragment fragment = (C3poHistoryFragment) target;
                // Both the key and the flag must match; Bundle.getBoolean returns false when the
                // flag is absent, so a result without it removes nothing.
                if (requestKey.equals("C3poHistoryItemMenuFragmentRequestKey")
                        && result.getBoolean("REMOVE_C3PO_ITEM_RESULT")) {
                    CollectionHistoryViewModel viewModel = fragment.getHistoryViewModel();
                    RemovalAction action = RemovalAction.REMOVE_FROM_C3PO;
                    // The action is stored on the view model before it is emitted.
                    viewModel.lastRemovalAction = action;
                    viewModel.removalEvents.post(action);
                }
            }
        }
    }

    @Override
    public int computeSize(int currentOutputSize, LayoutDirection paddingInfo) {
        // The layout direction is ignored; the calculator always gets 0 as its first argument.
        return ((SizeCalculator) target).compute(0, currentOutputSize);
    }

    public void unregisterCallbacks() {
        ActivityCallbacks holder = (ActivityCallbacks) target;
        // The holder unregisters itself, so the target must be the same object that was registered
        // as lifecycle callbacks.
        holder.application.unregisterActivityLifecycleCallbacks(holder);
        Logger6 cls = holder.logger;
        ProviderBuilder providerBuilder = TranslateApp.sharedHolder;
        Typography.getInstance().remove(Equality.NO_OP);
    }

    @Override
    public List getItems() {
        // Returns the target list itself, so later changes to it are seen by the caller; the
        // target must be an ArrayList.
        return (ArrayList) target;
    }

    @Override
    public ImmutableList createSelections(int trackType, MediaTrackGroup trackGroup, int[] supportedFormats) {
        SelectionParameters config = (SelectionParameters) target;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Builds one candidate per track index, pairing track i with supportedFormats[i]; the
        // array needs at least trackGroup.length entries.
        for (int i = 0; i < trackGroup.length; i++) {
            builder.add(new TrackCandidate(trackType, trackGroup, i, config, supportedFormats[i]));
        }
        return builder.build();
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 28: {
                ResultCallback callback = (ResultCallback) target;
                int c = HiddenActivity.c;
                callback.invoke(result);
                break;
            }
            default: {
                ResultCallback callback = (ResultCallback) target;
                int c = HiddenActivity.c;
                callback.invoke(result);
            }
        }
    }

    public TypedHolder4 createEventStream(okhttp3.Request request, ListenerStub listener) {
        OkHttpClient baseClient = (OkHttpClient) target;

        // A caller-supplied Accept header is kept; only a missing one is set to text/event-stream.
        if (request.headers().get("Accept") == null) {
            okhttp3.Request.Builder builder = request.newBuilder();
            builder.header("Accept", "text/event-stream");
            request = builder.build();
        }

        TypedHolder4 eventSource = new TypedHolder4(request, listener);
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        byte[] emptyBytes = ByteConstants.EMPTY;
        // The derived client shares the base client's configuration but reports no call events.
        clientBuilder.eventListener(okhttp3.EventListener.NONE);
        EventSourceCall call = new EventSourceCall(new OkHttpClient(clientBuilder), request);
        // The call is stored on the holder before connect, so the holder already references it
        // when connecting starts.
        eventSource.second = call;
        call.connect(eventSource);
        return eventSource;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        InputAccessibilityHelper holder = (InputAccessibilityHelper) target;
        TextView editText = holder.textView;
        if (editText != null && editText.getInputType() == 0) {
            View view = holder.anchorView;
            // Runs only when a text view exists and its input type is 0; importance 2 (NO) hides
            // the anchor from accessibility while touch exploration is on, and 1 (YES) exposes it
            // again.
            int importance = enabled ? 2 : 1;
            view.setImportantForAccessibility(importance);
        }
    }

    @Override
    public Object then(Task task) {
        CapabilityTypeRegistry registry = (CapabilityTypeRegistry) target;
        registry.getClass();

        // Only when task.g() is false and task.d() gives a throwable whose message contains
        // FID_ALREADY_USED: is the installation data file deleted and the registry's retry
        // returned; every other case returns the task unchanged.
        if (!task.g()) {
            Throwable error = task.d();
            if (error != null
                    && !TextUtils.isEmpty(error.getMessage())
                    && error.getMessage().contains("FID_ALREADY_USED:")) {
                InstallationStoreImpl installation =
                        (InstallationStoreImpl) (InstallationStore) registry.capabilityProtoNames;
                installation.storage.getDataFile().delete();
                return registry.retryRequest();
            }
        }
        return task;
    }

    public TransportResponse performRequest(CacheIndexStore request) throws IOException {
        // The request's db, table, key and updater fields carry the URL, API key, cookie value and
        // body.
        TransportBackend backend = (TransportBackend) target;
        URL url = (URL) request.db;
        String apiKey = (String) request.table;
        String cookie = (String) request.key;

        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the status check below and
        // are returned to the caller with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");

        // The NID cookie and API key headers are sent only when their values are non-null.
        if (cookie != null) {
            connection.setRequestProperty("Cookie", "NID=" + cookie);
        }

        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Closing the gzip stream at the end of this block writes the gzip trailer, so the body is
        // complete before the response code is read.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            DataEncoderHolder encoderHolder = backend.encoderHolder;
            BatchedLogRequest requestBody = (BatchedLogRequest) request.updater;
            OutputStreamWriter outputStreamWriter =
                    new OutputStreamWriter(gzipStream);
            BufferedWriter bufferedWriter =
                    new BufferedWriter(outputStreamWriter);
            JsonEncoderConfig jsonEncoder = (JsonEncoderConfig) encoderHolder.encoder;
            JsonValueWriter jsonWriter = new JsonValueWriter(bufferedWriter,
                    jsonEncoder.objectEncoders, jsonEncoder.valueEncoders,
                    jsonEncoder.fallbackEncoder, jsonEncoder.ignoreNullValues);
            jsonWriter.write(requestBody);
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Dimension.logError("CctTransportBackend");
            return new TransportResponse(500, null, 0L, null);
        } catch (EncodingException | IOException e) {
            Dimension.logError("CctTransportBackend");
            return new TransportResponse(400, null, 0L, null);
        }

        int statusCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Status Code: %d", statusCode);
        }

        com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend",
                "Content-Type: %s", connection.getHeaderField("Content-Type"));
        com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend",
                "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            String location = connection.getHeaderField("Location");
            URL redirectUrl = new URL(location);
            return new TransportResponse(statusCode, redirectUrl, 0L, null);
        }

        // Any other non-200 status returns with a zero wait time and no cookie.
        if (statusCode != 200) {
            return new TransportResponse(statusCode, null, 0L, null);
        }

        try (InputStream inputStream = connection.getInputStream()) {
            InputStream stream = inputStream;
            // The body is decompressed only when the server labels it gzip.
            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                stream = new GZIPInputStream(stream);
            }

            String nid = null;
            try (InputStream inputStream2 = stream) {
                InputStreamReader reader =
                        new InputStreamReader(inputStream2);
                // The wait time comes from the JSON body's next-request wait field.
                long nextTime = com.google.android.datatransport.cct.internal.LogResponse.fromJson(new BufferedReader(reader)).getNextRequestWaitMillis();

                String setCookie = connection.getHeaderField("Set-Cookie");
                if (setCookie != null) {
                    for (String part : setCookie.split(";")) {
                        // Each cookie part is split on its first equals sign only, so "NID=ab=c;
                        // Path=/" yields "ab=c"; only the first NID found is kept.
                        String[] split = part.trim().split("=", 2);
                        if (split.length == 2 && split[0].equals("NID")) {
                            nid = split[1];
                            break;
                        }
                    }
                }
                return new TransportResponse(statusCode, null, nextTime, nid);
            }
        }
    }
}
