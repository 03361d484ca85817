/*
 * Modifier node that keeps an attached flag in step with onAttach and onDetach, and prints itself
 * as <tail>.
 */
package unnamed;

public final class TailNode extends androidx.compose.ui.Modifier.Node {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
