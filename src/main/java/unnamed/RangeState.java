package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

import androidx.compose.runtime.State;

/**
 * Holds a range around the step-aligned current value
 */
public final class RangeState implements State {
    public final androidx.compose.runtime.MutableState rangeHolder;
    public final byte step;
    public int currentValue;
    public final short padding;
    
    /**
     * Creates a new RangeState with the specified parameters
     * 
     * @param currentValue Initial value of the state
     * @param step Step size for range calculation, stored as a byte
     * @param padding Padding value for range calculation, stored as a short
     */
    public RangeState(int currentValue, int step, int padding) {
        // The constructor uses the int step, updateValue the byte copy. Both compute the same
        // range only if step fits a byte and padding a short.
        this.step = (byte) step;
        this.padding = (short) padding;
        
        // Integer division aligns to the step. Value 37, step 10, padding 5 gives 30 and bounds 25
        // and 45. Value 3 gives bounds 0 and 15. Step 0 throws.
        int currentStep = currentValue / step * step;
        
        IntRange nextItem = RangesKt.until(Math.max(currentStep - padding, 0), currentStep + step + padding);
        
        androidx.compose.runtime.SnapshotMutationPolicy stableIn = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.rangeHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(nextItem, stableIn);
        
        this.currentValue = currentValue;
    }
    
    /**
     * Updates the current value and recalculates the range if needed
     * 
     * @param newValue The new value to set
     */
    public final void updateValue(int newValue) {
        int initialValue = this.currentValue;
        // An unchanged value leaves the holder untouched, so no new range is published.
        if (newValue != initialValue) {
            this.currentValue = newValue;
            
            int currentStep = newValue / this.step * this.step;
            
            IntRange nextItem = RangesKt.until(Math.max(currentStep - this.padding, 0), currentStep + this.step + this.padding);
            
            this.rangeHolder.setValue(nextItem);
        }
    }
    
    @Override
    public final Object getValue() {
        return (IntRange) this.rangeHolder.getValue();
    }
    
}
