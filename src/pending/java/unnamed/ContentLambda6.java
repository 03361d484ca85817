/*
 * Re-invokes ComposeComponents.K with the captured count, enabled, selected and action, so the
 * same call can be repeated later with unchanged arguments.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda6 implements Function2 {
	public final int count;
	public final boolean enabled;
	public final boolean selected;
	public final Function0 action;
	public final int flags;

	public ContentLambda6(int count, boolean enabled, boolean selected, Function0 Function0, int flags) {
		this.count = count;
		this.enabled = enabled;
		this.selected = selected;
		this.action = Function0;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The captured flags get their lowest bit set before updateChangedFlags adjusts them; for
		// example, flags 6 become 7 first.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		boolean isSelected = this.selected;
		ComposeComponents.K(this.count, this.enabled, isSelected, this.action, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
