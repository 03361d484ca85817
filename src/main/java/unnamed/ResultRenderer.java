package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.List;

/**
 * The ResultDrawer that draws a translation result over the image: the image patch with the
 * recognized text erased (when there is one), then each region's translation written into the
 * region's bounds. The result views and the image layout hold it as their ResultDrawer; they set
 * the typeface for the result language on paint and the patch on imagePatch.
 */
public class ResultRenderer implements ResultDrawer {
    /** Scratch rect; drawing happens on the UI thread only. */
    public final RectF tmpRect = new RectF();
    /** The paint the translations are written with. */
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Typefaces by language code, for the language of the result. */
    public final FontSet typefaces;
    /** The image with the text erased, or null to draw the translations over the image as is. */
    public Patch imagePatch;

    public ResultRenderer(FontSet typefaces) {
        this.typefaces = typefaces;
    }

    /**
     * Draws the patch, then the translation of every region of every block. Region bounds and the
     * patch bounds are in image coordinates and go through scaleMatrix. inverseMatrix (the canvas
     * back to view pixels) is not used: the text is sized by its region alone.
     */
    public void draw(List blocks, Canvas canvas, Matrix scaleMatrix, Matrix inverseMatrix) {
        RectF rect = this.tmpRect;
        Patch patch = this.imagePatch;
        if (patch != null && patch.bitmap != null && patch.bounds != null) {
            rect.set(patch.bounds);
            scaleMatrix.mapRect(rect);
            canvas.drawBitmap(patch.bitmap, null, rect, null);
        }
        int blockCount = blocks.size();
        for (int i = 0; i < blockCount; i++) {
            List nodes = ((OcrBlock) blocks.get(i)).nodes;
            if (nodes == null) {
                continue;
            }
            int nodeCount = nodes.size();
            for (int j = 0; j < nodeCount; j++) {
                RegionKey node = (RegionKey) nodes.get(j);
                String text = node.translation;
                if (text == null || text.isEmpty()) {
                    continue;
                }
                ShapeUtils.setRectFromBounds(rect, node, scaleMatrix);
                drawFitted(canvas, text, rect);
            }
        }
    }

    /**
     * Writes the text on one line in the rect: the text size is the rect's height, and a text
     * wider than the rect is narrowed to fit; the line is centred vertically.
     */
    public final void drawFitted(Canvas canvas, String text, RectF rect) {
        float height = rect.height();
        float width = rect.width();
        if (height <= 0.0f || width <= 0.0f) {
            return;
        }
        TextPaint paint = this.paint;
        paint.setTextScaleX(1.0f);
        paint.setTextSize(height);
        float textWidth = paint.measureText(text);
        if (textWidth > width) {
            paint.setTextScaleX(width / textWidth);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2.0f;
        canvas.drawText(text, rect.left, baseline, paint);
    }
}
