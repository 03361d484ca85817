package unnamed.vu2;

import androidx.compose.ui.graphics.Shape;

/**
 * Named only by ViewUtils2.LabeledText, which nothing calls but its own restarter: the shape it
 * clips and fills its 36 dp box with, no members of its own.
 */
public interface ShapeStyle extends Shape {
}
