/*
 * Visitor step for a fragment action whose content names a variable found in the scope: the
 * variable is stored in the shared map under a key built from the diagnostic path and last
 * segment, then the base visit runs. An existing entry for a key is never replaced, and a missing
 * reference or variable skips both the map and the base visit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import java.util.Map;

public final class CacheAwareRequestHandler extends DivRenderUtils {

    public final Map cache;

    public CacheAwareRequestHandler(Map cache) {
        this.cache = cache;
    }

    @Override
    public final Object visitFragment(ActionSuccess action, ExpressionScope scope, Diagnostic diagnostic) {
        String reference = action.content.reference;
        if (reference != null) {
            VariableHolder variable = scope.lookup(reference);
            if (variable != null) {
                // Example: path "root/list" with last segment "item" gives key "root/list/item";
                // an empty segments list makes last throw.
                String key = diagnostic.path() + "/" + (String) CollectionsKt.last(diagnostic.segments);
                Map cache = this.cache;
                Object existing = cache.get(key);
                if (existing == null) {
                    VariableEntry entry = new VariableEntry(variable);
                    cache.put(key, entry);
                }
                super.visitFragment(action, scope, diagnostic);
            }
        }
        return Unit.INSTANCE;
    }

}
