/*
 * Compose layout-node interface. An implementer supplies createMediaPeriod from a MeasureScope, a
 * vb9 and a long. Each of the four default methods wraps this object in a different adapter and
 * passes it, with the coordinator, measurable and int, to its own io2 helper, returning that
 * helper's int.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.DelegatableNode;

public interface MediaSampleReader extends DelegatableNode {
    default int readFromBuffer(NodeCoordinator nodeCoordinator, vb9 measurable, int i) {
        return io2.M(new WrapperHolder3(this), nodeCoordinator, measurable, i);
    }

    MeasureResult createMediaPeriod(MeasureScope arrangeScope, vb9 measurable, long j);

    default int readFromCache(NodeCoordinator nodeCoordinator, vb9 measurable, int i) {
        return io2.N(new TypedHolder3(this, (byte) 16), nodeCoordinator, measurable, i);
    }

    default int readFromQueue(NodeCoordinator nodeCoordinator, vb9 measurable, int i) {
        return io2.L(new eg8(this), nodeCoordinator, measurable, i);
    }

    default int readFromSource(NodeCoordinator nodeCoordinator, vb9 measurable, int i) {
        return io2.O(new eg8(this), nodeCoordinator, measurable, i);
    }
}
