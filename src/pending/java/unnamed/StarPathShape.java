/*
 * Builds the outline of an animated star or regular polygon as an Android Path for Lottie, from
 * keyframe animations for point count, position, rotation, radii and roundness. getPath computes
 * the path lazily and caches it: pathDirty is true while the cached path is current, and
 * onInvalidated clears it and asks the drawable host to redraw. The shape is drawn around the
 * origin, shifted to the animated position, closed, and then trimmed by the trim paths collected
 * in setContents. addValueCallback routes dynamic property overrides to the matching animation by
 * key identity.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

public final class StarPathShape implements PathContent, InvalidationListener, KeyPathElement {
    public final DrawableHost drawable;
    /**
     * Cached result of getPath; it is reset and refilled on each rebuild and returned by
     * reference.
     */
    public final Path path;
    /**
     * Scratch objects reused when measuring the last rounded polygon side; posTanBuffer receives
     * the x, y position from getPosTan.
     */
    public final Path trimSegmentPath;
    public final PathMeasure pathMeasure;
    public final float[] posTanBuffer;
    public final TrimPathHelper trimPaths;
    /**
     * True while path matches the current animation values; getPath rebuilds only when it is
     * false.
     */
    public boolean pathDirty;
    public final BaseKeyframeAnimation positionValue;
    public final BaseAnimatableValue pointsValue;
    public final BaseAnimatableValue rotationValue;
    public final BaseAnimatableValue innerRadiusValue;
    public final BaseAnimatableValue outerRadiusValue;
    public final BaseAnimatableValue innerRoundnessValue;
    public final BaseAnimatableValue outerRoundnessValue;
    public final boolean hidden;
    public final String name;
    public final boolean reversed;
    /**
     * Scales the star's Bezier control handles: handle length is radius × roundness × this value.
     */
    private static final float POLYSTAR_MAGIC_NUMBER = 0.47829f;
    public final int starType;

    /**
     * The inner radius and inner roundness animations exist only when starType is 1; for other
     * types they stay null and are neither registered nor listened to. Every other animation is
     * added to the lifecycle owner and gets this shape as its update listener.
     */
    public StarPathShape(DrawableHost host, LifecycleOwnerHost lifecycleOwner, PolystarSpec polystarSpec) {
        BaseAnimatableValue innerRadius;
        BaseAnimatableValue innerRoundness;
        this.path = new Path();
        this.trimSegmentPath = new Path();
        this.pathMeasure = new PathMeasure();
        this.posTanBuffer = new float[2];
        this.trimPaths = new TrimPathHelper((byte) 1);
        this.drawable = host;
        this.name = polystarSpec.name;
        this.starType = polystarSpec.starType;
        this.hidden = polystarSpec.hidden;
        this.reversed = polystarSpec.reversed;
        this.pointsValue = polystarSpec.points.createAnimation();
        this.positionValue = polystarSpec.position.createAnimation();
        this.rotationValue = polystarSpec.rotation.createAnimation();
        this.outerRadiusValue = polystarSpec.outerRadius.createAnimation();
        this.outerRoundnessValue = polystarSpec.outerRoundness.createAnimation();
        if (starType == 1) {
            innerRadius = polystarSpec.innerRadius.createAnimation();
            this.innerRadiusValue = innerRadius;
            innerRoundness = polystarSpec.innerRoundness.createAnimation();
            this.innerRoundnessValue = innerRoundness;
        } else {
            innerRadius = null;
            this.innerRadiusValue = null;
            this.innerRoundnessValue = null;
            innerRoundness = null;
        }
        lifecycleOwner.addAnimation(this.pointsValue);
        lifecycleOwner.addAnimation(this.positionValue);
        lifecycleOwner.addAnimation(this.rotationValue);
        lifecycleOwner.addAnimation(this.outerRadiusValue);
        lifecycleOwner.addAnimation(this.outerRoundnessValue);
        if (starType == 1) {
            lifecycleOwner.addAnimation(innerRadius);
            lifecycleOwner.addAnimation(innerRoundness);
        }
        this.pointsValue.addUpdateListener(this);
        this.positionValue.addUpdateListener(this);
        this.rotationValue.addUpdateListener(this);
        this.outerRadiusValue.addUpdateListener(this);
        this.outerRoundnessValue.addUpdateListener(this);
        if (starType == 1) {
            innerRadius.addUpdateListener(this);
            innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void onInvalidated() {
        // Clearing the flag makes the next getPath rebuild before the host redraws.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only the first list is read; trim paths of type 1 are kept, and this shape is added as
        // their listener.
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            if ((content instanceof TrimPath) && ((TrimPath) content).type == 1) {
                this.trimPaths.entries.add((TrimPath) content);
                ((TrimPath) content).addListener(this);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(LottieValueCallback valueCallback2, Object obj) {
        // Keys are compared by identity, so only the exact constants match; the inner-radius and
        // inner-roundness keys do nothing when those animations are null and fall through to the
        // remaining checks.
        if (obj == DynamicTextDefaults.weightSix) {
            this.pointsValue.setValueCallback(valueCallback2);
            return;
        }
        if (obj == DynamicTextDefaults.weightSeven) {
            this.rotationValue.setValueCallback(valueCallback2);
            return;
        }
        if (obj == DynamicTextDefaults.offsetPoint) {
            this.positionValue.setValueCallback(valueCallback2);
            return;
        }
        if (obj == DynamicTextDefaults.weightEight) {
            BaseKeyframeAnimation innerRadius = this.innerRadiusValue;
            if (innerRadius != null) {
                innerRadius.setValueCallback(valueCallback2);
                return;
            }
        }
        if (obj == DynamicTextDefaults.weightNine) {
            this.outerRadiusValue.setValueCallback(valueCallback2);
            return;
        }
        if (obj == DynamicTextDefaults.weightTen) {
            BaseKeyframeAnimation innerRoundness = this.innerRoundnessValue;
            if (innerRoundness != null) {
                innerRoundness.setValueCallback(valueCallback2);
                return;
            }
        }
        if (obj == DynamicTextDefaults.weightEleven) {
            this.outerRoundnessValue.setValueCallback(valueCallback2);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            // The cached path is still valid and is returned without recomputing.
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            // A hidden shape caches an empty path.
            this.pathDirty = true;
            return this.path;
        }
        // Branch 0 draws a star that alternates outer and inner vertices; branch 1 draws a polygon
        // with outer vertices only.
        int starType = Analytics.ordinal(this.starType);
        if (starType == 0) {
            float points = (Float) this.pointsValue.getValue();
            // Subtracting 90 degrees puts the first vertex straight above the centre, because
            // Android's y axis points down.
            double radians = Math.toRadians((this.rotationValue != null ? ((Float) this.rotationValue.getValue()).floatValue() : 0.0d) - 90.0d);
            double d2 = points;
            // Angle per point; half of it, f4, separates an outer vertex from the next inner one,
            // and reversed negates it to wind the other way. With 5 points f3 is 72 degrees and f4
            // is 36.
            float f3 = (float) (6.283185307179586d / d2);
            if (this.reversed) {
                f3 *= -1.0f;
            }
            float f4 = f3 / 2.0f;
            // Fractional part of the point count; a partial point is drawn when it is not zero.
            float f5 = points - (int) points;
            if (f5 != 0.0f) {
                // With a partial point, the start angle moves forward by the missing share of a
                // half step; for 5.5 points f5 = 0.5 and the start shifts by 18 degrees.
                radians += (1.0f - f5) * f4;
            }
            float floatValue2 = ((Float) this.outerRadiusValue.getValue()).floatValue();
            float floatValue3 = ((Float) this.innerRadiusValue.getValue()).floatValue();
            // Roundness values are percentages, so 100 becomes 1.0; a null animation counts as no
            // rounding.
            float floatValue4 = this.innerRoundnessValue != null ? ((Float) this.innerRoundnessValue.getValue()).floatValue() / 100.0f : 0.0f;
            float floatValue5 = this.outerRoundnessValue != null ? ((Float) this.outerRoundnessValue.getValue()).floatValue() / 100.0f : 0.0f;
            float f;
            float cos;
            float f2;
            if (f5 != 0.0f) {
                // A partial point starts at radius f, computed from the outer radius, the inner
                // radius and f5, and the first step covers only f5 of a half step.
                f = Analytics.interpolate(floatValue2, floatValue3, f5, floatValue3);
                cos = (float) (Math.cos(radians) * f);
                f2 = (float) (Math.sin(radians) * f);
                this.path.moveTo(cos, f2);
                radians += ((f3 * f5) / 2.0f);
            } else {
                cos = (float) (Math.cos(radians) * floatValue2);
                f2 = (float) (Math.sin(radians) * floatValue2);
                this.path.moveTo(cos, f2);
                radians += f4;
                // f = 0 marks the whole-number case, which turns off the partial-point adjustments
                // in the loop.
                f = 0.0f;
            }
            // Two vertices per point, rounded up: 5 points give 10 steps that end back at the
            // start angle, and 5.5 points give 12.
            double ceil = Math.ceil(d2) * 2.0d;
            boolean z = false;
            int i = 0;
            while (true) {
                double d5 = i;
                if (!(d5 < ceil)) {
                    break;
                }
                float f6 = z ? floatValue2 : floatValue3;
                // In the partial case the step after the second-to-last vertex shrinks to f5 of a
                // half step, and the last vertex uses radius f, landing on the partial start
                // point.
                float step = f != 0.0f && d5 == ceil - 2.0d ? (f3 * f5) / 2.0f : f4;
                if (f != 0.0f && d5 == ceil - 1.0d) {
                    f6 = f;
                }
                double d6 = f6;
                float cos3 = (float) (Math.cos(radians) * d6);
                float sin3 = (float) (Math.sin(radians) * d6);
                if (floatValue4 == 0.0f && floatValue5 == 0.0f) {
                    this.path.lineTo(cos3, sin3);
                } else {
                    // Handles lie perpendicular to each vertex's radius, because atan2 minus 90
                    // degrees gives the tangent direction at the previous point and at the current
                    // point.
                    double atan2 = (float) (Math.atan2(f2, cos) - 1.5707963267948966d);
                    float cos4 = (float) Math.cos(atan2);
                    float sin4 = (float) Math.sin(atan2);
                    double atan22 = (float) (Math.atan2(sin3, cos3) - 1.5707963267948966d);
                    float cos5 = (float) Math.cos(atan22);
                    float sin5 = (float) Math.sin(atan22);
                    float f7 = z ? floatValue3 : floatValue2;
                    float f8 = z ? floatValue4 : floatValue5;
                    float f9 = z ? floatValue5 : floatValue4;
                    // The outgoing handle uses the previous vertex's radius and roundness, and the
                    // incoming handle uses the current vertex's.
                    float f10 = f7 * f8 * POLYSTAR_MAGIC_NUMBER;
                    float f11 = cos4 * f10;
                    float f12 = f10 * sin4;
                    float f13 = z ? floatValue2 : floatValue3;
                    float f14 = f13 * f9 * POLYSTAR_MAGIC_NUMBER;
                    float f15 = cos5 * f14;
                    float f16 = f14 * sin5;
                    // For a partial point, the first outgoing handle and the last incoming handle
                    // shrink by f5 to fit the shorter edges.
                    if (f5 != 0.0f) {
                        if (i == 0) {
                            f11 *= f5;
                            f12 *= f5;
                        } else if (d5 == ceil - 1.0d) {
                            f15 *= f5;
                            f16 *= f5;
                        }
                    }
                    this.path.cubicTo(cos - f11, f2 - f12, f15 + cos3, sin3 + f16, cos3, sin3);
                }
                radians += step;
                z = !z;
                i++;
                // The current vertex becomes the previous one for the next segment's handles.
                cos = cos3;
                f2 = sin3;
            }
            PointF pointF = (PointF) this.positionValue.getValue();
            // The shape is built around the origin and then shifted to the animated position.
            this.path.offset(pointF.x, pointF.y);
            this.path.close();
        } else if (starType == 1) {
            // The polygon uses whole sides only, so 5.7 points draws a pentagon; zero points
            // leaves just the start point.
            int floor = (int) Math.floor(((Float) this.pointsValue.getValue()).floatValue());
            double radians2 = Math.toRadians((this.rotationValue != null ? ((Float) this.rotationValue.getValue()).floatValue() : 0.0d) - 90.0d);
            double d7 = floor;
            float floatValue7 = ((Float) this.outerRoundnessValue.getValue()).floatValue() / 100.0f;
            float floatValue8 = ((Float) this.outerRadiusValue.getValue()).floatValue();
            double d8 = floatValue8;
            float f18 = (float) (Math.cos(radians2) * d8);
            float f17 = (float) (Math.sin(radians2) * d8);
            this.path.moveTo(f18, f17);
            // Angle per side; the loop starts one side past the first vertex at the top.
            double d9 = (float) (6.283185307179586d / d7);
            double ceil2 = Math.ceil(d7);
            double d10 = radians2 + d9;
            int i2 = 0;
            while (true) {
                double d11 = i2;
                if (!(d11 < ceil2)) {
                    break;
                }
                float cos7 = (float) (Math.cos(d10) * d8);
                float sin7 = (float) (Math.sin(d10) * d8);
                if (floatValue7 != 0.0f) {
                    double atan23 = (float) (Math.atan2(f17, f18) - 1.5707963267948966d);
                    float cos8 = (float) Math.cos(atan23);
                    float sin8 = (float) Math.sin(atan23);
                    double atan24 = (float) (Math.atan2(sin7, cos7) - 1.5707963267948966d);
                    float cos9 = (float) Math.cos(atan24);
                    float sin9 = (float) Math.sin(atan24);
                    // Polygon handles are a quarter of radius × roundness long and lie along the
                    // tangents at both ends of the side.
                    float f19 = floatValue8 * floatValue7 * 0.25f;
                    float f20 = f19 * cos8;
                    float f21 = f19 * sin8;
                    float f22 = cos9 * f19;
                    float f23 = f19 * sin9;
                    if (d11 == ceil2 - 1.0d) {
                        // The closing segment stops just short of the start point so the join stays smooth.
                        Path segmentPath = this.trimSegmentPath;
                        segmentPath.reset();
                        segmentPath.moveTo(f18, f17);
                        float f24 = f18 - f20;
                        float f25 = f17 - f21;
                        float f26 = cos7 + f22;
                        float f27 = sin7 + f23;
                        segmentPath.cubicTo(f24, f25, f26, f27, cos7, sin7);
                        PathMeasure measure = this.pathMeasure;
                        measure.setPath(segmentPath, false);
                        // Stopping at 0.9999 of the measured length leaves a tiny gap, which the
                        // final close() fills with a straight line.
                        float length = measure.getLength() * 0.9999f;
                        float[] fArr = this.posTanBuffer;
                        measure.getPosTan(length, fArr, null);
                        this.path.cubicTo(f24, f25, f26, f27, fArr[0], fArr[1]);
                        f18 = cos7;
                        f17 = sin7;
                    } else {
                        this.path.cubicTo(f18 - f20, f17 - f21, cos7 + f22, sin7 + f23, cos7, sin7);
                        f18 = cos7;
                        f17 = sin7;
                    }
                    d10 += d9;
                } else {
                    f18 = cos7;
                    f17 = sin7;
                    // Without rounding, the last side is not drawn, because close() adds the
                    // straight line back to the start; 5 sides therefore need 4 lineTo calls.
                    if (d11 != ceil2 - 1.0d) {
                        this.path.lineTo(f18, f17);
                        d10 += d9;
                    }
                }
                i2++;
            }
            PointF pointF2 = (PointF) this.positionValue.getValue();
            this.path.offset(pointF2.x, pointF2.y);
            this.path.close();
        }
        this.path.close();
        // Trimming is applied to the finished, closed outline before it is cached.
        this.trimPaths.applyTo(this.path);
        // Marks the cache current until onInvalidated clears it.
        this.pathDirty = true;
        return this.path;
    }
}
