package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout's measure policy under its own type, as PainterFactory hands it to an inlined layout
 * call; it measures exactly as the policy it holds.
 */
class PainterState(policy: MeasurePolicy) : MeasurePolicy by policy
