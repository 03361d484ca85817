package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
    
    @Override
    public final Object invoke(k7b pointerInputScope, Continuation continuation) {
        SharedFlowEmitter gesture = this.gesture;
        CoroutineScope state = this.state;
        MutableState onDown = this.onDown;
        
        PeriodicSync block1 = new PeriodicSync(state, onDown, gesture, null);
        
        MutableState onUp = this.onUp;
        // onUp goes to its own StateSetter; state, onDown and gesture share PeriodicSync.
        StateSetter block2 = new StateSetter(onUp, (byte) 26);
        
        qu5 context = ofe.a;
        sbb scope = new sbb(pointerInputScope);
        xx block = new xx(pointerInputScope, block1, block2, scope, null);
        // Runs both blocks with the pointer scope inside pv8.u.
        Object result = pv8.u(block, continuation);
        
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
