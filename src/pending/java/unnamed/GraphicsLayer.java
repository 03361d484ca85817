/*
 * Describes a drawable layer by its transform (translation, scale, rotation about three axes,
 * pivot, camera distance) and its look (alpha, blend mode, elevation, shadow colors, outline,
 * clipping). It also covers its life cycle through draw, drawInto, invalidate, reset, release and
 * discard. Sizes, positions and pivot offsets are passed as single long values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayer {

    Typography DEFAULT = Typography.DEFAULT;

    void setRotationZ(float degrees);

    float getAlpha();

    float getCameraDistance();

    void setClip(boolean clip);

    float getRotationZ();

    void setBlendMode(int blendMode);

    void setAlpha(float alpha);

    void setSpotShadowColor(long color);

    Matrix getMatrix();

    void setCameraDistance(float distance);

    float getScaleY();

    float getTranslationX();

    int getAmbientShadowColor();

    float getTranslationY();

    void setTranslationX(float translationX);

    float getPivotX();

    void setTranslationY(float translationY);

    void setScaleX(float scaleX);

    void setOutline(Outline outline, long size);

    void setAmbientShadowColor(int color);

    void release();

    void drawInto(DrawCanvas canvas);

    int getBlendMode();

    androidx.compose.ui.graphics.Canvas getCanvasHolder();

    void draw(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection, DrawLayer layer, DrawBlock block);

    void setRotationY(float degrees);

    void setPosition(int x, int y, long size);

    float getPivotY();

    /**
     * Compositing support is reported as true unless an implementation overrides this.
     */
    default boolean isCompositingSupported() {
        return true;
    }

    float getRotationY();

    void setPivotOffset(long offset);

    long getPosition();

    void reset();

    void setRotationX(float degrees);

    float getElevation();

    void invalidate();

    long getSize();

    void setSize(long size);

    void discard();
}
