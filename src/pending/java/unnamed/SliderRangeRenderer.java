/*
 * Computes the on-screen rectangle of a slider's range indicator and exposes step data from the
 * host's track. The constructor picks the track region once. setThickness, setOffset and
 * setFraction store values that computeBounds reads later, so they must be set before bounds are
 * computed. Mode 0 draws a thickness-wide bar centered at fraction times offset. Any other mode
 * draws a bar whose leading edge sweeps across during the first half of the fraction and whose
 * trailing edge follows during the second half. computeBounds fills and returns one shared RectF,
 * so a caller's rectangle changes on the next call.
 */
package unnamed;

import android.graphics.RectF;

public final class SliderRangeRenderer implements SliderRenderer {
    /**
     * Set once in the constructor, and getRegion returns it for every index.
     */
    public final ListEventFactory region;
    /**
     * These three start at 0 and are written only by their setters.
     */
    public float thickness;
    public float offset;
    public float fraction;
    public final SliderHost host;
    public final RectF bounds;
    public final byte mode;

    @Override
    public final ListEventFactory getRegion(int index) {
        // Both branches return the same region, and the index argument is ignored.
        switch (mode) {
            case 0:
                return region;
            default: {
                return region;
            }
        }
    }

    @Override
    public final int getStepCount(int field) {
        byte mode = this.mode;
        SliderHost host = this.host;
        switch (mode) {
            case 0:
                {
                    SliderModel model = host.track;
                    // Only a RangeSliderTrack has a step count; any other track type reports 0,
                    // and the field argument is ignored.
                    return !(model instanceof RangeSliderTrack) ? 0 : ((RangeSliderTrack) model).stepCount;
                }
            default: {
                SliderModel model = host.track;
                return !(model instanceof RangeSliderTrack) ? 0 : ((RangeSliderTrack) model).stepCount;
            }
        }
    }

    @Override
    public final void setOffset(float value) {
        // offset is the span that computeBounds clamps the bar's movement to; both branches store
        // it the same way.
        switch (mode) {
            case 0:
                offset = value;
                return;
            default: {
                offset = value;
                return;
            }
        }
    }

    @Override
    public final int getStepIndex(int index) {
        byte mode = this.mode;
        SliderHost host = this.host;
        switch (mode) {
            case 0:
                // Delegates to the track for any track type, unlike the step count and step size
                // getters.
                return host.track.stepIndex();
            default: {
                return host.track.stepIndex();
            }
        }
    }

    @Override
    public final float getStepSize(int start) {
        byte mode = this.mode;
        SliderHost host = this.host;
        switch (mode) {
            case 0:
                {
                    SliderModel model = host.track;
                    // Any track that is not a RangeSliderTrack reports a step size of 0.0.
                    return !(model instanceof RangeSliderTrack) ? 0.0F : ((RangeSliderTrack) model).stepSize;
                }
            default: {
                SliderModel model = host.track;
                return !(model instanceof RangeSliderTrack) ? 0.0F : ((RangeSliderTrack) model).stepSize;
            }
        }
    }

    public SliderRangeRenderer(SliderHost sliderHost, byte mk) {
        this.mode = mk;
        // Case 1 and the default run identical code, and every method except computeBounds also
        // ignores the mode.
        switch (mk) {
            case 1: {
                this.host = sliderHost;
                this.bounds = new RectF();
                SliderModel sliderModel = sliderHost.track;
                ListEventFactory trackRegion;
                // For example, width 40 and height 10 with stepSize 4 pass 44 and 14 to copy; a
                // track that is neither list nor range is reported, and then throw null raises a
                // NullPointerException.
                if (!(sliderModel instanceof ListSliderTrack)) {
                    if (sliderModel instanceof RangeSliderTrack) {
                        // Range tracks grow their geometry by the step size on both axes.
                        TrackGeometry trackGeometry = ((RangeSliderTrack) sliderModel).geometry;
                        float expandedWidth = ((RangeSliderTrack) sliderModel).stepSize + trackGeometry.width;
                        float expandedHeight = ((RangeSliderTrack) sliderModel).stepSize + trackGeometry.height;
                        trackRegion = TrackGeometry.copy(trackGeometry, expandedWidth, expandedHeight, 4);
                    } else {
                        ErrorReporter.report();
                        throw null;
                    }
                } else {
                    trackRegion = ((ListSliderTrack) sliderModel).region;
                }
                this.region = trackRegion;
                break;
            }
            default:{
                this.host = sliderHost;
                this.bounds = new RectF();
                SliderModel sliderModel = sliderHost.track;
                ListEventFactory trackRegion;
                if (!(sliderModel instanceof ListSliderTrack)) {
                    if (sliderModel instanceof RangeSliderTrack) {
                        TrackGeometry trackGeometry = ((RangeSliderTrack) sliderModel).geometry;
                        float expandedWidth = ((RangeSliderTrack) sliderModel).stepSize + trackGeometry.width;
                        float expandedHeight = ((RangeSliderTrack) sliderModel).stepSize + trackGeometry.height;
                        trackRegion = TrackGeometry.copy(trackGeometry, expandedWidth, expandedHeight, 4);
                    } else {
                        ErrorReporter.report();
                        throw null;
                    }
                } else {
                    trackRegion = ((ListSliderTrack) sliderModel).region;
                }
                this.region = trackRegion;
                break;
            }
        }
    }

    @Override
    public final void setThickness(float value) {
        switch (mode) {
            case 0:
                thickness = value;
                break;
            default: {
                thickness = value;
                break;
            }
        }
    }

    @Override
    public final RectF computeBounds(float left, float top, float right, boolean isRightToLeft) {
        byte mode = this.mode;
        RectF bounds = this.bounds;
        SliderHost host = this.host;
        switch (mode) {
            case 0:
                {
                    SliderModel model = host.indicator;
                    float thickness = this.thickness;
                    // A zero thickness falls back to the indicator's width.
                    if (thickness == 0.0F) {
                        thickness = model.size().width();
                    }
                    float offset = this.offset;
                    if (isRightToLeft) {
                        // In right-to-left layout, the bar's center moves left from the left
                        // argument by fraction times offset instead of right.
                        float fraction = this.fraction * offset;
                        float halfThickness = thickness / 2.0F;
                        bounds.left = left - (fraction > offset ? offset : fraction) - halfThickness;
                        bounds.right = left - (fraction < 0.0F ? 0.0F : fraction) + halfThickness;
                    } else {
                        // The left edge clamps only below 0 and the right edge only above offset,
                        // so for a shift inside [0, offset] the bar is thickness wide; for
                        // example, left 10, offset 100, fraction 0.5 and thickness 4 give a shift
                        // of 50 and bounds from 58 to 62.
                        float fraction = this.fraction * offset;
                        float halfThickness = thickness / 2.0F;
                        bounds.left = (fraction < 0.0F ? 0.0F : fraction) + left - halfThickness;
                        bounds.right = left + (fraction > offset ? offset : fraction) + halfThickness;
                    }
                    // The top argument acts as the vertical center: the rectangle extends half the
                    // indicator height above and below it.
                    bounds.top = top - model.size().height() / 2.0F;
                    bounds.bottom = model.size().height() / 2.0F + top;
                    // Keep the bounds inside [0, right].
                    float left2 = bounds.left;
                    if (left2 < 0.0F) {
                        // Shifts the rectangle right by the overhang, so the left edge sits at 0.
                        bounds.offset(-left2, 0.0F);
                    }
                    float right2 = bounds.right;
                    // This shift runs after the left one, so a rectangle wider than right ends
                    // with its right edge at right even if its left edge goes below 0 again.
                    if (right2 > right) {
                        bounds.offset(-(right2 - right), 0.0F);
                    }
                    return bounds;
                }
            default:{
                SliderModel model = host.indicator;
                float thickness = this.thickness;
                if (thickness == 0.0F) {
                    thickness = model.size().width();
                }
                bounds.top = top - model.size().height() / 2.0F;
                float offset = this.offset;
                if (isRightToLeft) {
                    // Mirrors the left-to-right sweep: the left edge moves leftward during the
                    // first half, and the right edge retreats leftward during the second half.
                    float fraction = this.fraction;
                    float endFraction = (fraction - 0.5F) * offset * 2.0F;
                    float halfThickness = thickness / 2.0F;
                    bounds.right = left - (endFraction < 0.0F ? 0.0F : endFraction) + halfThickness;
                    float startFraction = fraction * offset * 2.0F;
                    bounds.left = left - (startFraction > offset ? offset : startFraction) - halfThickness;
                } else {
                    float fraction = this.fraction;
                    // For example, with left 10, offset 100 and thickness 4: fraction 0.25 gives
                    // end 50 and start -50, so bounds 8 to 62; fraction 0.75 gives end 150, capped
                    // to 100, and start 50, so 58 to 112; fraction 1 narrows the bar to 108 to
                    // 112.
                    float endFraction = offset * fraction * 2.0F;
                    float halfThickness = thickness / 2.0F;
                    bounds.right = (endFraction > offset ? offset : endFraction) + left + halfThickness;
                    float startFraction = (fraction - 0.5F) * offset * 2.0F;
                    bounds.left = left + (startFraction < 0.0F ? 0.0F : startFraction) - halfThickness;
                }
                bounds.bottom = model.size().height() / 2.0F + top;
                float left3 = bounds.left;
                if (left3 < 0.0F) {
                    bounds.offset(-left3, 0.0F);
                }
                float right3 = bounds.right;
                if (right3 > right) {
                    bounds.offset(-(right3 - right), 0.0F);
                }
                return bounds;
            }
        }
    }

    @Override
    public final void setFraction(int start, float f) {
        switch (mode) {
            case 0:
                // The start argument is ignored; only computeBounds reads the stored fraction.
                fraction = f;
                break;
            default: {
                fraction = f;
                break;
            }
        }
    }
}
