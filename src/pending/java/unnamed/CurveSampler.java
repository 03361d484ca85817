/*
 * Samples a keyframed animation between two FloatVector endpoints. keys holds keyframe times in
 * milliseconds, ascending because segmentIndex binary-searches it. segments maps a key time to its
 * VectorizedKeyframeInfo value and easing, and duration bounds the timeline. sampleAt and
 * derivativeAt clamp the nanosecond time to [0, duration] milliseconds and call prepare for
 * buffers. They then either interpolate linearly between neighbouring keyframes or evaluate the
 * ArcCurveSet. Results go into reused buffers, so a vector returned from the interpolated paths is
 * overwritten by the next call.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class CurveSampler implements CurveFunction {
    public final IntArrayList keys;
    public final IntMapCache segments;
    public final int duration;
    public final Easing defaultEasing;

    /**
     * Reused result of sampleAt, created once by prepare from from.newVector(); every interpolated
     * sample returns this same object.
     */
    public FloatVector output;
    /**
     * Reused result of derivativeAt, created once by prepare from the reusable vector.
     */
    public FloatVector scratch;

    /**
     * Key times in seconds, filled by prepare and passed with segmentTypes to the ArcCurveSet.
     */
    public float[] times;
    public int[] segmentTypes;
    /**
     * Holds the SplineDefaults.emptySpline instance until a spline is built. Both sampling methods
     * compare against that instance to choose the linear path.
     */
    public ArcCurveSet spline;

    /**
     * The endpoints the current spline was built from; prepare rebuilds only when from or to no
     * longer equal these.
     */
    public FloatVector lastStart;
    public FloatVector lastEnd;

    /**
     * Spline output per component, sized to the vector size rounded up to even because each arc
     * fills two slots. samples serves sampleAt and scratchSamples serves derivativeAt.
     */
    public float[] samples;
    public float[] scratchSamples;

    public CurveSampler(IntArrayList keys, IntMapCache segments, int duration, Easing defaultEasing) {
        this.keys = keys;
        this.segments = segments;
        this.duration = duration;
        this.defaultEasing = defaultEasing;

        this.segmentTypes = SplineDefaults.emptyInts;
        this.times = SplineDefaults.emptyFloats;
        this.samples = SplineDefaults.emptyFloats;
        this.scratchSamples = SplineDefaults.emptyFloats;
        this.spline = SplineDefaults.emptySpline;
    }

    @Override
    public final FloatVector derivativeAt(long animationTimeNanos, FloatVector from, FloatVector to, FloatVector reusableVector) {
        long clampedTime = animationTimeNanos / 1_000_000;
        if (clampedTime < 0) clampedTime = 0;
        if (clampedTime > duration) clampedTime = duration;
        if (clampedTime < 0) return reusableVector;
        prepare(from, to, reusableVector);
        FloatVector result = scratch;

        if (spline == SplineDefaults.emptySpline) {
            // Without a spline the derivative is a one-millisecond finite difference: the sample
            // one millisecond earlier minus the sample at t, times 1000 for a per-second rate. At
            // t = 0 the earlier time also clamps to 0, so both calls sample the same time.
            FloatVector prevVec = sampleAt((clampedTime - 1) * 1_000_000, from, to, reusableVector);
            FloatVector nextVec = sampleAt(clampedTime * 1_000_000, from, to, reusableVector);
            int size = prevVec.getSize();
            for (int i = 0; i < size; i++) {
                result.set(i, (prevVec.get(i) - nextVec.get(i)) * 1000);
            }
        } else {
            int time = (int) clampedTime;
            // With the offset flag off, fractionAt returns eased time in seconds, on the same axis
            // as the arcs. It is then clamped to the first arc's start and the last arc's end.
            float fraction = fractionAt(segmentIndex(time), time, false);
            float[] sampleData = scratchSamples;
            ArcProgressCurve[][] splines = (ArcProgressCurve[][]) spline.arcs;
            float minTime = splines[0][0].minValue;
            float maxTime = splines[splines.length - 1][0].maxValue;
            if (fraction < minTime) fraction = minTime;
            if (fraction > maxTime) fraction = maxTime;

            int sampleLength = sampleData.length;
            boolean calculated = false;
            // The outer arcs index walks time segments, since the range check reads index 0 as the
            // start and the last index as the end; each inner arc fills two output slots. Only the
            // first segment with an arc ending at or after the fraction is evaluated before the
            // loop breaks. Linear arcs contribute originX and originY, which act as their slope;
            // curved arcs contribute their derivative at the fraction.
            for (int dim = 0; dim < splines.length; dim++) {
                int writeIndex = 0;
                int spIndex = 0;
                while (writeIndex < sampleLength - 1) {
                    ArcProgressCurve sp = splines[dim][spIndex++];
                    if (fraction <= sp.maxValue) {
                        if (sp.isLinear) {
                            sampleData[writeIndex++] = sp.originX;
                            sampleData[writeIndex++] = sp.originY;
                        } else {
                            sp.setProgress(fraction);
                            sampleData[writeIndex++] = sp.getDerivativeX();
                            sampleData[writeIndex++] = sp.getDerivativeY();
                        }
                        calculated = true;
                    } else {
                        writeIndex += 2;
                    }
                }
                if (calculated) break;
            }

            int resLen = sampleData.length;
            for (int i = 0; i < resLen; i++) {
                result.set(i, sampleData[i]);
            }
        }
        return result;
    }

    @Override
    public final int getStartTime() {
        return 0;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final FloatVector sampleAt(long animationTimeNanos, FloatVector from, FloatVector to, FloatVector reusableVector) {
        long clampedTime = animationTimeNanos / 1_000_000;
        if (clampedTime < 0) clampedTime = 0;
        if (clampedTime > duration) clampedTime = duration;
        int time = (int) clampedTime;
        IntKeyedMap segs = segments;

        // An exact keyframe wins first. Next come the endpoints: at or past duration the result is
        // to, and at or below 0 it is from. These return the keyframe or caller object itself, not
        // the output buffer.
        VectorizedKeyframeInfo segInfo = (VectorizedKeyframeInfo) segs.get(time);
        if (segInfo != null) return segInfo.vectorValue;
        if (time >= duration) return to;
        if (time <= 0) return from;

        prepare(from, to, reusableVector);
        FloatVector result = output;

        // Linear path: blends the keyframe values on either side of time using the eased progress
        // from fractionAt; a key with no stored value falls back to from or to. Example: keys [0,
        // 100, 200] with linear easing and time 150 give segment 1 and fraction 0.5, so each
        // component lands midway between the values at 100 and 200.
        if (spline == SplineDefaults.emptySpline) {
            int segmentIdx = segmentIndex(time);
            float fraction = fractionAt(segmentIdx, time, true);
            IntArrayList sk = keys;

            VectorizedKeyframeInfo s = (VectorizedKeyframeInfo) segs.get(sk.get(segmentIdx));
            FloatVector segFrom = s != null ? s.vectorValue : null;
            if (segFrom == null) segFrom = from;
            VectorizedKeyframeInfo e = (VectorizedKeyframeInfo) segs.get(sk.get(segmentIdx + 1));
            FloatVector segTo = e != null ? e.vectorValue : null;
            if (segTo == null) segTo = to;
            int size = result.getSize();
            for (int i = 0; i < size; i++) {
                float fromVal = segFrom.get(i);
                result.set(i, segTo.get(i) * fraction + (1.0f - fraction) * fromVal);
            }
        } else {
            float[] sampleData = samples;
            // On the spline path the fraction is eased time in seconds, so it is compared directly
            // with the arcs' minValue and maxValue.
            float fraction = fractionAt(segmentIndex(time), time, false);
            ArcProgressCurve[][] splines = (ArcProgressCurve[][]) spline.arcs;
            int lastXS = splines.length - 1;
            float minTime = splines[0][0].minValue;
            float maxTime = splines[lastXS][0].maxValue;
            int sampleLength = sampleData.length;

            if (fraction < minTime || fraction > maxTime) {
                // Outside the spline range: extrapolate linearly from the nearest end.
                boolean lastPart = fraction > maxTime;
                // Uses the first segment before the start and the last one after the end. It takes
                // the position at the boundary time nf and adds tf, the distance past nf, times
                // the slope there.
                lastXS = lastPart ? lastXS : 0;
                float nf = lastPart ? maxTime : minTime;
                float tf = fraction - nf;
                int dimSampleIndex = 0;
                int spIndex = 0;
                while (dimSampleIndex < sampleLength - 1) {
                    ArcProgressCurve sp = splines[lastXS][spIndex];
                    float originY = sp.originY;
                    float originX = sp.originX;
                    if (sp.isLinear) {
                        sampleData[dimSampleIndex] = originX * tf + MathHelpers.interpolate(sp.endX, sp.startX, (nf - sp.minValue) * sp.inverseRange, sp.startX);
                        sampleData[dimSampleIndex + 1] = originY * tf + MathHelpers.interpolate(sp.endY, sp.startY, (nf - sp.minValue) * sp.inverseRange, sp.startY);
                    } else {
                        sp.setProgress(nf);
                        sampleData[dimSampleIndex] = originX + sp.scaledDx * sp.sinValue + tf * sp.getDerivativeX();
                        sampleData[dimSampleIndex + 1] = originY + sp.scaledDy * sp.cosValue + tf * sp.getDerivativeY();
                    }
                    dimSampleIndex += 2;
                    spIndex++;
                }
            } else {
                // Inside the range, only the first segment with an arc ending at or after the
                // fraction is evaluated. Linear arcs interpolate from start to end point by
                // (fraction - minValue) * inverseRange. Curved arcs set their progress and add the
                // scaled sine and cosine terms to their origin.
                boolean calculated = false;
                for (int dim = 0; dim < splines.length; dim++) {
                    int dimSampleIndex = 0;
                    int spIndex = 0;
                    while (dimSampleIndex < sampleLength - 1) {
                        ArcProgressCurve sp = splines[dim][spIndex++];
                        if (fraction <= sp.maxValue) {
                            float startMinVal = sp.minValue;
                            float invRange = sp.inverseRange;
                            float startXVal = sp.startX;
                            if (sp.isLinear) {
                                sampleData[dimSampleIndex] = MathHelpers.interpolate(sp.endX, startXVal, (fraction - startMinVal) * invRange, startXVal);
                                float startYVal = sp.startY;
                                sampleData[dimSampleIndex + 1] = MathHelpers.interpolate(sp.endY, startYVal, (fraction - startMinVal) * invRange, startYVal);
                            } else {
                                sp.setProgress(fraction);
                                float originX = sp.originX;
                                sampleData[dimSampleIndex] = originX + sp.scaledDx * sp.sinValue;
                                float originY = sp.originY;
                                sampleData[dimSampleIndex + 1] = originY + sp.scaledDy * sp.cosValue;
                            }
                            dimSampleIndex += 2;
                            calculated = true;
                        } else {
                            dimSampleIndex += 2;
                        }
                    }
                    if (calculated) break;
                }
            }

            int resLen = sampleData.length;
            for (int i = 0; i < resLen; i++) {
                result.set(i, sampleData[i]);
            }
        }
        return result;
    }

    // Binary search for the last key at or before the given time.
    public final int segmentIndex(int time) {
        IntArrayList sk = keys;
        int i = sk.size;
        // An empty key list raises through Errors.raise; the throw that follows only ends the
        // branch.
        if (i <= 0) {
            Errors.raise("");
            throw null;
        }
        int low = 0;
        int high = i - 1;
        int index;
        while (true) {
            if (low > high) {
                index = -(low + 1);
                break;
            }
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows.
            int mid = (low + high) >>> 1;
            int key = sk.content[mid];
            if (key < time) {
                low = mid + 1;
            } else if (key <= time) {
                index = mid;
                break;
            } else {
                high = mid - 1;
            }
        }
        // Turns a miss into the index of the key just before time. With keys [0, 100, 200] and
        // time 150, the insertion point is 2; it arrives as -3 and becomes 1. A time before the
        // first key has insertion point 0, arrives as -1 and is returned unchanged.
        if (index < -1) index = -index - 2;
        return index;
    }

    public final float fractionAt(int segmentIndex, int time, boolean shouldAdjustOffset) {
        // Gives progress through the segment that starts at keys[segmentIndex]. At or past the
        // last key it returns time in seconds, and at the exact start key it returns that key in
        // seconds whichever flag is set. Otherwise it eases (time - k0) / (k1 - k0) with the
        // keyframe's easing or defaultEasing. With shouldAdjustOffset the eased fraction itself is
        // returned; without it the fraction is mapped back onto the segment in seconds. Example:
        // k0 = 100, k1 = 200, time 150, linear easing gives 0.5, or (0.5 * 100 + 100) / 1000 =
        // 0.15.
        IntArrayList sk = keys;
        int size = sk.size;
        if (segmentIndex >= size - 1) {
            return time / 1000f;
        }
        int k0 = sk.get(segmentIndex);
        int k1 = sk.get(segmentIndex + 1);
        if (time == k0) {
            return k0 / 1000f;
        }
        int segmentSize = k1 - k0;
        VectorizedKeyframeInfo info = (VectorizedKeyframeInfo) segments.get(k0);
        Easing interpolator = info != null ? info.interpolator : null;
        if (interpolator == null) interpolator = defaultEasing;
        float segmentTime = time - k0;
        float eased = interpolator.transform(segmentTime / segmentSize);
        if (shouldAdjustOffset) {
            return eased;
        }
        return (eased * segmentSize + k0) / 1000f;
    }

    public final void prepare(FloatVector from, FloatVector to, FloatVector reusableVector) {
        // Whether a spline already exists is captured before anything else. While none exists,
        // prepare stops after the one-time set-up below.
        boolean returnToOrigin = spline != SplineDefaults.emptySpline;

        // One-time set-up on the first call: the output and scratch buffers, key times in seconds,
        // and a type of 0 for every segment.
        if (output == null) {
            output = from.newVector();
            scratch = reusableVector.newVector();
            IntArrayList sk = keys;
            float[] newTimes = new float[sk.size];
            int timesLen = newTimes.length;
            for (int i = 0; i < timesLen; i++) {
                newTimes[i] = sk.get(i) / 1000f;
            }
            times = newTimes;
            segmentTypes = new int[sk.size];
            int segmentCount = segmentTypes.length;
            for (int i = 0; i < segmentCount; i++) {
                VectorizedKeyframeInfo info = (VectorizedKeyframeInfo) segments.get(sk.get(i));
                int interpolationKind = 0;
                segmentTypes[i] = interpolationKind;
            }
        }

        if (!returnToOrigin) return;
        // An existing spline is rebuilt only when from or to differs, by equals, from the pair it
        // was built from.
        if (spline != SplineDefaults.emptySpline &&
                Intrinsics.areEqual(lastStart, from) &&
                Intrinsics.areEqual(lastEnd, to)) {
            return;
        }

        lastStart = from;
        lastEnd = to;

        // Rounds the component count up to even, so 3 becomes 4, because each arc covers two
        // components.
        int vectorSize = from.getSize() % 2 + from.getSize();
        samples = new float[vectorSize];
        scratchSamples = new float[vectorSize];

        IntArrayList sk = keys;
        // One column per key. A key at 0 or at duration with no stored keyframe takes from or to;
        // any other key must have a keyframe, whose value is copied.
        float[][] fullValues = new float[sk.size][];
        for (int i = 0; i < fullValues.length; i++) {
            float[] column;
            int keyTime = sk.get(i);
            VectorizedKeyframeInfo segInfo = (VectorizedKeyframeInfo) segments.get(keyTime);
            if (keyTime == 0 && segInfo == null) {
                column = new float[vectorSize];
                for (int dim = 0; dim < vectorSize; dim++) {
                    column[dim] = from.get(dim);
                }
            } else if (keyTime == duration && segInfo == null) {
                column = new float[vectorSize];
                for (int dim = 0; dim < vectorSize; dim++) {
                    column[dim] = to.get(dim);
                }
            } else {
                FloatVector keyValue = segInfo.vectorValue;
                column = new float[vectorSize];
                for (int dim = 0; dim < vectorSize; dim++) {
                    column[dim] = keyValue.get(dim);
                }
            }
            fullValues[i] = column;
        }
        // The new spline replaces the placeholder, so later calls with equal endpoints reuse it.
        spline = new ArcCurveSet(segmentTypes, times, fullValues);
    }
}
