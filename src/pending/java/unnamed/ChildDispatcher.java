/*
 * Builds a StateDispatcher of kind 1 over the owner's authStateFlow, once, when constructed.
 */
package unnamed;

public final class ChildDispatcher {
	public final AuthViewModel owner;
	public final StateDispatcher dispatcher;

	public ChildDispatcher(AuthViewModel owner) {
		this.owner = owner;
		AuthStateSource flow = this.owner.authStateFlow;
		dispatcher = new StateDispatcher(flow, (byte) 1);
	}
}
