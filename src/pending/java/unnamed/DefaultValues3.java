/*
 * Shares one TypedHolder4 built from every EntryKind value in declaration order.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class DefaultValues3 {
	public static final TypedHolder4 defaults;

    static {
		defaults = new TypedHolder4(
				ArraysKt.asList(EntryKind.values()),
				SharedLambdas.defaultSelector,
				(byte) 8
		);
    }
}
