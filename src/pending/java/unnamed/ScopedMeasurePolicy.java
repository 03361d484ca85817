/*
 * Measure policy that copies the incoming scope's layout direction, density and font scale into
 * shared state before each pass. It then runs the measure block either with the regular scope
 * state or with the stored lookahead scope, and wraps the block's result together with the storage
 * and the index counter reached during the run.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class ScopedMeasurePolicy extends MeasurePolicyBase {

    public final MapStorage state;
    public final BinaryFunction measureBlock;

    public ScopedMeasurePolicy(MapStorage state, BinaryFunction measureBlock, String name) {

        super(name);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(

            MeasureScope arrangeScope,
            List list,
            long constraint) {

        MapStorage storage = this.state;

        // The scope state is updated in place on every measure, so the block always sees the
        // current scope's metrics.
        MeasureScopeState scopeState = storage.scopeState;
        scopeState.layoutDirection = arrangeScope.getLayoutDirection();
        scopeState.density = arrangeScope.getDensity();
        scopeState.fontScale = arrangeScope.getFontScale();

        boolean skipsLookahead = arrangeScope.isLookingAhead();

        BinaryFunction function = this.measureBlock;

        // The regular scope is used when the incoming scope is looking ahead or the node has no
        // lookahead root; otherwise the lookahead scope is used.
        if (skipsLookahead || storage.node.lookaheadRoot == null) {

            // Reset before the block runs; the value it holds afterwards is handed to the result.
            storage.measureIndex = 0;

            MeasureResult result = (MeasureResult) function.invoke(scopeState, new ConstraintsValue(constraint));

            return new ScopedMeasureResult(result, storage, storage.measureIndex, result);
        }

        // Same reset for the lookahead counter, whose final value goes into the lookahead result.
        storage.lookaheadIndex = 0;

        MeasureResult lookaheadResult = (MeasureResult) function.invoke(storage.lookaheadScope, new ConstraintsValue(constraint));

        return new LookaheadMeasureResult(lookaheadResult, storage, storage.lookaheadIndex, lookaheadResult);
    }
}
