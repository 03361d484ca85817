/*
 * Compose parent-data modifier carrying a DispatchAdapter for the layout to read back through
 * getWrapped.
 */
package unnamed;

public final class ValueHolder4 implements androidx.compose.ui.layout.ParentDataModifier {

	public final DispatchAdapter wrapped;

	public ValueHolder4(final DispatchAdapter wrapped) {
		this.wrapped = wrapped;
	}

	@Override
	public final Object modifyParentData(final androidx.compose.ui.unit.Density measurer, final Object receiving) {
		return this;
	}

	public final DispatchAdapter getWrapped() {
		return this.wrapped;
	}
}
