package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

/**
 * Interpolates keyframes of a value that is blended into one reused object. kind 0 blends gradient
 * colors, kind 1 points and any other kind scales (GUESS from SourceFactory's order: its type 4 is
 * the transform's scale). The returned object is reused, so callers copy it to keep a value.
 */
public final class MultiTypeKeyframeInterpolator extends KeyframeEvaluator {
    public final byte kind;
    public final GradientColor gradientColor;
    public final PointF point = new PointF();
    public final ScaleXY scaleXY = new ScaleXY();

    public MultiTypeKeyframeInterpolator(List keyframes, byte kind) {
        super(keyframes);
        this.kind = kind;
        if (kind == 0) {
            // The blended gradient has as many stops as the first keyframe's gradient.
            com.airbnb.lottie.model.content.GradientColor start = keyframes.isEmpty() ? null
                    : (com.airbnb.lottie.model.content.GradientColor) ((Keyframe) keyframes.get(0)).startValue;
            int size = start == null ? 0 : start.getSize();
            this.gradientColor = new GradientColor(new float[size], new int[size]);
        } else {
            this.gradientColor = null;
        }
    }

    @Override
    public Object evaluateValue(Keyframe keyframe, float progress) {
        switch (this.kind) {
            case 0:
                this.gradientColor.lerp((com.airbnb.lottie.model.content.GradientColor) keyframe.startValue,
                        (com.airbnb.lottie.model.content.GradientColor) keyframe.endValue, progress);
                return this.gradientColor;
            case 1:
                return getValueAt(keyframe, progress, progress, progress);
            default: {
                ScaleXY start = (ScaleXY) keyframe.startValue;
                ScaleXY end = (ScaleXY) keyframe.endValue;
                if (start == null || end == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                LottieValueCallback valueCallback = this.valueCallback;
                if (valueCallback != null) {
                    ScaleXY value = (ScaleXY) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                            start, end, progress, getLinearProgress(), this.progress);
                    if (value != null) {
                        return value;
                    }
                }
                this.scaleXY.set(MiscUtils.lerp(start.getScaleX(), end.getScaleX(), progress),
                        MiscUtils.lerp(start.getScaleY(), end.getScaleY(), progress));
                return this.scaleXY;
            }
        }
    }

    /**
     * Points blend each axis with its own progress; the other kinds have no split dimensions.
     */
    @Override
    public Object getValueAt(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        if (this.kind != 1) {
            return super.getValueAt(keyframe, linearProgress, xProgress, yProgress);
        }
        PointF start = (PointF) keyframe.startValue;
        PointF end = (PointF) keyframe.endValue;
        if (start == null || end == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                    start, end, linearProgress, getLinearProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        this.point.set(start.x + xProgress * (end.x - start.x), start.y + yProgress * (end.y - start.y));
        return this.point;
    }
}
