/*
 * On install, makes the activity delegate its context's layout inflater factory when none is set,
 * consumes the saved state under "androidx:appcompat", then calls create on the delegate.
 */
package unnamed;

import android.view.LayoutInflater;

public final class LayoutFactoryInstaller implements LayoutListener {
    public final AppCompatHost host;

    public LayoutFactoryInstaller(AppCompatHost host) {
        this.host = host;
    }

    @Override
    public final void onInstall(StateOwner context) {
        AppCompatHost host = this.host;
        ActivityDelegate delegate = host.getDelegate();
        ActivityDelegateImpl delegateImpl = (ActivityDelegateImpl) delegate;
        LayoutInflater inflater = LayoutInflater.from(delegateImpl.context);
        // LayoutInflater rejects a second factory, so an existing one is left in place.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(delegateImpl);
        } else {
            inflater.getFactory2();
        }
        host.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
        delegate.create();
    }
}
