package unnamed;

public final class ValueHolder4 implements ReceiverNode {

	public final DispatchAdapter wrapped;

	public ValueHolder4(final DispatchAdapter wrapped) {
		this.wrapped = wrapped;
	}

	@Override
	public final Object accept(final androidx.compose.ui.unit.Density measurer, final Object receiving) {
		// Always returns itself, whatever measurer and receiver are given.
		return this;
	}

	public final DispatchAdapter getWrapped() {
		return this.wrapped;
	}
}
