/*
 * A Modifier node that adds itself to its host's HostChain when attached and removes itself when
 * detached. host must be set before onAttach runs, or reading its chain throws
 * NullPointerException.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;

public final class LifecycleAttachment extends Modifier.Node implements LifecycleCallbacks {
    public LifecycleOwner host;

    @Override
    public final void onAttach() {
        LifecycleOwner localHost = host;
        HostChain chain = localHost.chain;
        chain.add(this);
    }

    @Override
    public final void onDetach() {
        LifecycleOwner localHost = host;
        HostChain chain = localHost.chain;
        chain.remove(this);
    }
}
