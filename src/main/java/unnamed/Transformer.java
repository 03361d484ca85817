/*
 * Interface with one method taking a TransformInput and a SuspendLambda and returning Object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Transformer {

  Object transform(TransformInput input, SuspendLambda continuation);
}
