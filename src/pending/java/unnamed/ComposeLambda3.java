/*
 * One Function2 class serves several Compose restart lambdas. invoke takes the Composer and a
 * changed Integer, then calls the composable picked by the stored class id with the two captured
 * objects and the stored flags. Ids 0 to 5 each have a case; any other id, such as the 6 set by
 * the last constructor, takes the default branch. Every branch returns Unit.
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

public final class ComposeLambda3 implements Function2 {
    public final byte $r8$classId;
    public final Object first;
    /**
     * Stored as a byte, so only the low 8 bits of the int survive: 300 becomes 44.
     */
    public final byte flags;
    public final Object second;

    public ComposeLambda3(Object first, Object second, int i, byte classId) {
        this.$r8$classId = classId;
        this.first = first;
        this.second = second;
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte classId = this.$r8$classId;
        Object unit = Unit.INSTANCE;
        byte flags = this.flags;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (classId) {
            case 0:
                ((Integer) changed).getClass();
                // Sets the lowest bit before updateChangedFlags, so stored flags of 6 become 7.
                MediaComposeUtils.renderAccountInfo((DateTimeText) firstArg, (Modifier) secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                ((Integer) changed).getClass();
                ComposeUiUtils.drawDividerRow((Modifier) secondArg, (ComposableLambdaImpl) firstArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 2:
                ((Integer) changed).getClass();
                ComposeUtils.SimpleList((IntKey3) firstArg, (Function0) secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 3:
                ((Integer) changed).getClass();
                // The argument order differs here: the flags come first and the Modifier last.
                LoadingComponents.ShowScaffold(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Function0) firstArg, (Composer) composer, (Modifier) secondArg);
                break;
            case 4:
                ((Integer) changed).getClass();
                DefaultTextStyle.Content((TextStyle) firstArg, (ComposableLambdaImpl) secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 5:
                ((Integer) changed).getClass();
                DensityUtils.Label((String) firstArg, (Function0) secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                ((Integer) changed).getClass();
                com.yandex.passport.sloth.ui.dependencies.c dependencies = (com.yandex.passport.sloth.ui.dependencies.c) firstArg;
                String str = (String) secondArg;
                Composer composerArg = (Composer) composer;
                // Unlike the other cases, the changed value is built from 1 alone, and the stored
                // flags go as a separate last argument.
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
                com.yandex.passport.sloth.ui.a1.b(dependencies, str, composerArg, mixBits, flags);
                break;
        }
        return unit;
    }

    /**
     * Fixes the id at 1; the modifier goes to second and the lambda to first, as case 1 expects.
     */
    public ComposeLambda3(Modifier modifier3, ComposableLambdaImpl extra, int i) {
        this.$r8$classId = 1;
        this.second = modifier3;
        this.first = extra;
        this.flags = (byte) i;
    }

    /**
     * Fixes the id at 6, which reaches the default branch; flags becomes the stored byte.
     */
    public ComposeLambda3(com.yandex.passport.sloth.ui.dependencies.c dependencies, String str, int i, int flags) {
        this.$r8$classId = 6;
        this.first = dependencies;
        this.second = str;
        this.flags = (byte) flags;
    }
}
