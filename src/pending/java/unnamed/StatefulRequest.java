/*
 * A RequestContract whose behaviour comes wholly from ObserverHub; the constructor only forwards
 * its four arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StatefulRequest extends ObserverHub implements RequestContract {
    public StatefulRequest(String str, Function2 handler, RequestContext context, TranslationCallbacks translationCallbacks) {
        super(str, handler, context, translationCallbacks);
    }
}
