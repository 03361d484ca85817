/*
 * Carries out deferred actions on two untyped fields. One drops a keyed callback from a shared map
 * and tears down the shared network callback once the map is empty. Another unregisters a
 * broadcast receiver and logs any failure, and the third computes where a dragged text handle sits
 * within its line. Each method casts first and second to the types its own action needs.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Map;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;
import kotlin.Result.Failure;

/**
 * Split off ThunkTask: its kinds 11 (drops one shared network callback) and 15 (unregisters the data
 * saver receiver), which nothing in the tree builds; they pulled NetworkStateMonitor and
 * MessageDispatcher into the start.
 */
final class ThunkTaskRest {
    /**
     * Each method casts these in its own way, so an instance only works with the method that
     * matches its argument types.
     */
    final Object first;
    final Object second;

    ThunkTaskRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** ThunkTask kind 11. */
    Object kind11() {
                DispatchLambda3 key = (DispatchLambda3)this.first;
                ConnectivityManager cm = (ConnectivityManager)this.second;
                // Removal, the empty check and the teardown run under one lock, so no other holder
                // of the lock sees the map empty while the callback is still registered.
                synchronized (NetworkStateMonitor.LOCK) {
                    Map callbacks = NetworkStateMonitor.callbacks;
                    callbacks.remove(key);
                    // The system callback is unregistered only when the last key goes: with two
                    // keys, removing one leaves it registered. The cached capabilities, the
                    // blocked flag and capabilitiesKnown are then reset so that no earlier network
                    // state remains.
                    if (callbacks.isEmpty()) {
                        WorkLogger logger = WorkLogger.get();
                        int level = LogConfig.level;
                        logger.getClass();
                        cm.unregisterNetworkCallback(NetworkStateMonitor.networkCallback);
                        NetworkStateMonitor.lastCapabilities = null;
                        NetworkStateMonitor.blocked = null;
                        NetworkStateMonitor.capabilitiesKnown = false;
                    }
                }
                return NoResult.INSTANCE;
    }

    /** ThunkTask kind 15 (unregisters the data saver receiver; it pulled MessageDispatcher into the start). */
    Object kind15() {
                    MessageDispatcher md = (MessageDispatcher)this.first;
                    android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver)this.second;
                    NoResult j = NoResult.INSTANCE;
                    Object outcome;
                    // A failed unregister, such as the IllegalArgumentException thrown for a
                    // receiver that is not registered, becomes a Failure and is logged as a
                    // warning; the method returns NoResult either way.
                    try {
                        ((Context)md.context).unregisterReceiver(receiver);
                        outcome = j;
                    } catch (Throwable t) {
                        outcome = new Failure(t);
                    }
                    Throwable t = ResultValue.exceptionOrNull(outcome);
                    if (t != null) {
                        ((Logger3)md.logger).warning("SystemBackgroundDataRestrictionMonitor", "Failed to unregister Data Saver receiver: " + t.getMessage());
                    }
                    return j;
    }

    /**
     * ThunkTask kind 20 (built only in LambdaDispatcher2 kind 18, which nothing builds): the map
     * controller's layout-based hit test; it pulled CoordinateMapper into the start.
     */
    Object invoke(byte kind) throws Throwable {
            // Only kind 20 is handled here; any other kind throws IllegalStateException.
            switch (kind) {
                case 20: {
                    TextSelectionManager manager = (TextSelectionManager)this.first;
                    // rawOff is a packed pair; its high 32 bits, read as an int and halved, give
                    // the tolerance used below.
                    long rawOff = ((Packed)((MutableState)this.second).getValue()).value;
                    // Packed representation of an unspecified position
                    long offset = 9205357640488583168L;
                    PackedPoint handle = manager.getHandlePosition();
                    // offset keeps its initial value whenever any lookup below finds nothing: no
                    // handle position, empty text, no dragging handle, or no layer, layout or
                    // text.
                    if (handle != null) {
                        long startPos = handle.packed;
                        AnnotatedString annotated = manager.getAnnotatedText();
                        if (annotated != null && annotated.getText().length() != 0) {
                            HandleType orient = (HandleType)manager.draggingHandle.getValue();
                            int idx = orient == null ? -1 : TextHandleSwitchMap.$SwitchMap$unnamed$HandleType[orient.ordinal()];
                            if (idx != -1) {
                                long raw;
                                // Switch indices 1 and 2 take the selection's high 32 bits as the
                                // offset and index 3 takes the low 32 bits; any other index goes
                                // to ErrorReporter.unreachable and returns null.
                                if (idx != 1 && idx != 2) {
                                    if (idx != 3) {
                                        ErrorReporter.unreachable();
                                        return null;
                                    }
                                    long range = manager.getFieldValue().selection;
                                    int marker = PackedRange.marker;
                                    raw = range & 0xffffffffL;
                                } else {
                                    long range = manager.getFieldValue().selection;
                                    int marker = PackedRange.marker;
                                    raw = range >> 32;
                                }
                                int start = (int)raw;
                                TextLayer layer = manager.layer;
                                if (layer != null) {
                                    CoordinateMapper mapper = layer.getLayoutResult();
                                    if (mapper != null) {
                                        TextLayer layer2 = manager.layer;
                                        if (layer2 != null) {
                                            AnnotatedString annotated2 = layer2.delegate.text;
                                            if (annotated2 != null) {
                                                // The offset is mapped into the transformed text and
                                                // clamped to [0, length], so 12 in a 10-character
                                                // text becomes 10.
                                                int transformed = manager.offsetMapping.originalToTransformed(start);
                                                int pos = ColorUtils2.coerceIn(transformed, 0, annotated2.getText().length());
                                                // rawX is the high 32 bits of the mapped handle
                                                // position, read back as float bits.
                                                float rawX = Float.intBitsToFloat((int)(mapper.mapPosition(startPos) >> 32));
                                                MotionState input = mapper.layoutInput;
                                                TextLayout layout = input.paragraph;
                                                int line = layout.getLineForOffset(pos);
                                                float left = input.getLineLeft(line);
                                                float right = input.getLineRight(line);
                                                // x is clamped between the line's left and right
                                                // edges, ordered with min and max because right may
                                                // be less than left.
                                                float targetX = ColorUtils2.coerceIn(rawX, Math.min(left, right), Math.max(left, right));
                                                // The clamped point is used when rawOff equals 0 or
                                                // when clamping moved x by no more than half the
                                                // tolerance. With tolerance 40, rawX 130 and a right
                                                // edge of 100, the shift of 30 exceeds 20, so the
                                                // initial offset stays.
                                                if (Packed.isEqual(rawOff, 0L)
                                                        || !(Math.abs(rawX - targetX) > (int)(rawOff >> 32) / 2)) {
                                                    float top = layout.getLineTop(line);
                                                    // y is the vertical middle of the line: top 10 and
                                                    // bottom 30 give 20.
                                                    float centerY = (layout.getLineBottom(line) - top) / 2.0F + top;
                                                    long xBits = Float.floatToRawIntBits(targetX);
                                                    // x goes into the high 32 bits and y into the low 32
                                                    // bits as raw float bits; masking y stops sign
                                                    // extension from overwriting x.
                                                    offset = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new PackedPoint(offset);
                }
                default:
                    throw new IllegalStateException("ThunkTaskRest has no kind " + kind);
            }
    }
}
