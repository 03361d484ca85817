/*
 * Captures a fixed set of arguments and replays them as a Function2 whose first argument is a
 * Composer. invoke passes every stored value, plus the composer, to zv.a and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Map;

public final class ServiceInvoker implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString owner;
    public final TextStyle settings;
    public final Function1 callback;
    public final Modifier source;
    public final boolean enabled;
    public final int flags;
    public final boolean verbose;
    public final byte mode;
    public final zd2 options;
    public final int timeoutMs;
    public final int retryCount;
    public final short priority;
    public final Map extras;

    /**
     * mode is narrowed to a byte and priority to a short, so larger values wrap. verbose is stored
     * as a boolean that is true for any non-zero int.
     */
    public ServiceInvoker(androidx.compose.ui.text.AnnotatedString owner, Modifier source, TextStyle settings, Function1 callback, int mode, boolean enabled, int flags, int verbose, Map extras, zd2 options, int timeoutMs, int retryCount, int priority) {
        this.owner = owner;
        this.source = source;
        this.settings = settings;
        this.callback = callback;

        this.mode = (byte) mode;
        this.enabled = enabled;
        this.flags = flags;
        this.verbose = verbose != 0;
        this.extras = extras;
        this.options = options;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.priority = (short) priority;
    }

    @Override
    public Object invoke(Object o, Object i) {
        Composer composer = (Composer) o;

        // timeoutMs is passed with its lowest bit forced on, so 4 becomes 5. Both it and
        // retryCount go through tp8.u, and verbose is turned back into 1 or 0. The second argument
        // of invoke is ignored.
        zv.a(
            this.owner, this.source, this.settings, this.callback, this.mode, this.enabled, this.flags, this.verbose ? 1 : 0, this.extras, this.options, composer, tp8.u(timeoutMs | 1), tp8.u(retryCount), this.priority);

        return Unit.INSTANCE;
    }
}
