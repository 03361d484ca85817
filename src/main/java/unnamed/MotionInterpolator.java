/*
 * Plans a one-dimensional move from a starting speed across a target distance, then samples it
 * over time. configure lays out a piecewise-linear velocity in one, two or three segments.
 * velocityAt evaluates that velocity, and getInterpolation evaluates its integral as a position.
 * getInterpolation records its input and its unshifted result, and getCurrentValue and isFinished
 * read those records, so both reflect the latest sample. reverse and offset only mirror and shift
 * the position that is returned.
 */
package unnamed;

public final class MotionInterpolator implements ydd {
    public float startValue;
    public float peakValue;
    public float endValue;
    public float accelTime;
    public float cruiseTime;
    public float decelDistance;
    public float accelPosition;
    public float cruisePosition;
    public float target;
    /**
     * Number of segments in use, from 1 to 3. After the last segment the velocity is zero and the
     * position holds that segment's end value.
     */
    public byte phase;
    public boolean reverse;
    public float offset;
    public float lastValue;
    public float lastInput;

    @Override
    public final boolean isFinished() {
        // Depends on an earlier getInterpolation call. It checks that the velocity is below 1e-5
        // and that the last position is within 1e-5 of target.
        return getCurrentValue() < 1.0E-5f && Math.abs(this.target - this.lastValue) < 1.0E-5f;
    }

    @Override
    public final float getCurrentValue() {
        boolean reverse = this.reverse;
        float value = velocityAt(this.lastInput);
        return reverse ? -value : value;
    }

    /**
     * The velocity is linear within each segment: start to peak over accelTime, peak to end over
     * cruiseTime, then end to zero over decelDistance. Example: start 2, peak 2, end 0, accelTime
     * 4, cruiseTime 2, phase 2; t = 5 gives 2 + (0 - 2) * 1 / 2 = 1.
     */
    public final float velocityAt(float t) {
        float accelTime = this.accelTime;
        if (t <= accelTime) {
            float startValue = this.startValue;
            return (this.peakValue - startValue) * t / accelTime + startValue;
        }
        byte phase = this.phase;
        if (phase != 1) {
            float remainingT = t - accelTime;
            float cruiseTime = this.cruiseTime;
            if (remainingT < cruiseTime) {
                float peakValue = this.peakValue;
                return (this.endValue - peakValue) * remainingT / cruiseTime + peakValue;
            }
            if (phase != 2) {
                float decelT = remainingT - cruiseTime;
                float decelDistance = this.decelDistance;
                if (decelT < decelDistance) {
                    float endValue = this.endValue;
                    return endValue - decelT * endValue / decelDistance;
                }
            }
        }
        return 0.0f;
    }

    /**
     * startPos acts as a starting speed and targetPos as a distance. Example with speed 2,
     * acceleration 1, target 10 and generous limits: 8 units are covered at speed 2 over 4 time
     * units, then the speed brakes to 0 over 2 more, ending at 10.
     */
    public final void configure(float startPos, float targetPos, float acceleration, float speedLimit, float timeLimit) {
        this.target = targetPos;

        // A zero value would make the later divisions by startPos infinite.
        if (startPos == 0.0f) {
            startPos = 1.0E-4f;
        }

        // The time and distance needed to brake from startPos to zero, that is v/a and v²/(2a).
        float rampTime = startPos / acceleration;
        float rampDistance = (startPos * rampTime) / 2.0f;

        // For a negative speed, a peak of sqrt(a*target + v²/2) lets accelerating and then braking
        // cover exactly target. If that peak reaches speedLimit, the speed is capped there and a
        // cruise is added between the two ramps (phase 3).
        if (startPos < 0.0f) {
            float buildingSpeed = (float) Math.sqrt(acceleration * (targetPos - ((-startPos) / acceleration) * startPos / 2.0f));
            if (buildingSpeed < speedLimit) {
                phase = 2;
                startValue = startPos;
                peakValue = buildingSpeed;
                endValue = 0.0f;
                accelTime = (buildingSpeed - startPos) / acceleration;
                cruiseTime = buildingSpeed / acceleration;
                accelPosition = ((startPos + buildingSpeed) * accelTime) / 2.0f;
                cruisePosition = targetPos;
                target = targetPos;
            } else {
                phase = 3;
                startValue = startPos;
                peakValue = speedLimit;
                endValue = speedLimit;
                accelTime = (speedLimit - startPos) / acceleration;
                decelDistance = speedLimit / acceleration;
                float accelDist = ((startPos + speedLimit) * accelTime) / 2.0f;
                float decelDist = (decelDistance * speedLimit) / 2.0f;
                cruiseTime = (targetPos - accelDist - decelDist) / speedLimit;
                accelPosition = accelDist;
                cruisePosition = targetPos - decelDist;
                target = targetPos;
            }
        } else if (rampDistance >= targetPos) {
            phase = 1;
            startValue = startPos;
            peakValue = 0.0f;
            accelPosition = targetPos;
            accelTime = (2.0f * targetPos) / startPos;
        } else {
            float cruiseDistance = targetPos - rampDistance;
            float cruiseDuration = cruiseDistance / startPos;

            if (cruiseDuration + rampTime < timeLimit) {
                phase = 2;
                startValue = startPos;
                peakValue = startPos;
                endValue = 0.0f;
                accelPosition = cruiseDistance;
                cruisePosition = targetPos;
                accelTime = cruiseDuration;
                cruiseTime = rampTime;
            } else {
                // When cruising and then braking does not fit in timeLimit, the move accelerates
                // first. Example: v 1, a 1, target 10, timeLimit 5 gives a peak of about 3.24.
                // With speedLimit 3 this becomes phase 3: accelTime 2, ramps covering 4 and 4.5,
                // and cruiseTime (10 - 4 - 4.5) / 3 = 0.5.
                float buildingSpeed = (float) Math.sqrt((startPos * startPos / 2.0f) + (acceleration * targetPos));
                accelTime = (buildingSpeed - startPos) / acceleration;
                cruiseTime = buildingSpeed / acceleration;
                if (buildingSpeed < speedLimit) {
                    phase = 2;
                    startValue = startPos;
                    peakValue = buildingSpeed;
                    endValue = 0.0f;
                    accelPosition = ((startPos + buildingSpeed) * accelTime) / 2.0f;
                    cruisePosition = targetPos;
                } else {
                    phase = 3;
                    startValue = startPos;
                    peakValue = speedLimit;
                    endValue = speedLimit;
                    accelTime = (speedLimit - startPos) / acceleration;
                    decelDistance = speedLimit / acceleration;
                    float accelDist = ((startPos + speedLimit) * accelTime) / 2.0f;
                    float decelDist = (decelDistance * speedLimit) / 2.0f;
                    cruiseTime = (targetPos - accelDist - decelDist) / speedLimit;
                    accelPosition = accelDist;
                    cruisePosition = targetPos - decelDist;
                    target = targetPos;
                }
            }
        }
    }

    /**
     * The integral of velocityAt, built up from accelPosition and cruisePosition at the segment
     * boundaries. After the final segment it holds accelPosition, cruisePosition or target for
     * phases 1, 2 and 3 respectively.
     */
    @Override
    public final float getInterpolation(float t) {
        float value;
        if (t <= this.accelTime) {
            value = (this.peakValue - this.startValue) * t * t / (this.accelTime * 2.0f) + this.startValue * t;
        } else if (this.phase == 1) {
            value = this.accelPosition;
        } else {
            float remainingT = t - this.accelTime;
            if (remainingT < this.cruiseTime) {
                value = (this.endValue - this.peakValue) * remainingT * remainingT / (this.cruiseTime * 2.0f) + (this.peakValue * remainingT + this.accelPosition);
            } else if (this.phase == 2) {
                value = this.cruisePosition;
            } else {
                float decelT = remainingT - this.cruiseTime;
                if (decelT <= this.decelDistance) {
                    float covered = this.endValue * decelT;
                    value = this.cruisePosition + covered - covered * decelT / (this.decelDistance * 2.0f);
                } else {
                    value = this.target;
                }
            }
        }
        this.lastValue = value;
        this.lastInput = t;
        return this.reverse ? this.offset - value : this.offset + value;
    }
}
