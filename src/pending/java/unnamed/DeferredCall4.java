/*
 * Defers one of four composable calls until Compose invokes it with a Composer. The byte kind
 * picks ListContent, ProgressOverlay, Description or Label, and first and second are cast to the
 * argument types that call needs. scale and the stored flags are passed on every invocation; the
 * second invoke argument is not read.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredCall4 implements Function2 {
    /**
     * 0 selects ListContent, 1 ProgressOverlay, 2 Description, and any other value Label.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final float scale;
    public final int flags;

    /**
     * Does not check that kind matches the types of first and second. A mismatch shows up only
     * when invoke runs, as a ClassCastException.
     */
    public DeferredCall4(Object first, Object second, float scale, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scale = scale;
        this.flags = flags;
    }

    /**
     * Kind 3 lands in the default branch, so first must be a String and second a Modifier.
     */
    public DeferredCall4(String first, float scale, Modifier second, int flags) {
        this.kind = 3;
        this.first = first;
        this.scale = scale;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Kind 1 routes to ProgressOverlay with first as a Function0 and second as an ComposableLambdaImpl.
     */
    public DeferredCall4(float scale, Function0 first, ComposableLambdaImpl second, int flags) {
        this.kind = 1;
        this.scale = scale;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        float scale = this.scale;
        Composer composer = (Composer) composerObject;
        Object first = this.first;
        switch (kind) {
            case 0:
                ListState listState = (ListState) first;
                Modifier modifier = (Modifier) second;
                // The lowest bit is ORed in before updateChangedFlags; for example, stored flags
                // of 6 are passed as 7.
                ListComponents.ListContent(listState, modifier, scale, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                Function0 supplier = (Function0) first;
                ComposableLambdaImpl border = (ComposableLambdaImpl) second;
                ComposeComponents.ProgressOverlay(scale, supplier, border, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                // In this branch, second must be a TextStyle rather than a Modifier.
                String description = (String) first;
                TextStyle positionKey = (TextStyle) second;
                TextFieldComponents.Description(description, positionKey, scale, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                String label = (String) first;
                Modifier labelModifier = (Modifier) second;
                IoUtils.Label(label, scale, labelModifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
