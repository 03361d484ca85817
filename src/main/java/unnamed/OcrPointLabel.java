package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Labels one recognized OCR point as "x: X, y: Y" for ContributionEventReporter's invalid-points
 * report (DatabaseQueryAction's kind 5).
 */
public final class OcrPointLabel implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // GUESS: the recognized points are PointF (no caller of reportInvalidOcrPoints in the tree).
        android.graphics.PointF point = (android.graphics.PointF) obj;
        return "x: " + point.x + ", y: " + point.y;
    }
}
