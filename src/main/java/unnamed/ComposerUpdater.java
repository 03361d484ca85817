package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies property writes to the node that the composer is currently emitting, as the update
 * block of a layout node does (Compose's Updater, whose members Java cannot call by name).
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    /**
     * Writes value into the node through block when the node is new or value differs from the
     * one remembered at this slot.
     */
    public static void set(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Writes the composite key hash through setter when the node is new or the hash changed, then
     * runs reconcileBlock on the node, as the inlined layout emission does after the local map.
     */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 reconcileBlock) {
        set(setter, composer, Integer.valueOf(hash));
        reconcile(nodeComposer, reconcileBlock);
    }

    /**
     * Stores the composite key hash and writes it through setter; the caller has already seen that
     * the node is new or the hash changed.
     */
    public static void storeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** The same as set (the name the decompiled layout emissions call it by). */
    public static void u(Function2 block, Composer composer, Object value) {
        set(block, composer, value);
    }

    /** The same as reconcile (the name the decompiled layout emissions call it by). */
    public static void q(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    /** The same as reconcile (the name the decompiled layout emissions call it by). */
    public static void init(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    /**
     * Runs block on the node on every pass, new or not.
     */
    public static void reconcile(Composer composer, final Function1 block) {
        composer.apply(Unit.INSTANCE, new Function2() {
            @Override
            public Object invoke(Object node, Object unit) {
                block.invoke(node);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * A new interaction source, remembered at the composer's current slot (the remember block of
     * a slot that holds none yet).
     */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Writes the node's modifier through block (as set does), then gives the weight modifier
     * (weight, fill) for the next child of a row or column.
     */
    public static Modifier setThenWeight(Composer composer, Object modifier, Function2 block, float weight, boolean fill) {
        set(block, composer, modifier);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /**
     * The string resource id read inside a replace group with the given key, as each branch of a
     * conditional text does: startReplaceGroup, stringResource, endReplaceGroup.
     */
    public static String groupString(Composer composer, int key, int id) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * A packed TextUnit: the unit type in the upper 32 bits (0x100000000L is sp) and the value's
     * float bits in the lower 32, as Compose packs it; e.g. (19f, 0x100000000L) is 19.sp.
     */
    public static long createTextUnit(float value, long unitType) {
        return unitType | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }

    /**
     * CollectionEnumMappings' name for createTextUnit.
     */
    public static long pack(float value, long unitType) {
        return createTextUnit(value, unitType);
    }

    /**
     * CollectionEnumMappings' name for checkSpecified (before scaling a TextUnit).
     */
    public static void consume(long packedTextUnit) {
        checkSpecified(packedTextUnit);
    }

    /**
     * Arithmetic on a packed TextUnit needs a unit: an Unspecified size (unit bits 0) is refused,
     * as Compose's TextUnit checks do.
     */
    public static void checkSpecified(long packedTextUnit) {
        if ((packedTextUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** True when the device runs API level apiLevel or later (the ads SDK's version check). */
    public static boolean isApiAtLeast(int apiLevel) {
        return android.os.Build.VERSION.SDK_INT >= apiLevel;
    }
}
