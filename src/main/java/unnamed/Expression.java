package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class Expression {

	/**
	 * An expression that always resolves to value.
	 */
	public static JustValue constant(Object value) {
		return new JustValue(value);
	}

	public abstract Object resolve(ExpressionScope scope);

	public abstract Object key();

	/** resolve under the name DivKit's callers use. */
	public final Object a(ExpressionScope scope) {
		return resolve(scope);
	}

	/** resolve under the name the renderer's helpers use. */
	public final Object evaluate(ExpressionScope scope) {
		return resolve(scope);
	}

	/** resolveAndObserve under the name DivKit's callers use. */
	public final Disposable2 c(ExpressionScope scope, Function1 callback) {
		return resolveAndObserve(scope, callback);
	}

	/**
	 * The default returns EMPTY because an expression that cannot change needs no subscription.
	 */
	public Disposable2 observe(ExpressionScope scope, Function1 callback) {
		return Disposable2.EMPTY;
	}

	public Disposable2 resolveAndObserve(ExpressionScope scope, Function1 callback) {
		Object result = null;
		// Evaluation failures are swallowed. The callback runs only for a non-null result, but
		// observation is registered either way.
		try {
			result = resolve(scope);
		} catch (EvaluationException ignored) {
		}
		if (result != null) {
			callback.invoke(result);
		}
		return observe(scope, callback);
	}

	@Override
	public final boolean equals(Object other) {
		// Equality and hash depend only on key(), which must be non-null for hashing.
		if (!(other instanceof Expression)) return false;
		return Intrinsics.areEqual(key(), ((Expression) other).key());
	}

	@Override
	public final int hashCode() {
		return key().hashCode() * 16;
	}
}
