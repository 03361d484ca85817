package unnamed.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.TextRowHelper;

/**
 * TextRowHelper's blocks by kind: 4 is the recompose-scope block of InfoListItem (runs it again
 * with the arguments of its last pass); 2 is the content ActionOwnerHost provides its owner to,
 * which nothing builds: no body known. (AppComposeUtils' kind 7 is unnamed.RestartLambda.)
 */
public final class RestartLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final byte kind;

    public RestartLambda(Modifier modifier, String title, String subtitle, Integer icon, int changed, byte kind) {
        this.first = modifier;
        this.second = title;
        this.third = subtitle;
        this.fourth = icon;
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(Modifier modifier, MutableState stateHolder, ComposableLambda content, Object owner, byte kind) {
        this.first = modifier;
        this.second = stateHolder;
        this.third = content;
        this.fourth = owner;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 4) {
            TextRowHelper.InfoListItem((Modifier) first, (String) second, (String) third, (Integer) fourth,
                    (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("RestartLambda kind " + kind + ": no body known");
    }
}
