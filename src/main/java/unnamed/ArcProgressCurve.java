/*
 * Maps a value between start and end onto a path from (startX, startY) to (endX, endY), either a
 * straight line or a quarter ellipse. For the ellipse, the constructor builds arcLengthTable so
 * that equal steps of value cover equal arc length. setProgress turns a value into an angle and
 * stores its sine and cosine in sinValue/cosValue, and getDerivativeX/Y read that state, so
 * setProgress must run before them. While it builds the table, the curved branch writes into the
 * static UiHelpersKt.sinTable, which every instance shares.
 */
package unnamed;

import java.util.Arrays;

public final class ArcProgressCurve {
    public final float direction;
    public final float endX;
    public final float endY;
    public final float inverseRange;
    public final float arcLength;
    public final float[] arcLengthTable;
    public final float scaledLength;
    public final float startX;
    public final float startY;
    public final float minValue;
    public final float maxValue;
    public final float originX;
    public final float originY;
    public final float scaledDx;
    public final float scaledDy;

    /**
     * Written by setProgress and read by both derivative getters; both stay 0 until the first
     * setProgress.
     */
    public float sinValue;
    public float cosValue;

    public final boolean isLinear;

    public ArcProgressCurve(
            int orientation, float start, float end, float startX, float startY, float endX, float endY) {
        this.minValue = start;
        this.maxValue = end;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        float deltaX = endX - startX;
        float deltaY = endY - startY;

        // direction is -1 for orientation 1, for orientation 4 when deltaY > 0 and for orientation
        // 5 when deltaY < 0; every other case keeps 1.
        boolean isReversed = orientation == 1 || (orientation == 4 ? deltaY > 0.0f : orientation == 5 && deltaY < 0.0f);
        this.direction = isReversed ? -1.0f : 1.0f;
        float range = end - start;
        // If start equals end, inverseRange becomes infinite in float arithmetic.
        this.inverseRange = 1.0f / range;

        float[] table = new float[101];
        this.arcLengthTable = table;

        boolean isLinear = true;
        // Orientation 3 always takes the straight branch. Otherwise the path is straight when
        // start and end are within 0.001 of each other in x or in y, because a quarter ellipse
        // needs extent on both axes.
        if (orientation != 3) {
            boolean hasXRange = Math.abs(deltaX) < 0.001f;
            boolean hasYRange = Math.abs(deltaY) < 0.001f;
            isLinear = hasXRange || hasYRange;
        }

        // On the straight path, originX/originY hold the x and y change per unit of value.
        // scaledDx/scaledDy are NaN here, so the derivative getters return NaN, and arcLengthTable
        // stays all zeros.
        if (isLinear) {
            float length = (float) Math.hypot(deltaY, deltaX);
            this.arcLength = length;
            float scaled = length * inverseRange;
            this.scaledLength = scaled;
            this.originX = deltaX * inverseRange;
            this.originY = deltaY * inverseRange;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
        } else {
            this.scaledDx = deltaX * direction;
            this.scaledDy = deltaY * -direction;

            // Corner the quarter ellipse turns about: (startX, endY), or (endX, startY) when
            // reversed.
            float originXVal = startX;
            if (isReversed) {
                originXVal = endX;
            }
            this.originX = originXVal;

            float originYVal = endY;
            if (isReversed) {
                originYVal = startY;
            }
            this.originY = originYVal;

            // Samples x = sin(a) * dx, y = cos(a) * (startY - endY) in 1-degree steps. At a = 0
            // the offset is (0, startY - endY), which is the start point relative to (startX,
            // endY), and at 90 degrees it is (dx, 0), the end point.
            float prevSinVal = endX - startX;
            float prevCosVal = startY - endY;
            float cumulativeLength = 0.0f;
            float prevXOffset = 0.0f;
            float prevYOffset = prevCosVal;
            int i = 1;

            // Shared lookup table of cumulative arc lengths
            float[] arcTable = UiHelpersKt.sinTable;

            while (true) {
                // (i * 90.0) / 90.0 is just i, so the angle is i degrees in radians.
                double angle = (float) ((i * 90.0) / 90.0 * 0.017453292519943295);
                float currentSinVal = (float) Math.sin(angle);
                float currentCosVal = (float) Math.cos(angle);

                float xOffset = currentSinVal * prevSinVal;
                float yOffset = currentCosVal * prevCosVal;
                float dx = xOffset - prevXOffset;
                float dy = yOffset - prevYOffset;

                // Adds the chord between consecutive samples, so arcTable[i] approximates the arc
                // length from 0 to i degrees; index 0 is not written here.
                cumulativeLength += (float) Math.hypot(dx, dy);
                arcTable[i] = cumulativeLength;

                if (i == 90) break;

                i++;
                prevXOffset = xOffset;
                prevYOffset = yOffset;
            }

            this.arcLength = cumulativeLength;

            int j = 1;
            while (true) {
                // Dividing by the total turns entries 1..90 into fractions of the whole arc, and
                // entry 90 becomes exactly 1.
                arcTable[j] /= cumulativeLength;
                if (j == 90) break;
                j++;
            }

            int tableSize = arcLengthTable.length;
            // Inverts the table: for each arc fraction k/100 it finds the fraction of the
            // 90-degree sweep at which that much arc is covered.
            for (int k = 0; k < tableSize; k++) {
                float normalizedPos = k / 100.0f;
                int resultIndex = Arrays.binarySearch(arcTable, 0, 91, normalizedPos);

                if (resultIndex >= 0) {
                    this.arcLengthTable[k] = resultIndex / 90.0f;
                } else if (resultIndex == -1) {
                    this.arcLengthTable[k] = 0.0f;
                } else {
                    // A miss returns -(insertion point) - 1, so the target lies between entries
                    // offset-2 and offset-1. Example: if 0.50 falls between arcTable[44] = 0.49
                    // and arcTable[45] = 0.51, the search returns -46, localProgress is 0.5 and
                    // the entry becomes 44.5 / 90 ≈ 0.494.
                    int searchResultOffset = -resultIndex;
                    float lowerBound = arcTable[searchResultOffset - 2];
                    float upperBound = arcTable[searchResultOffset - 1];
                    float localProgress = (normalizedPos - lowerBound) / (upperBound - lowerBound);
                    this.arcLengthTable[k] = ((searchResultOffset - 2) + localProgress) / 90.0f;
                }
            }
            // Arc length per unit of value, which is the speed the derivative getters scale to.
            this.scaledLength = arcLength * inverseRange;
        }
        this.isLinear = isLinear;
    }


    public final float getDerivativeY() {
        float sinScaled = this.scaledDx * this.cosValue;
        float cosScaled = -this.scaledDy * this.sinValue;
        float magnitude = (float) Math.hypot(sinScaled, cosScaled);
        // Rescales the tangent (scaledDx * cos, -scaledDy * sin) to length scaledLength, so the
        // result is velocity along the path per unit of value, with its sign set by direction.
        float scaleFactor = this.scaledLength / magnitude;
        return cosScaled * this.direction * scaleFactor;
    }


    public final float getDerivativeX() {
        float sinScaled = this.scaledDx * this.cosValue;
        float cosScaled = -this.scaledDy * this.sinValue;
        float magnitude = (float) Math.hypot(sinScaled, cosScaled);
        float scaleFactor = this.scaledLength / magnitude;
        return sinScaled * this.direction * scaleFactor;
    }


    public final void setProgress(float newProgress) {
        // A reversed curve measures progress from maxValue and so reads its table from the other
        // end.
        float progress = this.direction == -1.0f ? (this.maxValue - newProgress) : (newProgress - this.minValue);
        float progressPercent = progress * this.inverseRange;

        float angleRadians;
        // Values outside the range clamp to the ends of the sweep without reading the table.
        if (progressPercent <= 0.0f) {
            angleRadians = 0.0f;
        } else if (progressPercent >= 1.0f) {
            angleRadians = 1.0f;
        } else {
            // Example: percent 0.374 gives indexFloat 37.4, so entries 37 and 38 and the fraction
            // 0.4 go to JsonHelper.interpolate. index + 1 is at most 100 because percent is below
            // 1.
            float indexFloat = progressPercent * 100.0f;
            int index = (int) indexFloat;
            angleRadians = JsonHelper.interpolate(this.arcLengthTable[index + 1], this.arcLengthTable[index], indexFloat - index, this.arcLengthTable[index]);
        }

        // The table value is a fraction of the quarter turn; multiplying it by π/2 gives the
        // angle.
        float theta = angleRadians * 1.5707964f;
        this.sinValue = (float) Math.sin(theta);
        this.cosValue = (float) Math.cos(theta);
    }
}
