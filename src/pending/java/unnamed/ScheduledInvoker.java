/*
 * Serves as a Compose restart callback that re-runs one of two composables with the arguments
 * captured at construction. The constructor fixes kind: 0 stores a Function0 target that is
 * re-rendered through IconButtonRenderer.render, and 1 stores a String target re-rendered through
 * JsonWriter2.write. invoke takes the Composer and an Integer, unboxes the Integer without using
 * its value, and passes the adjusted flags as the changed mask.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Recomposition callback for two composables; kind selects which one is invoked again.
public final class ScheduledInvoker implements Function2 {
	/**
	 * A Function0 when kind is 0 and a String when kind is 1; invoke casts it to match.
	 */
	public final Object target;
	public final boolean enabled;
	public final long timeoutMillis;
	public final Modifier scope;
	public final int flags;
	public final byte kind;

	/**
	 * Kind 0: target is the click Function0 handed to IconButtonRenderer.
	 */
	public ScheduledInvoker(boolean enabled, long timeoutMillis, Function0 target, Modifier scope, int flags) {
		this.kind = 0;
		this.enabled = enabled;
		this.timeoutMillis = timeoutMillis;
		this.target = target;
		this.scope = scope;
		this.flags = flags;
	}

	public ScheduledInvoker(Modifier scope, String target, boolean enabled, long timeoutMillis, int flags) {
		this.kind = 1;
		this.scope = scope;
		this.target = target;
		this.enabled = enabled;
		this.timeoutMillis = timeoutMillis;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object a, Object b) {
		final byte kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		final int flags = this.flags;
		final Object target = this.target;
		switch (kind) {
			case 0: {
				final Function0 onClick = (Function0) target;
				final Composer $composer = (Composer) a;
				((Integer) b).intValue();
				// Bit 1 is set in the captured flags before updateChangedFlags adjusts the mask
				// for the restarted call.
				final int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				IconButtonRenderer.render(enabled, timeoutMillis, onClick, scope, $composer, $changed);
				return unit;
			}
			// Covers kind 1, the only other value either constructor sets.
			default: {
				final String text = (String) target;
				final Composer $composer = (Composer) a;
				((Integer) b).intValue();
				final int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				JsonWriter2.write(scope, text, enabled, timeoutMillis, $composer, $changed);
				return unit;
			}
		}
	}
}
