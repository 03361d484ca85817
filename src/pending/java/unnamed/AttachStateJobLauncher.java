package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.view.View;

/**
 * A {@link View.OnAttachStateChangeListener} that launches a coroutine once the view is
 * attached and then stops listening for attach changes. The scope is cancelled when the
 * view has detached.
 */
public final class AttachStateJobLauncher implements View.OnAttachStateChangeListener {
	public final CoroutineScope scope;
	public final HostView view;

	public CoroutineScope job;

	public AttachStateJobLauncher(CoroutineScope coroutineScope3, HostView view) {
		this.scope = coroutineScope3;
		this.view = view;
	}

	/**
	 * Reuses a scope kept from an earlier launch, or builds one. It then launches, stores the
	 * scope and stops listening.
	 */
	public final void launchOnAttach() {
		CoroutineScope coroutineScopeOwner = this.job;
		if (coroutineScopeOwner == null) {
			coroutineScopeOwner = ComposableCache.d(sx3.b);
		}
		ComposableCache.I(coroutineScopeOwner, null, 0, new SuspendLambdaState((byte) 16, null, this), 3);
		this.job = coroutineScopeOwner;
		// After removal, only the first attach launches work; later attach changes are not heard.
		this.view.removeOnAttachStateChangeListener(this);
	}

	@Override
	// android.view.View.OnAttachStateChangeListener
	public final void onViewAttachedToWindow(View v) {
		launchOnAttach();
	}

	@Override
	// android.view.View.OnAttachStateChangeListener
	public final void onViewDetachedFromWindow(View v) {
		// Per the class contract, detaching ends the scope. Clearing job makes a later
		// launchOnAttach build a fresh one.
		if (this.job != null) {
			ComposableCache.l(this.job, null);
		}
		this.job = null;
	}
}
