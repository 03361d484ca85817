/*
 * Composable lambda that discards the changed value Compose passes in. It calls
 * Point2.renderContent with its stored mode OR 1 as the changed flags, plus the seed, content and
 * scope. For example, mode 0 gives flags 1 and mode 6 gives 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class RetryLambda extends Lambda implements Function2 {
    public final Placeable scope;
    public final Function2 content;
    public final long seed;
    public final byte mode;

    public RetryLambda(int mode, long seed, Function2 content, Placeable scope) {
        super(2);
        this.mode = (byte) mode;
        this.seed = seed;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        byte mode = this.mode;
        int changed = mode | 1;
        long seed = this.seed;
        Function2 content = this.content;
        Placeable scope = this.scope;
        Point2.renderContent(changed, seed, content, composer, scope);
        return Unit.INSTANCE;
    }
}
