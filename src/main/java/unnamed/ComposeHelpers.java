package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Pieces that Compose inlines into layouts and when-expressions.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The ordinal of an enum stored as an int: 0 stands for null and every constant for its ordinal + 1.
     */
    public static int enumOrdinal(int value) {
        return value - 1;
    }

    /**
     * Remembers the new composite key hash and pushes it into the current node with the setter.
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposerUpdater.storeKeyHash(hash, composer, value, setter);
    }

    /**
     * Compose's DisposableEffect keyed on key: effect runs on entry and on a key change, and its result is disposed
     * before the next run and on leaving the composition.
     */
    public static void bindEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * Compose's CompositionLocalProvider: content sees the provided value.
     */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * A column's arrangement from the top.
     */
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();

    /**
     * The modifier with its composed parts resolved for this composer.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Compose's Modifier.composed without inspector information: factory builds the modifier in composition.
     */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /**
     * Kotlin's equality: both null, or equals.
     */
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /**
     * An index counted past Int.MAX_VALUE, as Kotlin's indexed loops report it.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
