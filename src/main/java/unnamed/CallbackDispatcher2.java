/*
 * A tagged callback: the kind byte set at construction decides how invoke treats the single stored
 * target, while onSwitchChanged ignores the kind. For kinds 21 to 23 and the default, invoke
 * forwards metadata, cues or entries to the PlayerListener it receives. For kinds 12 to 14 it
 * folds data into the EventAccumulator it receives. onSwitchChanged treats the target as the debug
 * activity and stores the switch state under one of four realtime OCR preference keys, chosen by
 * the switch's integer tag. Every branch casts without checking, so the kind must match the
 * target's type.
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
 * Consolidated lambda/proxy class: a kind byte selects the behaviour (player and analytics
 * events through invoke, the debug screen's switches through onSwitchChanged). The other kinds
 * that shared this name wait in CallbackDispatcher2Rest.
 */
public final class CallbackDispatcher2 implements SwitchChangeListener, ByteConsumer {
    /**
     * Kinds with their own branch in invoke are 12, 13, 14, 21, 22 and 23; any other value,
     * including 0, takes the default EntryList branch.
     */
    public final byte kind;
    public final Object target;

    /**
     * Only response is kept, and the kind is fixed to 14, so invoke later copies the response's
     * dataType into the accumulator; snapshot, request, exception and attempt are dropped.
     */
    public CallbackDispatcher2(MediaPlaybackSnapshot snapshot,
                                LoadInfo request,
                                LoadData response,
                                IOException exception,
                                boolean attempt) {
        this.kind = 14;
        this.target = response;
    }

    /**
     * The snapshot argument is not stored; only target and kind are kept.
     */
    public CallbackDispatcher2(MediaPlaybackSnapshot snapshot, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Generic constructor for kinds that don't need extra arguments. */
    public CallbackDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The value TypeAdapterE.resolve (which nothing calls) reads from its delegate, a kind 0
     * dispatcher (AliceController's request queue): no body known, it throws.
     */
    public Object getValue() {
        throw new UnsupportedOperationException("CallbackDispatcher2.getValue (kind " + kind + ", TypeAdapterE.resolve): no body known");
    }

    @Override
    public void invoke(Object arg0) {
        // A kind paired with the wrong target or argument type fails with ClassCastException here,
        // when invoke runs, not when the dispatcher is built.
        switch (kind) {
            case 23: {
                // The metadata is read from the player each time invoke runs, so the listener gets
                // the value current at dispatch, not at construction.
                Ref2 ref = (Ref2) target;
                ((PlayerListener) arg0).onMetadataChanged(ref.playerImpl.metadata);
                break;
            }
            case 22: {
                CueSet cues = (CueSet) target;
                ((PlayerListener) arg0).onCuesChanged(cues);
                break;
            }
            case 21: {
                PlaybackMetadata metadata = (PlaybackMetadata) target;
                ((PlayerListener) arg0).onMetadataChanged(metadata);
                break;
            }
            // Only dataType is copied, and each call overwrites the accumulator's previous
            // lastDataType.
            case 14: {
                LoadData loadData = (LoadData) target;
                ((EventAccumulator) (EventTarget) arg0).lastDataType = loadData.dataType;
                break;
            }
            case 13: {
                MediaFormatInfo formatInfo = (MediaFormatInfo) target;
                ((EventAccumulator) (EventTarget) arg0).formatInfo = formatInfo;
                break;
            }
            case 12: {
                FrameCounters counters = (FrameCounters) target;
                EventAccumulator accumulator = (EventAccumulator) (EventTarget) arg0;
                // Counters add up across calls: two invocations with skipped 3 and then 2 raise
                // totalSkipped by 5 in total.
                accumulator.totalSkipped += counters.skipped;
                accumulator.totalDropped += counters.dropped;
                break;
            }
            // Reached by every kind not listed above, so such a dispatcher must hold an EntryList.
            default: {
                EntryList entries = (EntryList) target;
                ((PlayerListener) arg0).onMetadata(entries);
            }
        }
    }

    @Override
    public void onSwitchChanged(MtUiMenuItemSwitch menuItemSwitch, boolean isChecked) {
        // The target must be a DebugActivity whatever the kind is.
        DebugActivity activity = (DebugActivity) target;
        int defaultFlag = DebugActivity.DEFAULT_FLAG;

        Object tag = menuItemSwitch.getTag();
        // A missing or non-Integer tag becomes null, fails every comparison below, and ends at the
        // unreachable report.
        Integer tagId = tag instanceof Integer ? (Integer) tag : null;

        // Tag 0 sets mock camera, 1 debug info, 2 force online and 3 force co-recognition. For
        // example, tag 2 passes the first two inequality checks, fails the third, and writes
        // realtime_ocr_force_online_enabled.
        if (tagId == null || tagId != 0) {
            if (tagId == null || tagId != 1) {
                if (tagId == null || tagId != 2) {
                    if (tagId == null || tagId != 3) {
                        // Tags outside 0 to 3 reach this call, and no preference is written for
                        // them.
                        ErrorReporter.unreachable();
                    } else {
                        RealtimeSettings prefs = activity.debugPrefs;
                        if (prefs == null) prefs = null;
                        prefs.putBoolean("realtime_ocr_force_co_recognition_enabled", isChecked);
                    }
                } else {
                    RealtimeSettings prefs = activity.debugPrefs;
                    if (prefs == null) prefs = null;
                    prefs.putBoolean("realtime_ocr_force_online_enabled", isChecked);
                }
            } else {
                RealtimeSettings prefs = activity.debugPrefs;
                if (prefs == null) prefs = null;
                prefs.putBoolean("realtime_ocr_debug_info_enabled", isChecked);
            }
        } else {
            RealtimeSettings prefs = activity.debugPrefs;
            if (prefs == null) prefs = null;
            prefs.putBoolean("realtime_ocr_mock_camera_enabled", isChecked);
        }
    }

}
