/*
 * A three-argument Function3 under its own type name, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
