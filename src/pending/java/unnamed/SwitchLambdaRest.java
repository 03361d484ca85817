/*
 * A two-argument function whose behaviour is picked by the kind byte, with target as its receiver.
 * Kind 4 takes a set of changed keys and a Snapshot. Holding the store's lock, it walks every
 * occupied slot of the registry, then runs each collected result and empties the results set.
 * Kinds 7 and 8 are Compose content bodies taking a Composer and change flags. They skip when
 * Compose allows it and otherwise draw from a state value. Any other kind throws.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Split off SwitchLambda: its kind 8 (a text row showing a scoped flow's number), which nothing in
 * the tree builds; it pulled TextRowHelper and what only it reaches into the start. Same fields as
 * SwitchLambda. Also its kind 4 (the apply observer of a ScopedStore: notifies the observers of the
 * changed keys, then the collected results), which nothing builds either; it pulled DispatchLambda3.kt
 * (and ContentMeasurePolicy, named only by it) into the start. Also its kind 7 (the stories details
 * screen's Compose content), built only by StoriesDetailsFragment.kt.
 */
public final class SwitchLambdaRest implements Function2 {
    public final byte kind;
    public final Object target;

    /**
     * The parameters come target first, then kind, the reverse of the field order.
     */
    public SwitchLambdaRest(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 4:
                ScopedStore scopedStore = (ScopedStore) this.target;
                Set set = (Set) obj;
                Snapshot arguments = (Snapshot) obj2;
                // The registry walk, running the results and clearing them all happen under one
                // lock. This keeps other users of that lock from seeing the results set
                // half-processed.
                synchronized (scopedStore.lock) {
                    ScatterSet registry = scopedStore.registry;
                    DispatchLambda3 dispatchLambda3 = new DispatchLambda3(set, scopedStore, (byte) 15);
                    BorderModifierFactory.l(1, dispatchLambda3);
                    Object[] elements = registry.elements;
                    long[] metadata = registry.metadata;
                    // Each long of metadata holds the control bytes of eight slots, one byte per
                    // slot. A table whose metadata has fewer than two longs is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Only groups that hold at least one occupied slot are visited
                            if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // The last group scans 7 slots and every earlier group scans 8.
                                // Example: with lastGroup 1, group 0 gives ~(-1) = 0, 0 >>> 31 =
                                // 0, so 8 slots; group 1 gives ~0 = -1, -1 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low control byte under 128 marks an occupied slot, and its
                                    // element sits at index group * 8 + slot.
                                    if ((255 & word) < 128) {
                                        dispatchLambda3.invoke(elements[(group << 3) + slot]);
                                    }
                                    // Shifting by one byte brings the next slot's control byte to
                                    // the bottom for the next test.
                                    word >>= 8;
                                }
                                // A scan of fewer than 8 slots only happens on the last group, so
                                // the walk ends there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the walk when the last group had no occupied slot and so
                            // was not scanned.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    MutableScatterSet results = scopedStore.results;
                    Object[] elements2 = results.elements;
                    long[] metadata2 = results.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group2 = 0;
                        while (true) {
                            long word2 = metadata2[group2];
                            // Same walk as the registry's above, over the results set.
                            if (((~word2 << 7) & word2 & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                    if ((255 & word2) < 128) {
                                        ((ActionEffect) elements2[(group2 << 3) + slot2]).h(Unit.INSTANCE);
                                    }
                                    word2 >>= 8;
                                }
                                if (slotCount2 != 8) {
                                    break;
                                }
                            }
                            if (group2 == lastGroup2) {
                                break;
                            }
                            group2++;
                        }
                    }
                    // The results are cleared only after every one has run, so each collected
                    // result runs once per apply.
                    scopedStore.results.clear();
                }
                return Unit.INSTANCE;
            case 7:
                StoriesDetailsFragment storiesDetailsFragment = (StoriesDetailsFragment) this.target;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer reports it may skip. Any other case draws.
                if (((intValue3 & 3) != 2 || !composer4.getSkipping())) {
                    StringResources2.f((ConfigurableBuilder) ColorUtils2.r(((ViewModelState) storiesDetailsFragment.viewModelLazy.getValue()).l, composer4).getValue(), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                kotlinx.coroutines.flow.StateFlow scopedFlowDelegate = (kotlinx.coroutines.flow.StateFlow) this.target;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                // Same skip test as kind 7. The flow's current value is read as a Number and
                // passed on as an int.
                if (((intValue4 & 3) != 2 || !composer5.getSkipping())) {
                    TextRowHelper.a(((Number) ColorUtils2.r(scopedFlowDelegate, composer5).getValue()).intValue(), 0, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchLambdaRest holds SwitchLambda kinds 4, 7 and 8 only");
        }
    }
}
