/*
 * Overlays OCR results on a zoomable image and lets the user tap or drag over text areas to have
 * them translated. setOcrData stores the recognition data and calls rebuildRectAreas, which
 * gathers the nodes for the current granularity (blocks, lines or words) and fills in cached
 * translations. onTouchEvent turns a tap or a drag into a view-space rectangle, and selectAreas
 * uses it to select or deselect nodes. Nodes without a cached translation go to the OCR manager
 * through requestTranslation, and a delayed task marks them as loading. onDraw paints each node
 * through drawNode, plus the live drag rectangle, and the manager's completion and error callbacks
 * cancel the pending loading task.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.devrel.wcl.R;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.FontSizeUtils;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.ocr.domains.RecognitionType;
import ru.yandex.translate.core.ocr.request.IOcrTrManager;
import ru.yandex.translate.core.ocr.request.OcrTrManager;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.FontUtils;

public class ImageRecognizeView extends SubsamplingScaleImageView implements View.OnTouchListener, OcrTrManager.OnTrResultListener {

    /**
     * Source-image coordinates of the current finger position and of the gesture start, set during
     * ACTION_MOVE; onDraw maps them back to view coordinates to draw the drag rectangle.
     */
    PointF touchPoint, startPoint;
    private Paint selectedPaint;
    private Paint selectionPaint;
    private Paint whitePaint;
    private Paint translationPaint;
    /**
     * View coordinates of the last move that passed the slop threshold. For a tap it stays at the
     * down position, so ACTION_UP produces a zero-size area there.
     */
    private PointF dragPoint;

    /**
     * Becomes true once a single-finger move passes five times touchSlop. While true, onTouchEvent
     * keeps handling events even when polygonPoints is set.
     */
    private boolean dragging = false;

    private boolean hasText = false;

    /**
     * View coordinates where the current gesture began. Null means no selection gesture is active,
     * so ACTION_UP selects nothing.
     */
    private PointF downPoint;

    /**
     * Nodes for the current recognition type; each one is drawn and hit-tested. The list is reused
     * and cleared on rebuild rather than replaced.
     */
    private List<JsonYandexOcrRecognition.NodeExt> rectAreas;
    private JsonYandexOcrRecognition.Data ocrData;
    private RecognitionType selectionType;
    private int touchSlop;
    private IOcrTrManager ocrManager;
    private LangPair langPair;
    private FontSizeUtils fontSizeUtils;
    /**
     * When non-null and no drag is active, onTouchEvent skips its own gesture handling and defers
     * to the base class.
     */
    private List<PointF> polygonPoints;
    /**
     * Gates the overlay in onDraw. It starts false, so no rectangles are drawn until
     * setEnabled(true).
     */
    private boolean enabled;
    /**
     * Bound to the main looper so UpdateOcrProgressTask runs on the UI thread.
     */
    private final StaticHandler handler = new StaticHandler(Looper.getMainLooper());
    /**
     * Holds the most recently posted loading task, so later calls can remove it from the handler
     * before it fires.
     */
    private volatile UpdateOcrProgressTask progressTask;

    public ImageRecognizeView(Context context) {
        this(context, null);
    }

    public ImageRecognizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        fontSizeUtils = new FontSizeUtils();
        fontSizeUtils.setSizeTester(new FontSizeUtils.SizeTester(8, 1000));
        // The manager receives this view as its listener, so onComplete and onError arrive here.
        ocrManager = new OcrTrManager(this);
        setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        setOnTouchListener(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        // Example: 480 dpi gives 480 / 60 = 8 px, and a drag then needs a move of 8 * 5 = 40 px.
        this.touchSlop = (int) (densityDpi / 60f);
        initPaints(context);
    }

    private void initPaints(Context context) {

        selectedPaint = new Paint();
        selectedPaint.setDither(true);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.ocr_selected));
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStrokeWidth(5);

        whitePaint = new Paint();
        whitePaint.setDither(true);
        whitePaint.setColor(ContextCompat.getColor(context, R.color.white_color));
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setStrokeWidth(5);

        translationPaint = new Paint();
        translationPaint.setDither(true);
        translationPaint.setColor(ContextCompat.getColor(context, R.color.ocr_tr));
        translationPaint.setStyle(Paint.Style.FILL);
        translationPaint.setStrokeWidth(5);

        selectionPaint = new Paint();
        selectionPaint.setDither(true);
        selectionPaint.setColor(ContextCompat.getColor(context, R.color.ocr_selection));
        selectionPaint.setStyle(Paint.Style.FILL);
        // Alpha 128 leaves the image visible under the drag rectangle.
        selectionPaint.setAlpha(128);
        selectionPaint.setStrokeWidth(5);

    }

    public void setLangPair(LangPair langPair) {
        this.langPair = langPair;
    }

    public void setOcrData(LangPair langPair, JsonYandexOcrRecognition.Data data) {
        // If either argument is null, the previous data, selection and areas stay as they were.
        if (data == null || langPair == null) {
            return;
        }
        ocrData = data;
        // The recognition type is re-read from preferences on every new data set, which replaces
        // any earlier setRecognitionType value.
        selectionType = AppPreferences.getInstance().getRecognitionType();
        this.langPair = langPair;
        hasText = checkHasText();

        rebuildRectAreas();
        invalidate();
    }

    public void setRecognitionType(RecognitionType type) {
        selectionType = type;
        rebuildRectAreas();
        invalidate();
    }

    /**
     * OCR coordinates are divided by the scale factor to give source-image pixels, then mapped
     * through the current zoom and pan. Example: x=200, w=100 and scale 2 give source x from 100
     * to 150. ocrData must already be set.
     */
    public RectF nodeToRect(JsonYandexOcrRecognition.Node node) {
        float scale = ocrData.getScaleFactor();
        float x1 = node.getX() / scale;
        float y1 = node.getY() / scale;
        float x2 = (node.getX() + node.getW()) / scale;
        float y2 = (node.getY() + node.getH()) / scale;
        PointF vTopLeft = sourceToViewCoord(x1, y1);
        PointF vBottomRight = sourceToViewCoord(x2, y2);
        return new RectF(vTopLeft.x, vTopLeft.y, vBottomRight.x, vBottomRight.y);
    }

    /**
     * Maps the node to view space the same way nodeToRect does, then chooses how to paint it from
     * its selection, loading and translation state.
     */
    public void drawNode(Canvas canvas, JsonYandexOcrRecognition.NodeExt node) {
        float scale = ocrData.getScaleFactor();
        float x1 = node.getX() / scale;
        float y1 = node.getY() / scale;
        float x2 = (node.getX() + node.getW()) / scale;
        float y2 = (node.getY() + node.getH()) / scale;
        PointF vTopLeft = sourceToViewCoord(x1, y1);
        PointF vBottomRight = sourceToViewCoord(x2, y2);
        if (node.isSelected()) {
            //fill rect
            Paint paint;
            // A loading node is filled with translationPaint; if no translation has arrived yet,
            // its source text is drawn on top.
            if(node.isLoading()){
                paint = translationPaint;
            }else if(StringUtils.isEmpty(node.getTr())){
                paint = selectedPaint;
            }else{
                paint =  whitePaint;
            }
            canvas.drawRect(vTopLeft.x,
                    vTopLeft.y,
                    vBottomRight.x,
                    vBottomRight.y,
                    paint);
            // A selected node with no translation that is not loading gets only the fill and no
            // text.
            if(paint == selectedPaint)
                return;
            RectF fillRect = new RectF(vTopLeft.x,
                    vTopLeft.y,
                    vBottomRight.x,
                    vBottomRight.y);
            boolean isSource = StringUtils.isEmpty(node.getTr());
            String text = isSource ? node.getText() : node.getTr();
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setSubpixelText(true);
            textPaint.setColor(Color.BLACK);

            // Only translated text in a special-font target language uses the font from FontUtils;
            // source text always uses sans serif.
            boolean convertToWest = LanguagesController.isSpecialFontLang(langPair.getTo());
            if(isSource || !convertToWest){
                textPaint.setTypeface(Typeface.SANS_SERIF);
            }else{
                FontUtils.applyFont(getContext(), textPaint);
            }
            // Picks a size at which the text fits the node rectangle before the layout wraps it to
            // the rectangle width.
            float s = fontSizeUtils.fitTextSize(text, fillRect, -1, textPaint);
            textPaint.setTextSize(s);

            @SuppressWarnings("deprecation")
            StaticLayout staticLayout = new StaticLayout(
                    text, textPaint, (int)fillRect.width(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false
            );
            canvas.save();
            // Blocks draw from the rectangle's top. Lines and words centre the first text line:
            // mid-height minus half the font height. Example: top 100, height 40, font height 20
            // gives 100 + 20 - 10 = 110.
            float paddingY = selectionType == RecognitionType.BLOCKS ? fillRect.top : -(textPaint.descent() - textPaint.ascent())/2f + (fillRect.top + (fillRect.height())/2f);
            canvas.translate(fillRect.left, paddingY);
            staticLayout.draw(canvas);
            canvas.restore();
        } else {
            // Unselected nodes get a plain selectedPaint fill with no text.
            canvas.drawRect(vTopLeft.x,
                    vTopLeft.y,
                    vBottomRight.x,
                    vBottomRight.y,
                    selectedPaint);
        }
    }

    /**
     * Drops the selection and cancels pending translations, then restores the language pair from
     * the main preferences.
     */
    public void reset() {
        clearSelection();
        setLangPair(MainPrefLanguageController.getInstance().getLangPair());
    }

    /**
     * Skips nodes with empty text and fills in a cached translation when one exists. Every added
     * node starts unselected.
     */
    private void addRectArea(JsonYandexOcrRecognition.NodeExt node) {
        if (StringUtils.isEmpty(node.getText())) {
            return;
        }
        if (StringUtils.isEmpty(node.getTr())) {
            String tr = ocrManager.getTranslation(langPair, node.getText());
            if (!StringUtils.isEmpty(tr)) {
                node.setTr(tr);
            }
        }
        node.setIsSelected(false);
        rectAreas.add(node);
    }

    public void clearSelection() {
        if (ocrManager != null) {
            // Pending translations are cancelled even when there are no areas to clear.
            ocrManager.cancel();
        }
        if (rectAreas == null || rectAreas.size() <= 0) {
            return;
        }
        for (JsonYandexOcrRecognition.NodeExt node : rectAreas) {
            node.setIsSelected(false);
            node.setIsLoading(false);
        }
        invalidate();
    }


    /**
     * Returns true as soon as any block, line or word has non-empty text, checking the block, then
     * its lines, then their words.
     */
    private boolean checkHasText() {
        if (ocrData == null || ocrData.getBlocks() == null || ocrData.getBlocks().size() == 0) {
            return false;
        }
        for (JsonYandexOcrRecognition.Blocks block : ocrData.getBlocks()) {
            if (!StringUtils.isEmpty(block.getText())) {
                return true;
            }
            if (block.getBoxes() != null) {
                for (JsonYandexOcrRecognition.Boxes boxes : block.getBoxes()) {
                    if (!StringUtils.isEmpty(boxes.getText())) {
                        return true;
                    }
                    if (boxes.getWords() != null) {
                        for (JsonYandexOcrRecognition.Words word : boxes.getWords()) {
                            if (!StringUtils.isEmpty(word.getText())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adds only the nodes matching the selection type: the block itself for BLOCKS, each line's
     * node for LINES, and each word's node for WORDS. A null type leaves the list empty.
     */
    private void rebuildRectAreas() {
        if (rectAreas == null) {
            rectAreas = new ArrayList<>();
        } else {
            rectAreas.clear();
        }
        if (ocrData == null || ocrData.getBlocks() == null || ocrData.getBlocks().size() == 0) {
            return;
        }
        for (JsonYandexOcrRecognition.Blocks block : ocrData.getBlocks()) {
            if (getSelectionType() == RecognitionType.BLOCKS) {
                addRectArea(block);
            }
            if (block.getBoxes() != null) {
                for (JsonYandexOcrRecognition.Boxes boxes : block.getBoxes()) {
                    if (getSelectionType() == RecognitionType.LINES) {
                        addRectArea(boxes.getNode());
                    }
                    if (getSelectionType() == RecognitionType.WORDS && boxes.getWords() != null) {
                        for (JsonYandexOcrRecognition.Words word : boxes.getWords()) {
                            addRectArea(word.getNode());
                        }
                    }
                }
            }
        }
    }

    public void drawRectAreas(Canvas canvas) {
        if (rectAreas != null) {
            for (JsonYandexOcrRecognition.NodeExt node : rectAreas) {
                drawNode(canvas, node);
            }
        }
    }

    /**
     * Returning false lets every event reach onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handle = false;
        // Selection gestures are tracked only when no polygon is set or a drag is already in
        // progress.
        if (polygonPoints == null || dragging) {

            int pointerCount = event.getPointerCount();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    dragging = false;
                    downPoint = new PointF(event.getX(), event.getY());
                    dragPoint = new PointF(event.getX(), event.getY());
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    if (downPoint != null) {
                        float downX = downPoint.x;
                        float downY = downPoint.y;
                        // For a drag, the end is the last touch mapped back to view space. For a
                        // tap, dragPoint still equals the down point, so the area is zero-size and
                        // hits a node only when the point lies strictly inside it.
                        PointF upPoint = dragging && touchPoint != null ? sourceToViewCoord(touchPoint.x, touchPoint.y) : dragPoint;
                        float upX = upPoint == null ? downPoint.x : upPoint.x;
                        float upY = upPoint == null ? downPoint.y : upPoint.y;
                        RectF area = new RectF(Math.min(downX, upX), Math.min(downY, upY), Math.max(upX, downX), Math.max(upY, downY));
                        selectAreas(area, dragging);
                    }
                    invalidate();
                    // Gesture state is cleared after every lift so the next ACTION_DOWN starts
                    // fresh.
                    dragging = false;
                    dragPoint = null;
                    downPoint = null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    PointF p = viewToSourceCoord(event.getX(), event.getY());
                    if (p != null) {
                        touchPoint = new PointF(p.x, p.y);
                        // The down point is converted at the current zoom so onDraw can draw the
                        // rectangle in the same source space as touchPoint.
                        startPoint = downPoint != null ? new PointF(viewToSourceCoord(downPoint).x, viewToSourceCoord(downPoint).y) : null;
                        if (pointerCount == 1 && downPoint != null) {
                            float dx = Math.abs(event.getX() - dragPoint.x);
                            float dy = Math.abs(event.getY() - dragPoint.y);
                            // Example: with touchSlop 8, a move of 40 px or more on either axis
                            // starts the drag. From then on dragPoint follows the finger and
                            // dragging stays true until the lift.
                            if (dx >= touchSlop * 5 || dy >= touchSlop * 5) {
                                dragPoint.x = event.getX();
                                dragPoint.y = event.getY();
                                dragging = true;
                            }
                            invalidate();
                            // Returning true skips the base class, so a single-finger move inside
                            // a selection gesture does not pan the image.
                            handle = true;
                        } else if (pointerCount == 1) {
                            handle = true;
                        }
                    }
                    break;
                // a second finger going down drops the current selection gesture
                case MotionEvent.ACTION_POINTER_2_DOWN:
                    // Clearing both points means the following ACTION_UP selects nothing.
                    dragPoint = downPoint = null;
                    break;
            }
        }
        // Multi-finger and unhandled events fall through to the base class, which provides zoom
        // and pan.
        return handle || super.onTouchEvent(event);
    }

    /**
     * Each intersecting node is selected, or toggled off if a tap hits a node that is already
     * selected. Each non-intersecting node is deselected, so every gesture replaces the previous
     * selection. Selected nodes get a cached translation when one exists; the rest are queued for
     * requestTranslation.
     */
    private void selectAreas(RectF area, boolean isDrag) {
        if (rectAreas == null || rectAreas.size() == 0) {
            return;
        }
        List<JsonYandexOcrRecognition.NodeExt> nodes = new ArrayList<>();
        boolean hasORC = false;
        for (JsonYandexOcrRecognition.NodeExt node : rectAreas) {
            RectF nodeRect = nodeToRect(node);
            if (RectF.intersects(area, nodeRect)) {
                if (node.isSelected() && !isDrag) {
                    if (progressTask != null) {
                        handler.removeCallbacks(progressTask);
                    }
                    node.setIsSelected(false);
                    node.setIsLoading(false);
                    continue;
                }
                node.setIsSelected(true);
                String tr = ocrManager.getTranslation(langPair, node.getText());
                if (StringUtils.isEmpty(tr)) {
                    node.clearTr();
                    nodes.add(node);
                } else {
                    hasORC = true;
                    node.setTr(tr);
                }
            } else {
                if (progressTask != null) {
                    handler.removeCallbacks(progressTask);
                }
                node.setIsSelected(false);
                node.setIsLoading(false);
            }
        }

        // The language pair is recorded as recently used only if at least one cached translation
        // was shown.
        if(hasORC)
            RecentlyUsedLangsController.getInstance().addLangPair(langPair);

        // Called even with an empty list so that any earlier loading task is cancelled.
        requestTranslation(nodes);
        if (isDrag) {
            LoggerHelper.reportOcrDragSelection(area);
        } else {
            LoggerHelper.reportOcrTapSelection();
        }
    }

    /**
     * Cancels the previous loading task, then posts a new one 400 ms later so that quick replies
     * never show the loading fill, and asks the manager to translate the nodes.
     */
    private void requestTranslation(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        if (progressTask != null) {
            handler.removeCallbacks(progressTask);
        }
        if (nodes.size() == 0) {
            return;
        }
        progressTask = new UpdateOcrProgressTask(this, nodes);
        handler.postDelayed(progressTask, 400);
        if (ocrManager != null) {
            ocrManager.translateNodes(nodes);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!b() || !enabled) {
            return;
        }
        drawRectAreas(canvas);

        // The live rectangle is drawn only while a drag is active.
        if (startPoint != null && touchPoint != null && dragging) {
            PointF touch = sourceToViewCoord(touchPoint.x, touchPoint.y);
            PointF start = sourceToViewCoord(startPoint.x, startPoint.y);
            float x1 = start.x;
            float y1 = start.y;
            float x2 = touch.x;
            float y2 = touch.y;
            canvas.drawRect(Math.min(x1, x2), Math.min(y1, y2),
                    Math.max(x2, x1), Math.max(y2, y1), selectionPaint);
        }
    }

    public RecognitionType getSelectionType() {
        return selectionType;
    }

    /**
     * Clears areas and gesture points but does not cancel translations the manager is already
     * running.
     */
    public void clearRectAreas() {
        if (rectAreas != null) {
            rectAreas.clear();
        }
        downPoint = null;
        dragPoint = null;
        invalidate();
    }

    public boolean hasText() {
        return hasText;
    }

    public List<JsonYandexOcrRecognition.NodeExt> getRectAreas() {
        return rectAreas;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only stores the flag; the overlay changes on the next draw.
        this.enabled = enabled;
    }

    /**
     * Marks its nodes as loading and schedules a redraw from whatever thread runs it. It is
     * removed from the handler if a reply or deselection comes first.
     */
    public static class UpdateOcrProgressTask implements Runnable {
        private List<JsonYandexOcrRecognition.NodeExt> nodes;
        private View view;

        UpdateOcrProgressTask(View view, List<JsonYandexOcrRecognition.NodeExt> nodes) {
            this.nodes = nodes;
            this.view = view;
        }

        @Override
        public void run() {
            for (JsonYandexOcrRecognition.NodeExt node : nodes) {
                node.setIsLoading(true);
            }
            view.postInvalidate();
        }
    }

    /**
     * Cancels the loading marker and redraws so the nodes are painted again with their current
     * state.
     */
    @Override
    public void onComplete() {
        if (progressTask != null) {
            handler.removeCallbacks(progressTask);
        }
        postInvalidate();
    }

    /**
     * Cancels a loading marker that has not fired yet. Nodes already marked loading keep that
     * state until they are deselected.
     */
    @Override
    public void onError() {
        if (progressTask != null) {
            handler.removeCallbacks(progressTask);
        }
    }
}
