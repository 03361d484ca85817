/*
 * Shows OCR results word by word over a cropped camera view and lets the user tap a word.
 * setResultData gathers every word of every box, and redrawWords paints them into the result
 * bitmap as filled, outlined rounded shapes, with the selected word in the highlight colour.
 * Touches are tested in source coordinates: each point is mapped back through the inverted zoom,
 * crop and result matrices and checked against the word's bounds grown by 20 units. A press picks
 * the nearest hit word. A release on that same word selects it, maps its bounds to the screen and
 * asks the session's dialog host to show the word's text there; other releases, cancels and resets
 * clear the selection.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets;

import unnamed.ResultData;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionParams;
import unnamed.ColorMath;
import ru.yandex.common.utils.CommonUtils;
import unnamed.CropView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DragHelper;
import unnamed.ErrorStateViewController;
import unnamed.OcrBox;
import unnamed.OverlayDrawable;
import unnamed.OcrHintController;
import unnamed.OcrHintState;
import unnamed.RealtimeOcrPresenter;
import unnamed.RealtimeOcrView;
import unnamed.ResultListener;
import unnamed.RippleRenderer;
import unnamed.ShapeUtils;
import unnamed.OcrSessionPresenter;
import unnamed.OcrBottomBar;
import unnamed.ViewUtils;
import unnamed.RegionKey;
import unnamed.ByWordsResultView;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ByWordsResultViewImpl extends CropView implements ByWordsResultView {

    /**
     * Session presenter told about selections and clears. While it is null, taps only change the
     * highlight.
     */
    public OcrSessionPresenter listener;
    public final Matrix scaleMatrix;
    /**
     * Words in drawing order. selectedIndex and pressedIndex index into this list.
     */
    public final ArrayList words;
    /**
     * Index of the highlighted word, or -1 when none is selected.
     */
    public int selectedIndex;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public final float cornerRadius;
    public final CornerPathEffect cornerPathEffect;
    /**
     * Word chosen on the last press, or -1. It is set on down and cleared on every up or cancel.
     */
    public int pressedIndex;
    /**
     * Scratch rect that every hit test and distance calculation overwrites.
     */
    public final RectF hitRect;

    /**
     * Two-element scratch holding one x,y point that is mapped in place.
     */
    public final float[] pointBuffer;
    /**
     * Scratch that receives each inverted matrix in turn inside mapPointsToSource.
     */
    public final Matrix inverseMatrix;
    public final int highlightColor;

    public ByWordsResultViewImpl(Context context) {
        this(context, null, 0, 6, null);
    }

    public ByWordsResultViewImpl(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ByWordsResultViewImpl(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.scaleMatrix = new Matrix();
        this.words = new ArrayList();
        this.selectedIndex = -1;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth((float)this.getResources().getDimensionPixelSize(2131166140));
        paint2.setAntiAlias(true);
        this.strokePaint = paint2;
        this.cornerRadius = (float)this.getResources().getDimensionPixelSize(2131166141);
        this.cornerPathEffect = new CornerPathEffect(this.cornerRadius);
        this.pressedIndex = -1;
        this.hitRect = new RectF();
        this.pointBuffer = new float[2];
        this.inverseMatrix = new Matrix();
        int color = context.getColor(2131100493);
        this.highlightColor = color;
        // Tracked points may be drawn until a result containing boxes arrives.
        this.setCanDrawTrackedPoints(true);
    }


    // Bits 2 and 4 of the mask select the default attribute set and style.
    public ByWordsResultViewImpl(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void resetState() {
        super.resetState();
        this.clearSelection();
    }

    @Override
    public final OverlayDrawable createTrackedPointsDrawable() {
        Resources resources = this.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return new RippleRenderer(displayMetrics, () -> { invalidate(); return kotlin.Unit.INSTANCE; });
    }

    /**
     * Maps view points back in place by undoing zoom, then crop, then result: the reverse of the
     * forward mapping on release. For example, with only a 2× zoom, point (100, 40) becomes (50,
     * 20).
     */
    public final void mapPointsToSource(float[] points) {
        Matrix matrix = this.inverseMatrix;
        this.getZoomMatrix().invert(matrix);
        matrix.mapPoints(points);
        this.getCropMatrix().invert(matrix);
        matrix.mapPoints(points);
        this.getResultMatrix().invert(matrix);
        matrix.mapPoints(points);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Raw action codes: 0 is down, 1 is up, 2 is move and 3 is cancel. Any other code, such as
        // a secondary-pointer action, ends in return false.
        int action = event.getAction();
        Matrix matrix = this.scaleMatrix;
        ArrayList<RegionKey> wordList = this.words;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        // A cancelled gesture drops both the press and any selection.
                        this.pressedIndex = -1;
                        this.clearSelection();
                        return true;
                    }
                } else {
                    // Moves are consumed and change nothing. Only the up position decides the tap.
                    return true;
                }
            } else {
                float touchX = event.getX();
                float touchY = event.getY();
                // Releasing after a press that hit no word, for example on empty space, clears the
                // selection.
                if (this.pressedIndex == -1) {
                    this.clearSelection();
                    return true;
                }

                int size = wordList.size();
                int pressed = this.pressedIndex;
                // The bounds check guards against the word list shrinking between down and up.
                if (0 <= pressed && pressed < size) {
                    RegionKey word = wordList.get(pressed);
                    // The release must still fall inside the pressed word's padded bounds.
                    // Otherwise control drops to the clearing code below.
                    if (this.hitTestWord(word, touchX, touchY)) {
                        // Tapping the already selected word again only resets the press; no dialog
                        // is shown.
                        if (this.selectedIndex != this.pressedIndex) {
                            this.selectedIndex = this.pressedIndex;
                            this.redrawWords();
                            String text = word.text;
                            if (text != null) {
                                // Bounds are built with scaleMatrix and then mapped through the
                                // result, crop and zoom matrices, the reverse of
                                // mapPointsToSource. The screen rectangle is rounded to whole
                                // pixels for the dialog.
                                RectF bounds = highlightRect;
                                ShapeUtils.setRectFromBounds(bounds, word, matrix);
                                this.getResultMatrix().mapRect(bounds);
                                this.getCropMatrix().mapRect(bounds);
                                this.getZoomMatrix().mapRect(bounds);
                                Rect screenBounds = tmpBounds;
                                bounds.round(screenBounds);
                                OcrSessionPresenter resultListener = this.listener;
                                if (resultListener != null) {
                                    OcrSessionPresenter session = resultListener;
                                    ErrorStateViewController dialogHost = session.dialogHost;
                                    // The session source is read once and passed to the dialog
                                    // below.
                                    ActionParams source = session.sessionSource.get();

                                    // Each presenter pauses the camera, stops tracking, hides its
                                    // flow button and state view, and reports the tap as a
                                    // "realtime" box tap before the dialog opens.
                                    for(Object entry : ((ArrayList)session.getItems())) {
                                        RealtimeOcrPresenter presenter = (RealtimeOcrPresenter)entry;
                                        RealtimeOcrView view = presenter.view;
                                        view.onPauseCamera();
                                        OcrBottomBar bottomBar = view.bottomBar;
                                        if (bottomBar != null) {
                                            bottomBar.setTracking(false);
                                        }

                                        ViewUtils.hide(view.flowButtonView);
                                        OcrHintController stateController = view.stateController;
                                        if (stateController != null) {
                                            MutableStateFlow stateFlow = (MutableStateFlow) stateController.state;
                                            stateFlow.setValue(OcrHintState.HIDDEN);
                                        }

                                        presenter.controller.statistics.analytics.reportOcrBoxTap("realtime", null);
                                    }

                                    // Pending updates are cancelled before the visible rect is
                                    // set, so the dialog opens at this word's bounds.
                                    dialogHost.cancelPendingUpdates();
                                    dialogHost.visibleRect.set(screenBounds);
                                    dialogHost.listener.show(14, 14, text, source, true);
                                }
                            }
                        }
                        // After a selection or re-tap, the press is reset but the selection is
                        // kept.
                        this.pressedIndex = -1;
                        return true;
                    }
                }
                this.pressedIndex = -1;
                this.clearSelection();
                return true;
            }
        } else {
            float touchX = event.getX();
            float touchY = event.getY();
            // Every press starts with no word chosen, so a press that misses all words leaves -1.
            this.pressedIndex = -1;

            Iterator iterator = wordList.iterator();
            int index = 0;
            float bestDistance = 0.0F;
            while(iterator.hasNext()) {
                int nextIndex = index + 1;
                RegionKey word = (RegionKey) iterator.next();
                // Only words whose padded bounds contain the touch are candidates.
                if (this.hitTestWord(word, touchX, touchY)) {
                    RectF wordRect = this.hitRect;
                    // hitRect is refilled without the 20-unit padding, so distance is measured to
                    // the word's true bounds. A touch inside several padded words then picks the
                    // nearest one.
                    ShapeUtils.setRectFromBounds(wordRect, word, matrix);
                    float[] buffer = this.pointBuffer;
                    buffer[0] = touchX;
                    buffer[1] = touchY;
                    this.mapPointsToSource(buffer);
                    float localX = buffer[0];
                    float localY = buffer[1];
                    // Distance from the touch point to the word's bounds, zero when inside.
                    float distance;
                    if (wordRect.contains(localX, localY)) {
                        distance = 0.0F;
                    } else {
                        float left = wordRect.left;
                        if (localX <= wordRect.right && left <= localX) {
                            // Within the word's horizontal span, only the vertical gap counts. For
                            // a word spanning x 10..50 and y 10..20, the point (30, 25) gives 5.
                            distance = Math.min(Math.abs(wordRect.top - localY), Math.abs(wordRect.bottom - localY));
                        } else {
                            float top = wordRect.top;
                            if (localY <= wordRect.bottom && top <= localY) {
                                // Within the vertical span, only the horizontal gap counts. The
                                // same word and point (4, 15) give 6.
                                distance = Math.min(Math.abs(left - localX), Math.abs(wordRect.right - localX));
                            } else {
                                // Outside both spans, the distance is the smallest of the four
                                // distances to the corners.
                                distance = Math.min(
                                        Math.min(
                                            CommonUtils.distance(localX, localY, left, top),
                                            CommonUtils.distance(localX, localY, wordRect.left, wordRect.bottom)
                                        ),
                                        Math.min(
                                            CommonUtils.distance(localX, localY, wordRect.right, wordRect.top),
                                            CommonUtils.distance(localX, localY, wordRect.right, wordRect.bottom)
                                        )
                                    );
                            }
                        }
                    }

                    // The first hit is always taken. Later hits replace it only when strictly
                    // closer, so ties keep the earlier word.
                    if (distance < bestDistance || this.pressedIndex == -1) {
                        this.pressedIndex = index;
                        bestDistance = distance;
                    }
                }
                index = nextIndex;
            }

            // A down is consumed when a word was hit or a selection exists, so the up can act on
            // it. Returning false on down means this view receives no further events for the
            // gesture.
            if (this.pressedIndex != -1 || this.selectedIndex != -1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Draws the word twice with the same shape routine, fill first and then stroke, so the outline
     * sits on top. Any path cached on the word is dropped first.
     */
    public final void drawWord(RegionKey word, Canvas canvas, int fillColor, int strokeColor) {
        if (word.cachedPath != null) {
            word.cachedPath = null;
        }

        Paint fill = this.fillPaint;
        fill.setColor(fillColor);
        ShapeUtils.drawCurvedBorder(canvas, word, tmpPath, tmpRect, fill, this.scaleMatrix, this.cornerRadius, this.cornerPathEffect);
        Paint stroke = this.strokePaint;
        stroke.setColor(strokeColor);
        ShapeUtils.drawCurvedBorder(canvas, word, tmpPath, tmpRect, stroke, this.scaleMatrix, this.cornerRadius, this.cornerPathEffect);
    }

    /**
     * Erases the result bitmap to transparent and repaints every word. invalidate runs even when
     * there is no bitmap.
     */
    public final void redrawWords() {
        Bitmap bitmap = this.getResultBitmap();
        if (bitmap != null) {
            int index = 0;
            bitmap.eraseColor(0);
            ArrayList<RegionKey> wordList = this.words;
            int size = wordList.size();

            for(int i = 0; i < size; ++i) {
                RegionKey word = wordList.get(i);
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // Words are matched to the selection by their position in the list.
                if (index != this.selectedIndex) {
                    // Unselected words get a faint fill at alpha 17 and a mostly opaque outline at
                    // alpha 204, out of 255.
                    int fillColor = ColorMath.withAlpha(-16777216, 17);
                    int strokeColor = ColorMath.withAlpha(-1, 204);
                    this.drawWord(
                        word,
                        this.getResultCanvas(),
                        fillColor,
                        strokeColor
                    );

                } else {
                    Canvas canvas = this.getResultCanvas();

                    // The selected word gets the highlight colour at alpha 28 as its fill and at
                    // full strength as its outline.
                    int fillColor = ColorMath.withAlpha(this.highlightColor, 28);
                    this.drawWord(word, canvas, fillColor, this.highlightColor);
                }

                index += 1;
            }
        }

        this.invalidate();
    }

    /**
     * The 20-unit padding is added before the result, crop and zoom matrices are undone, so its
     * size on screen follows them. Under a 2× zoom alone it covers 40 pixels. This overwrites
     * hitRect and pointBuffer.
     */
    public final boolean hitTestWord(RegionKey word, float x, float y) {
        Matrix matrix = this.scaleMatrix;
        RectF rect = this.hitRect;
        ShapeUtils.setRectFromBounds(rect, word, matrix);
        rect.inset(-20.0F, -20.0F);
        float[] buffer = this.pointBuffer;
        buffer[0] = x;
        buffer[1] = y;
        this.mapPointsToSource(buffer);
        return rect.contains(buffer[0], buffer[1]);
    }

    public final void clearSelection() {
        // Returns early when nothing is selected, so repeated clears neither redraw nor touch the
        // dialog host.
        if (this.selectedIndex == -1) return;
        this.selectedIndex = -1;
        OcrSessionPresenter resultListener = listener;
        if (resultListener != null) {
            OcrSessionPresenter session = resultListener;
            Iterator iterator = ((ArrayList)session.getItems()).iterator();

            while(iterator.hasNext()) {
                Object entry = iterator.next();
                RealtimeOcrPresenter presenter = (RealtimeOcrPresenter)entry;
                // throws on a null entry
                presenter.getClass();
            }

            // Cancels the host's pending updates, then repaints the words without a highlight.
            session.dialogHost.cancelPendingUpdates();
        }

        this.redrawWords();
    }

    @Override
    public void setResultValues(float[] values) {

    }
    @Override
    public void setResultAngle(int angle) {

    }
    @Override
    public void setResultData(Object data) {
        setResultData((ResultData) data);
    }

    public void setResultData(ResultData payload) {

        if (payload != null) {
            // Resetting and then post-scaling gives a plain 1/scale matrix. A null payload keeps
            // the previous scale.
            float inverse = 1.0F / payload.scale;
            Matrix matrix = this.scaleMatrix;
            matrix.reset();
            matrix.postScale(inverse, inverse);
        }


        List nodes;
        ArrayList collected;
        if (payload != null) {
            nodes = payload.items;
            if (nodes != null) {
                collected = DragHelper.collectSubItems(nodes);
                nodes = (ArrayList)collected;
                ArrayList<RegionKey> wordList = this.words;
                // If there are no new boxes and no current words, nothing changes and no repaint
                // happens.
                if ((nodes == null || nodes.isEmpty()) && wordList.isEmpty()) {
                    return;
                }

                wordList.clear();
                // Tracked points are allowed only when the new result has no boxes.
                this.setCanDrawTrackedPoints(nodes == null || nodes.isEmpty());
                if (nodes != null) {
                    Iterator iterator = nodes.iterator();

                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        OcrBox node = (OcrBox)item;
                        // Words of each box are appended in box order, and boxes with a null word
                        // list are skipped. This order defines the indices used for selection.
                        List nodeWords = node.words;
                        if (nodeWords != null) {
                            wordList.addAll((Collection)nodeWords);
                        }
                    }
                }

                this.redrawWords();
                return;
            }
        }

        // A null payload or null item list clears the words and re-enables tracked points.
        collected = null;
        nodes = collected;
        ArrayList currentWords = this.words;
        if ((nodes == null || nodes.isEmpty()) && currentWords.isEmpty()) {
            return;
        }

        currentWords.clear();
        this.setCanDrawTrackedPoints(nodes == null || nodes.isEmpty());
        if (nodes != null) {
            Iterator iterator = nodes.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                OcrBox node = (OcrBox)item;
                List nodeWords = node.words;
                if (nodeWords != null) {
                    currentWords.addAll((Collection)nodeWords);
                }
            }
        }

        this.redrawWords();
    }

    public void setListener(OcrSessionPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void setListener(Object listener) {
        setListener((OcrSessionPresenter) listener);
    }

    /**
     * Scratch objects shared by every instance. highlightRect and tmpBounds are used only when a
     * word is selected on release.
     */
    public static final Path tmpPath = new Path();
    public static final RectF tmpRect = new RectF();
    public static final RectF highlightRect = new RectF();
    public static final Rect tmpBounds = new Rect();
}
