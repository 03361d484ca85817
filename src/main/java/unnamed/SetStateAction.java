/*
 * Builds a selection from the source's fixed flag and passes it, with the target item, to the
 * stored two-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
	public final ItemLabel flow;
	public final int index;
	public final Function2 content;
	public final ListItem sink;

	public SetStateAction(ItemLabel source, int index, Function2 function2, ListItem target) {
		this.flow = source;
		this.index = index;
		this.content = function2;
		this.sink = target;
	}

	@Override
	public final Object invoke() {
		// A fixed source always yields the shared FixedSelection and ignores index; otherwise a
		// new IndexSelection wraps index, for example 3.
		Selection selection = this.flow.fixed ? FixedSelection.INSTANCE : new IndexSelection(this.index);
		Unit unit = Unit.INSTANCE;
		this.content.invoke(this.sink, selection);
		return unit;
	}
}
