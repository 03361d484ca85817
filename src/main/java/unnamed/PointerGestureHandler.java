package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

/**
 * Handles pointer gestures
 * <p>
 * Implements PointerInputEventHandler to process pointer input events
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final SharedFlowEmitter gesture;
    public final CoroutineScope state;
    public final MutableState onDown;
    public final MutableState onUp;
    
    /**
     * Constructs a PointerGestureHandler instance
     *
     * @param state   Passed to the gesture callback
     * @param onDown  Passed to the gesture callback
     * @param gesture Passed to the gesture callback
     * @param onUp    Passed to the second callback
     */
    public PointerGestureHandler(CoroutineScope state, MutableState onDown, SharedFlowEmitter gesture, MutableState onUp) {
        this.state = state;
        this.onDown = onDown;
        this.gesture = gesture;
        this.onUp = onUp;
    }

    public PointerGestureHandler(CoroutineScope state, MutableState onDown, SharedFlowEmitter gesture, androidx.compose.runtime.State onUp) {
        this(state, onDown, gesture, (MutableState) onUp);
    }
    
    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        SharedFlowEmitter gesture = this.gesture;
        CoroutineScope state = this.state;
        MutableState onDown = this.onDown;
        
        PeriodicSync block1 = new PeriodicSync(state, onDown, gesture, null);
        
        MutableState onUp = this.onUp;
        // onUp goes to its own StateSetter; state, onDown and gesture share PeriodicSync.
        StateSetter block2 = new StateSetter(onUp, (byte) 26);
        
        Object result = TapGestureDetectorKt.detectTapAndPress(pointerInputScope, block1, block2, continuation);
        
        Unit res = Unit.INSTANCE;
        CoroutineSingletons expected = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes COROUTINE_SUSPENDED through. Any other result becomes Unit.INSTANCE, so the block's own
        // return value never reaches the caller.
        if (result != expected) {
            result = res;
        }
        
        if (result == expected) {
            return result;
        }
        
        return res;
    }
    
}
