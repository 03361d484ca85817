package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Labels one recognized OCR point as "x: X, y: Y" for ContributionEventReporter's invalid-points
 * report (DatabaseQueryAction's kind 5).
 */
public final class OcrPointLabel implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Point2 point = (Point2) obj;
        return LabelFormatter.formatPair("x: ", point.x, point.y, ", y: ");
    }
}
