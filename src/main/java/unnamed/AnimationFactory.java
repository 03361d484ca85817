package unnamed;
import androidx.compose.ui.node.DelegatableNode;

public interface AnimationFactory {
    /**
     * Builds a DelegatableNode from the given emitter.
     */
    DelegatableNode createAnimation(SharedFlowEmitter adapter);

    /**
     * Redeclaring this adds no requirement; Object's hashCode still satisfies it.
     */
    @Override
    int hashCode();
}
