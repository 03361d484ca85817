/*
 * A single Function1 class whose shared constant instances each carry a kind byte that picks one
 * behavior in invoke. Some kinds coerce loosely typed values into Boolean, Uri, Double, Long, int
 * or strings; others read a field from a project type, set flags on an InteractionState and return
 * Unit, check an activity through a WeakReference, or always throw SQLException. Inputs of the
 * wrong type fail with ClassCastException, from either an explicit throw or a cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.database.SQLException;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ValueConverter extends Lambda implements Function1 {

    public final byte kind;
    public static final ValueConverter TO_BOOLEAN = new ValueConverter((byte) 0, 1);
    public static final ValueConverter TO_URI = new ValueConverter((byte) 1, 1);
    public static final ValueConverter TO_WRAPPED_INT = new ValueConverter((byte) 2, 1);
    public static final ValueConverter TO_DOUBLE = new ValueConverter((byte) 3, 1);
    public static final ValueConverter TO_LONG = new ValueConverter((byte) 4, 1);
    public static final ValueConverter TO_INT = new ValueConverter((byte) 5, 1);
    public static final ValueConverter URI_TO_STRING = new ValueConverter((byte) 6, 1);
    public static final ValueConverter REFRESH_ATTACHED_VIEW = new ValueConverter((byte) 7, 1);
    public static final ValueConverter ALWAYS_FALSE = new ValueConverter((byte) 8, 1);
    public static final ValueConverter GET_RECORD = new ValueConverter((byte) 9, 1);
    public static final ValueConverter LOAD_RECORD = new ValueConverter((byte) 10, 1);
    public static final ValueConverter CARD_INSERT_FAILURE = new ValueConverter((byte) 11, 1);
    public static final ValueConverter GET_CARD_ID = new ValueConverter((byte) 12, 1);
    public static final ValueConverter RAW_JSON_INSERT_FAILURE = new ValueConverter((byte) 13, 1);
    public static final ValueConverter GET_RAW_JSON_ID = new ValueConverter((byte) 14, 1);
    public static final ValueConverter FORMAT_PATH = new ValueConverter((byte) 15, 1);
    public static final ValueConverter LIST_TO_UNIT = new ValueConverter((byte) 16, 1);
    public static final ValueConverter VALUE_TO_UNIT = new ValueConverter((byte) 17, 1);
    public static final ValueConverter STRING_TO_UNIT = new ValueConverter((byte) 18, 1);
    public static final ValueConverter SET_MARK_FLAG = new ValueConverter((byte) 19, 1);
    public static final ValueConverter GET_VIDEO = new ValueConverter((byte) 20, 1);
    public static final ValueConverter EXIT_REASON_IS_SIX = new ValueConverter((byte) 21, 1);
    public static final ValueConverter GET_CONTENT = new ValueConverter((byte) 22, 1);
    public static final ValueConverter ENTRY_TO_STRING = new ValueConverter((byte) 23, 1);
    public static final ValueConverter SET_MARK_FLAG_ALT = new ValueConverter((byte) 24, 1);
    public static final ValueConverter GET_BOXED_VALUE = new ValueConverter((byte) 25, 1);
    public static final ValueConverter RESET_VIEW_FLAGS = new ValueConverter((byte) 26, 1);
    public static final ValueConverter ACTIVITY_FINISHED = new ValueConverter((byte) 27, 1);
    public static final ValueConverter SET_MARK_FLAG_THIRD = new ValueConverter((byte) 28, 1);
    public static final ValueConverter ACTIVITY_DESTROYED = new ValueConverter((byte) 29, 1);

    /**
     * The arity passed to Lambda is 1 for every constant, matching invoke's single argument.
     */
    public ValueConverter(byte kind, int arity) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Accepts a Boolean as is, a Double only when exactly 1.0 or 0.0, and any other Number
            // through BooleanConversions.fromInt of its int value, so a Float 0.5 becomes
            // fromInt(0). A Double 0.5, a String or a null result throws ClassCastException.
            case 0: {
                Boolean bool;
                if (obj instanceof Boolean) {
                    bool = (Boolean) obj;
                } else if (obj instanceof Number) {
                    Number number = (Number) obj;
                    if (!(number instanceof Double)) {
                        bool = BooleanConversions.fromInt(number.intValue());
                    } else {
                        double d = number.doubleValue();
                        if (d == 1.0d) {
                            bool = Boolean.TRUE;
                        } else if (d == 0.0d) {
                            bool = Boolean.FALSE;
                        } else {
                            bool = null;
                        }
                    }
                } else {
                    bool = null;
                }
                if (bool != null) {
                    return bool;
                }
                throw new ClassCastException("Received value of wrong type");
            }
            // Strings and UriValue contents both go through Uri.parse; nothing else is accepted.
            case 1: {
                Uri uri;
                if (obj instanceof String) {
                    uri = Uri.parse((String) obj);
                } else if (obj instanceof UriValue) {
                    uri = Uri.parse(((UriValue) obj).value);
                } else {
                    throw new ClassCastException("Received value of wrong type");
                }
                return uri;
            }
            // Non-integral numbers are truncated first, so 2.9 is formatted as 2.
            case 2:
                return ColorValue.formatHex(((Number) obj).intValue());
            case 3:
                return ((Number) obj).doubleValue();
            // Truncates toward zero, so 2.9 becomes 2L; a non-Number fails the cast.
            case 4:
                return ((Number) obj).longValue();
            // A String must be a color Color.parseColor understands, or it throws
            // IllegalArgumentException; a ColorValue yields its stored int.
            case 5: {

                int i;
                if (obj instanceof String) {

                    i = android.graphics.Color.parseColor((String) obj);
                } else if (obj instanceof ColorValue) {

                    i = ((ColorValue) obj).color;
                } else {
                    throw new ClassCastException("Received value of wrong type");
                }
                return i;
            }
            case 6: {
                Uri uri = (Uri) obj;

                return uri.toString();
            }
            // Refreshes only while the view is attached to a window; detached views are left
            // alone.
            case 7:
                if (((RefreshableView) obj).isAttachedToWindow()) {
                    ((RefreshableView) obj).refresh();
                }

                return Unit.INSTANCE;
            // Ignores its input entirely.
            case 8:
                return Boolean.FALSE;
            case 9:
                return ((RecordHolder) obj).record;
            // Unlike kind 9, which returns the stored record, this asks the holder's loader for
            // it.
            case 10:
                return ((RecordHolder) obj).loader.load();
            // Never returns: it always throws, listing every id because the limit of -1 disables
            // truncation, e.g. [3, 5] gives "Insertion failed for cards with ids: 3, 5".
            case 11:
                throw new SQLException("Insertion failed for cards with ids: "
                        .concat(CollectionsKt.joinToString((Iterable) obj, ", ", "", "", -1, "...", null)));
            case 12:
                return ((CardItem) obj).getId();
            // Same as kind 11 but for raw JSON ids.
            case 13:
                throw new SQLException("Insertion failed for raw jsons with ids: "
                        .concat(CollectionsKt.joinToString((Iterable) obj, ", ", "", "", -1, "...", null)));
            case 14:
                return ((DataItem) obj).getId();
            // Joins the pair with a slash: first "a" and second "b" give "a/b".
            case 15:
                return ((PathPair) obj).first + "/" + ((PathPair) obj).second;
            // Kinds 16 to 18 discard their input and only return Unit.
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            // Kinds 19, 24 and 28 set only hovered and leave pressed as it was.
            case 19:
                ((InteractionState) obj).hovered = true;

                return Unit.INSTANCE;
            case 20:
                return ((MediaValue) obj).video;
            // True only for an exit reason code of exactly 6.
            case 21:
                return ((ApplicationExitInfo) obj).getReason() == 6;
            case 22:
                return ((AdMediaItem) obj).content;
            // Formats one map entry as key=value, so key a with value 1 gives "a=1".
            case 23: {
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + "=" + entry.getValue();
            }
            case 24:
                ((InteractionState) obj).hovered = true;
                return Unit.INSTANCE;
            case 25:
                return ((ValueBox) obj).value;
            // Clears pressed as well as setting hovered, unlike kinds 19, 24 and 28.
            case 26: {
                InteractionState state = (InteractionState) obj;
                state.pressed = false;
                state.hovered = true;
                return Unit.INSTANCE;
            }
            // True when the activity has been collected, is finishing or is destroyed; false only
            // for a live, running activity.
            case 27: {
                Activity activity = (Activity) ((WeakReference) obj).get();
                return activity == null || activity.isFinishing() || activity.isDestroyed();
            }
            case 28:
                ((InteractionState) obj).hovered = true;
                return Unit.INSTANCE;

            // Reached by kind 29 and any unlisted kind, and gives the same check as kind 27.
            default: {
                Activity activity = (Activity) ((WeakReference) obj).get();
                return activity == null || activity.isFinishing() || activity.isDestroyed();
            }
        }
    }
}
