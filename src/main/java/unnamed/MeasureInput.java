package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

/**
 * What a size computation reads: the density to convert with and the states holding the source and
 * target sizes (PackedSize values).
 */
public final class MeasureInput {
    public final Density measurer;
    public final State sourceSize;
    public final State targetSize;

    public MeasureInput(Density measurer, State sourceSize, State targetSize) {
        this.measurer = measurer;
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
    }
}
