/*
 * A measure result that forwards size, alignment lines and rulers to inner, and on placement trims
 * a map to a fixed limit. placeChildren writes limit into the map's capacity and lets delegate
 * place its children. It then walks the map's hash slots and removes each entry whose key has no
 * position in table, or a position at or past that capacity, disposing the value when the map's
 * filter says so. Finally it resizes the map to its threshold.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class EvictingCache implements MeasureResult {
    public final MapStorage map;
    public final int limit;
    public final MeasureResult delegate;
    public final MeasureResult inner;

    public 
    EvictingCache (MeasureResult inner, MapStorage map, int limit, MeasureResult delegate) {
        this.map = map;
        this.limit = limit;
        this.delegate = delegate;
        this.inner = inner;
    }

    @Override
    public final 
    Map getAlignmentLines () {
        final Map cacheMap = this.inner.getAlignmentLines();

        return cacheMap;
    }

    @Override
    public final 
    kotlin.jvm.functions.Function1 getRulers () {
        return this.inner.getRulers();
    }

    @Override
    public final 
    void placeChildren () {
        final int limit = this.limit;
        final MapStorage map = this.map;

        // Capacity is written before the scan because the eviction test reads map.capacity, not
        // limit.
        map.capacity = limit;
        this.delegate.placeChildren();

        // drop every entry whose position in the table lies past the new capacity

        final Table table = map.table;
        final Slots slots = map.slots;

        // control holds one byte per slot, eight to a long. Groups 0 through n are read, and the
        // final long is never visited.
        final long[] control = slots.control;
        for (int i = 0, n = control.length - 2; i <= n; i += 1) {
            long slice = control[i];

            // A group is skipped when every byte has its high bit set and its low bit clear.
            // Otherwise each slot whose byte is under 0x80 is checked.
            if ((~slice << 7 & slice & 0x8080808080808080L) != 0x8080808080808080L) {
                // the last control group holds 7 slots, every other one 8
                final int iterationWidth = 8 - (~(i - n) >>> 31);

                for (int j = 0; j < iterationWidth; j += 1) {
                    if ((slice & 0xffL) < 0x80L) {
                        // The slot is i * 8 + j: group 2, byte 3 gives slot 19.
                        final int index = (i << 3) + j;
                        
                        final Object key = slots.keys[index];
                        final Disposable3 disposable = (Disposable3) slots.values[index];
                        
                        final int keyLoc = table.indexOf(key);
                        
                        // Example: with capacity 3, a key at table position 5 is evicted and one
                        // at position 2 is kept. A key absent from table, with a negative index,
                        // is always evicted.
                        if (keyLoc < 0 || keyLoc >= map.capacity) {
                            if (keyLoc >= 0) {
                                final Object tombstone = StateFlowFactory.TOMBSTONE;
                                final Object[] tableValues = table.values;

                                final Object temp = tableValues[keyLoc];
                                tableValues[keyLoc] = tombstone;
                            }

                            // Removal from slots happens whether or not the filter asks for
                            // disposal.
                            final boolean hasShouldRemove = map.filter.shouldRemove(key);
                            
                            if (hasShouldRemove) {
                                disposable.dispose();
                            }
                            
                            slots.removeAt(index);
                        }
                    }

                    // This moves the next slot's control byte into the low eight bits for the test
                    // above.
                    slice >>= 8;
                }

                // A short group can only be the last one, so the scan ends there.
                if (iterationWidth != 8) {
                    break;
                }
            }

            if (i == n) {
                break;
            }
        }

        map.resize(map.threshold);
    }

    @Override
    public final 
    int getWidth () {
        return this.inner.getWidth();
    }

    @Override
    public final 
    int getHeight () {
        return this.inner.getHeight();
    }
}
