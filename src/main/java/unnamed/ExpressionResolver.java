/*
 * Resolver contract: it says whether a target is supported and resolves a request by running a
 * block.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public interface ExpressionResolver extends ResolverBase {
    Boolean canResolve(ResolveTarget target);

    Object resolve(ResolveRequest request, Function2 block, SuspendLambda continuation);
}
