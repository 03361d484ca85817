/*
 * Two-argument callback that re-invokes one of five composable render functions with the Composer
 * it receives, choosing the function by kind. The stored fields hold different types for different
 * kinds, so each constructor fixes which objects land in target, argument and extra, and invoke
 * casts them back to match. The second invoke argument must be a non-null Integer and its value is
 * not used.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Locale;

public final class ContentCall implements Function2 {
    public final boolean flag;
    
    public final Object target;
    
    public final int count;
    
    public final byte kind;
    
    public final Object argument;
    
    public final Object extra;

    /**
     * General constructor: the caller supplies kind, and the object types must match the casts
     * that kind's branch performs in invoke, or invoke fails with ClassCastException.
     */
    public ContentCall(Object target, boolean flag, Object callback, Object extra, int count, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = callback;
        this.extra = extra;
        this.count = count;
    }

    /**
     * Fixes kind 4, handled by invoke's default branch, with the locale in argument and the
     * modifier in extra.
     */
    public ContentCall(boolean flag, com.yandex.passport.api.d account, Locale locale, Modifier modifier, int count) {
        this.kind = (byte) 4;
        this.flag = flag;
        this.target = account;
        this.argument = locale;
        this.extra = modifier;
        this.count = count;
    }

    /**
     * Fixes kind 2 and turns the int flagValue into flag, any nonzero value meaning true; invoke
     * turns it back into 1 or 0.
     */
    public ContentCall(Modifier modifier, Function0 supplier, ItemType itemType, int count, int flagValue) {
        this.kind = (byte) 2;
        this.target = modifier;
        this.argument = supplier;
        this.extra = itemType;
        this.count = count;
        this.flag = flagValue != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Each branch sets the low bit of the stored count before passing it through
                // updateChangedFlags as the changed-flags argument.
                WarnLogger.DrawItemRow((ListItem) this.target, this.flag, (Function2) this.argument, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                LabelRenderer.renderLabel(RecomposeScopeImplKt.updateChangedFlags(this.count | 1), (Function0) this.argument, (Composer) obj, (Modifier) this.extra, (String) this.target, this.flag);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                DensityUtils.renderItem((Modifier) this.target, (Function0) this.argument, (ItemType) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.flag ? 1 : 0);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                SpecRenderer.render((ContentSpec) this.target, this.flag, (Function0) this.argument, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                com.yandex.passport.internal.ui.bouncer.chooser.i.c(this.flag, (com.yandex.passport.api.d) this.target, (Locale) this.argument, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
        }
    }
}
