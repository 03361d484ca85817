/*
 * Static helpers on an abstract subclass of InsertionAdapter that edit text input state, build
 * small value objects and evaluate or log through div contexts. The two TextInputSession helpers
 * follow the same order: clear the pending changes of the holder's EditState, set or clear its
 * composition, then call update with the session's command handler and finishBatch(true).
 * deleteRange does not touch a session; it sends a command batch to a sink.
 */
package unnamed;
import unnamed.boxcolor.ColorValue;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.random.Random;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.credentials.internal.FrameworkClassParsingException;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jdk7.AutoCloseableKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;
import kotlin.Lazy;

/**
 * Split off InsertionAdapter: members that nothing outside it calls and that need classes the tree
 * lacks (setSelectionRange, defaultShadow, newLazyItem, newDefaultLazyItem, deleteRange, wrapIntent, evaluateAsDouble, performHandwritingGesture).
 * Also reportError, called only from AnimatorFinder, which the start does not reach
 * (it calls InsertionAdapterRest.reportError).
 * They reach InsertionAdapter's other members through the subclass.
 */
abstract class InsertionAdapterRest extends InsertionAdapter {

    /**
     * A collapsed range clears the composition and notifies the session, the same steps
     * performHandwritingGesture starts with. A non-collapsed range is passed through
     * session.mapRange and becomes the composition with the given highlight kind.
     */
    public static void setSelectionRange(TextInputSession session, long range, int highlightKind) {
        if (PackedRange.isCollapsed(range)) {
            EditStateHolder holder = session.stateHolder;
            EditCommandHandler onEditCommand = session.editCommandHandler;
            ((EditState) holder.state).changes().clear();
            EditState state = (EditState) holder.state;
            state.composition = null;
            session.notifyChange(state);
            holder.update(onEditCommand, true, 1);
            holder.finishBatch(true);
            return;
        }
        long mapped = session.mapRange(range);
        EditStateHolder holder2 = session.stateHolder;
        EditCommandHandler onEditCommand2 = session.editCommandHandler;
        ((EditState) holder2.state).changes().clear();
        EditState state2 = (EditState) holder2.state;
        // The mapped value packs start in the high 32 bits and end in the low 32. For example,
        // 0x0000000300000007 gives start 3 and end 7.
        int start = (int) (mapped >> 32);
        int end = (int) (mapped & 4294967295L);
        TextBuffer buffer = state2.buffer;
        // A reversed or empty mapped range stops here with the composition unchanged, though the
        // pending changes were already cleared.
        if (start >= end) {
            PreconditionsKt.checkArgument(CommonHelpers.joinRangeMessage("Do not set reversed or empty range: ", start, end, " > "));
            return;
        }
        // Clamping comes after the order check. With a 5-character buffer, 3..7 becomes 3..5.
        int clampedStart = MathUtils.coerceIn(start, 0, buffer.length());
        int clampedEnd = MathUtils.coerceIn(end, 0, buffer.length());
        HighlightKind highlight = new HighlightKind(highlightKind);
        long packed = androidx.compose.ui.text.TextRangeKt.TextRange(clampedStart, clampedEnd);
        state2.composition = new FloatPair(highlight, new PackedRange(packed));
        // update and then finishBatch(true) publish the new composition, as in the collapsed
        // branch.
        holder2.update(onEditCommand2, true, 1);
        holder2.finishBatch(true);
    }

    /**
     * Reads the content color and color scheme from composition locals. The cached palette is
     * returned as is when its content color matches. Otherwise a copy is returned that uses the
     * local color, plus the same color at 0.38 alpha.
     */
    public static IconButtonPalette defaultShadow(Composer composer) {
        long contentColor = ((ColorValue) composer.consume(ContentColorProvider.local)).value;
        IconButtonPalette palette = cachedShadow((ThemeColors) composer.consume(ColorSchemeProvider.local), contentColor);
        return ColorComparison.equal(palette.contentColor, contentColor) ? palette : IconButtonPalette.copyDefault(palette, contentColor, ColorValue.withAlpha(0.38f, contentColor), 5);
    }

    public static final LazyItem newLazyItem(ItemScope scope, String key, int index) {
        return new LazyItem(scope, key, index);
    }

    public static final LazyItem newDefaultLazyItem(ItemScope scope) {
        return new LazyItem(scope);
    }

    /**
     * With adjust set, CredentialResult.expandRange may first widen range over annotatedText. The
     * selection is collapsed at the range end, which is the low 32 bits, so a range packing 2 and
     * 6 gives SelectionCommand(6, 6). It is followed by DeleteSurroundingCommand(length, 0). Both
     * go in one CommandBatch so the sink gets them in that order.
     */
    public static void deleteRange(long range, AnnotatedString annotatedText, boolean adjust, EditCommandSink sink) {
        if (adjust) {
            range = CredentialResult.expandRange(range, annotatedText);
        }
        int end;
        SelectionCommand selection = new SelectionCommand(end = (int) (4294967295L & range), end);
        int length = PackedRange.lengthOf(range);
        EditCommand[] commands = {selection, new DeleteSurroundingCommand(length, 0)};
        sink.invoke(new CommandBatch(commands));
    }

    public static IntentRequest wrapIntent(Intent intent) {
        // The option set is collected from an empty option array.
        OptionSet options = JsonHelper.collectOptions(Arrays.copyOf(new IntentOption[0], 0));
        return new IntentRequest(intent, options);
    }

    /**
     * IntegerNumber results are read as a Number and widened to double through longValue.
     * DoubleNumber results are cast to Double as they are. Any other value, including null, gives
     * null.
     */
    public static final Double evaluateAsDouble(NumberValue numberValue, ExpressionResolver resolver) {
        if (numberValue instanceof IntegerNumber) {
            return (double) ((Number) ((IntegerNumber) numberValue).source.expression.evaluate(resolver)).longValue();
        }
        if (numberValue instanceof DoubleNumber) {
            return (Double) ((DoubleNumber) numberValue).source.expression.evaluate(resolver);
        }
        return null;
    }

    /**
     * The gesture itself is not carried out. After the composition is cleared, any fallback text
     * is committed and 5 is returned. Without fallback text nothing is inserted and 3 is returned.
     * These match InputConnection's HANDWRITING_GESTURE_RESULT_FALLBACK and
     * HANDWRITING_GESTURE_RESULT_FAILED.
     */
    public static int performHandwritingGesture(TextInputSession session, HandwritingGesture handwritingGesture) {
        EditStateHolder holder = session.stateHolder;
        EditCommandHandler onEditCommand = session.editCommandHandler;
        ((EditState) holder.state).changes().clear();
        EditState state = (EditState) holder.state;
        state.composition = null;
        session.notifyChange(state);
        holder.update(onEditCommand, true, 1);
        holder.finishBatch(true);
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        TextInputSession.commitText(session, fallbackText, false, 12);
        return 5;
    }

    /**
     * The error is logged in the collector found for the context's div data and data tag, so it is
     * filed under that data.
     */
    public static final void reportError(ActionContext actionContext, Throwable error) {
        ErrorCollectors collectors = actionContext.getViewComponent$div_release().errorCollectors();
        DataTag dataTag = actionContext.getDataTag();
        collectors.forData(actionContext.getDivData(), dataTag).logError(error);
    }
}
