/*
 * Multipurpose holder whose three fields, flag, host and value, mean different things depending on
 * which constructor built it and which methods are called. For text selection, host is the ske
 * manager and value the last kne range. Drag methods check the manager's state and non-empty text,
 * then call updateSelection, which gets a new range from the manager, sets the handle state and
 * clears flag when the range changes. Other methods treat the fields as an int array and a view
 * for re-dispatching touches, a receiver and a context for unregistering, a channel and a job for
 * back handling, and an AdOptions and a context for capping measure specs.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CancellationException;

public final class TextSelectionHandler implements no9, MeasureSpecPolicy {
    /**
     * Meaning depends on use: in measure it allows the full available height, in selection it
     * marks a stored multi-click range, and for the receiver it records registration.
     */
    public boolean flag;
    public Object host;
    public Object value;

    public TextSelectionHandler(Context context, int flags) {
        AdOptions options = new AdOptions((byte) 14);
        // Bit value 2 in flags clears flag, which caps the measured height at 350dp; without that
        // bit the full available height is used.
        this.flag = (flags & 2) == 0;
        this.host = options;
        this.value = context.getApplicationContext();
    }

    @Override
    public void e() {
        // Runs only when flag is set, passing the stored range back to the manager.
        if (this.flag) {
            ((ske) this.host).n((kne) this.value);
        }
    }

    @Override
    public boolean a(long position) {
        ske manager = (ske) this.host;
        // Consumes the event only when manager.i() holds, the text is non-empty, and manager.d and
        // its d() are non-null.
        if (manager.i() && manager.l().getText().length() != 0) {
            tn8 state = manager.d;
            if (state != null && state.d() != null) {
                this.updateSelection(manager.l(), position, false, SelectionAdjustment.Companion.getNone());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean i(long position, SelectionAdjustment adjustment) {
        ske manager = (ske) this.host;
        if (manager.i() && manager.l().getText().length() != 0) {
            tn8 state = manager.d;
            if (state != null && state.d() != null) {
                this.updateSelection(manager.l(), position, false, adjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean f(long position, SelectionAdjustment adjustment, int count) {
        ske manager = (ske) this.host;
        if (manager.i() && manager.l().getText().length() != 0) {
            tn8 state = manager.d;
            if (state != null && state.d() != null) {
                rr6 focus = manager.k;
                if (focus != null) {
                    rr6.a(focus);
                }

                // Records the start position and resets s to -1 before selecting from that start
                // with isStart true.
                manager.n = position;
                manager.s = -1;
                manager.e(true);
                long range = this.updateSelection(manager.l(), manager.n, true, adjustment);
                // A count of two or more stores the resulting range and sets flag so e() can later
                // hand it to the manager; a later, different range clears flag in updateSelection.
                if (count >= 2) {
                    this.flag = true;
                    this.value = new kne(range);
                }

                return true;
            }
        }
        return false;
    }

    public boolean dispatchToParent(MotionEvent motionEvent) {
        // host must be an int[] of at least two elements, reused as the buffer for the target's
        // screen location.
        int[] location = (int[]) this.host;
        View target = AppUtils3.findTouchTarget((View) this.value);
        if (target == null) {
            return false;
        }
        target.getLocationOnScreen(location);
        float left = location[0];
        float top = location[1];
        // Raw minus local coordinates gives the source view's screen origin. For example, raw 300
        // with local 20 gives 280, and a target at 250 yields dx 30, so the copy lands at 50 in
        // target coordinates.
        float rawLeft = motionEvent.getRawX() - motionEvent.getX();
        float rawTop = motionEvent.getRawY() - motionEvent.getY();
        float dx = rawLeft - left;
        float dy = rawTop - top;
        // The copy is offset and then recycled in finally, so the caller's event is never changed,
        // even if dispatch throws.
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        try {
            copy.offsetLocation(dx, dy);
            return target.dispatchTouchEvent(copy);
        } finally {
            copy.recycle();
        }
    }

    public void unregisterReceiver() {
        NoisyAudioReceiver receiver = (NoisyAudioReceiver) this.host;
        Context context = (Context) this.value;
        // flag prevents a second unregister; it is cleared after the first one.
        if (this.flag) {
            context.unregisterReceiver(receiver);
            this.flag = false;
        }
    }

    /**
     * Cancels the channel first and then the job that the coroutine constructor launched.
     */
    public void cancelOnBack() {
        ((Channel) this.value).cancel(new CancellationException("onBack cancelled"));
        ((Job) this.host).cancel(null);
    }

    @Override
    public MeasureSpecs measure(int widthSpec, int heightSpec) {
        Context context = (Context) this.value;
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        // Mode 0 is UNSPECIFIED and is left as given; any other mode is replaced by an EXACTLY
        // spec. For example, with a device type other than 1, width 1080px, 420dp equal to 1260px
        // and an incoming size of 1000, the result is exactly 1000.
        if (widthMode != 0) {
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            int maxWidth = DensityUtils.dpToPx(420.0F, context);
            int orientation = context.getResources().getConfiguration().orientation;
            // full screen width only for device type 1 in portrait, otherwise capped at 420dp
            widthSpec = View.MeasureSpec.makeMeasureSpec((int) Math.min((double) (((AdOptions) this.host).getDeviceType(context) != 1 || orientation != 1
                    ? (int) Math.min((double) widthPixels, (double) maxWidth) : widthPixels), (double) widthSize), 1073741824);
        }
        if (heightMode != 0) {
            boolean fullHeight = this.flag;
            int availableHeight = ScreenUtils.getAvailableHeight(context);
            int maxHeight = DensityUtils.dpToPx(350.0F, context);
            // The height is the smaller of the incoming size and either the full available height
            // or, when flag is false, that height capped at 350dp.
            heightSpec = View.MeasureSpec.makeMeasureSpec((int) Math.min((double) (!fullHeight ? (int) Math.min((double) availableHeight, (double) maxHeight)
                    : availableHeight), (double) heightSize), 1073741824);
        }
        MeasureSpecs result = new MeasureSpecs();
        result.heightMeasureSpec = heightSpec;
        result.widthMeasureSpec = widthSpec;
        return result;
    }

    @Override
    public boolean j(long position) {
        ske manager = (ske) this.host;
        tn8 state = manager.d;
        // Unlike a, i and f, this method does not require the text to be non-empty.
        if (state != null && state.d() != null && manager.i()) {
            manager.s = -1;
            rr6 focus = manager.k;
            if (focus != null) {
                rr6.a(focus);
            }

            this.updateSelection(manager.l(), position, false, SelectionAdjustment.Companion.getNone());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets the new range from the manager, and clears flag when it differs from the stored range
     * so that range is not reused. The handle state becomes Cursor when kne.d(range) holds and
     * Selection otherwise.
     */
    public long updateSelection(TextFieldValue textValue, long position, boolean isStart, SelectionAdjustment adjustment) {
        ske manager = (ske) this.host;
        long range = manager.v(textValue, position, isStart, false, adjustment, false, null);
        if (!kne.b(range, (kne) this.value)) {
            this.flag = false;
        }

        manager.r(kne.d(range) ? HandleState.Cursor : HandleState.Selection);
        return range;
    }

    public TextSelectionHandler() {
    }

    public TextSelectionHandler(boolean flag, Float value, eyg host) {
        this.flag = flag;
        this.value = value;
        this.host = host;
    }

    public TextSelectionHandler(CoroutineScope scope, boolean flag, Function2 handler, OnBackPressedCallback callback) {
        this.flag = flag;
        // value holds the channel that cancelOnBack cancels, and host holds the job launched in
        // scope that runs a yn block with the callback, the handler and this object.
        this.value = pv8.c(-2, 1, 4);
        this.host = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new yn(callback, handler, this, null, (byte) 20));
    }
}
