/*
 * Draws OCR-recognized text regions over a zoomable image and lets the user tap or drag to pick
 * regions whose translations are then painted inside them. setRecognitionData stores the OCR
 * result and the language pair, and rebuildRectAreas flattens its blocks, lines or words into one
 * NodeExt list, filling in any translation the translator returns at once. onTouchEvent turns a
 * tap or a drag into a selection rectangle. selectInRect then marks the nodes it hits and passes
 * those still lacking a translation to scheduleTranslation. onDraw paints every node by its
 * selected, loading or translated state, plus the live drag rectangle. OCR coordinates are divided
 * by the data's scale factor into source-image pixels and then mapped to view pixels.
 */
package ru.yandex.translate.ui;

import android.text.TextUtils;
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
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Blocks;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Boxes;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Data;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Node;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.NodeExt;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Words;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.LangHistory;
import ru.yandex.translate.core.TranslateSettings;
import ru.yandex.translate.ui.subscaleview.SubsamplingScaleImageView;

import ru.yandex.translate.utils.FontUtils;
import unnamed.MainHandler;
import unnamed.OcrCallbacks;
import unnamed.OcrStats;
import unnamed.OcrTranslator;
import unnamed.RecognitionType;
import unnamed.TextFitter;
import unnamed.TextSizeRange;
import unnamed.TranslateRunnable;
import unnamed.Translator;

/**
 * Through OcrCallbacks the translator can reach refresh and cancelTranslation, which manage the
 * delayed TranslateRunnable and trigger redraws.
 */
public class ImageOCRResultView extends SubsamplingScaleImageView implements View.OnTouchListener, OcrCallbacks {

    /**
     * Set only once the finger has moved at least five times touchSlop from its last anchor; on
     * lift it decides whether the gesture always selects or toggles.
     */
    private boolean dragging = false;
    /**
     * The view's own flag behind isEnabled and setEnabled; while it is false, onDraw shows only
     * the image with no rectangles.
     */
    private boolean enabled;

    /**
     * Both drag corners are kept in source-image coordinates, so the drag rectangle stays on the
     * same image area when onDraw maps it back after a zoom or pan.
     */
    PointF startPoint;
    PointF touchPoint;
    private boolean hasText = false;
    /**
     * Granularity of the selectable areas; rebuildRectAreas adds nodes only for BLOCKS, LINES or
     * WORDS, so a null value leaves the list empty.
     */
    private RecognitionType selectionType;
    private Data ocrData;
    /**
     * Flat list in block, line, word order, holding only nodes with non-empty text; it is cleared
     * in place rather than replaced.
     */
    private List<NodeExt> rectAreas;
    private LanguageDirection langPair;
    private Paint idlePaint;
    private Paint translatedPaint;
    private Paint loadingPaint;
    private Paint selectionPaint;
    private int touchSlop;

    private TextFitter textFitter;

    public ImageOCRResultView(Context context) {
        this(context, null);
    }

    public ImageOCRResultView(Context context, AttributeSet attr) {
        super(context, attr);
        initView();
    }

    private void initView() {
        textFitter = new TextFitter();
        // TextFitter picks each label's size from this range, so text never shrinks below 8 even
        // in very small boxes.
        textFitter.setSizeRange(new TextSizeRange(8, 1000));


        // translation service for ocr
        this.translator = new OcrTranslator(this);

        setOrientation(-1);
        this.setOnTouchListener(this);

        // distanza minima prima di considerare il gesto come un drag
        touchSlop = (int) (getResources().getDisplayMetrics().densityDpi / 60f);
        idlePaint = new Paint();
        idlePaint.setDither(true);

        idlePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ocr_idle));
        idlePaint.setStyle(Paint.Style.FILL);
        idlePaint.setStrokeWidth(5.0f);

        translatedPaint = new Paint();
        translatedPaint.setDither(true);
        translatedPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_selection_ripple));
        translatedPaint.setStyle(Paint.Style.FILL);
        translatedPaint.setStrokeWidth(5.0f);

        loadingPaint = new Paint();
        loadingPaint.setDither(true);
        loadingPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ocr_loading));
        loadingPaint.setStyle(Paint.Style.FILL);
        loadingPaint.setStrokeWidth(5.0f);


        selectionPaint = new Paint();
        selectionPaint.setDither(true);
        selectionPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ocr_selection));
        selectionPaint.setStyle(Paint.Style.FILL);
        // setAlpha after setColor overrides the colour's own alpha, leaving the drag rectangle
        // half transparent over the image.
        selectionPaint.setAlpha(128);
        selectionPaint.setStrokeWidth(5.0f);
    }

    public void setLangPair(LanguageDirection langPair) {
        this.langPair = langPair;
    }

    /**
     * A null argument is ignored and the previous data stays. The recognition type is re-read from
     * settings, replacing any earlier setRecognitionType value. ocrData and langPair must be set
     * before rebuildRectAreas, because addNode translates with langPair.
     */
    public void setRecognitionData(LanguageDirection languageDirection, Data data) {
        if (data == null || languageDirection == null) {
            return;
        }
        ocrData = data;
        selectionType = TranslateSettings.get().getRecognitionType();
        this.langPair = languageDirection;
        hasText = hasAnyText();
        rebuildRectAreas();
        invalidate();
    }

    /**
     * Rebuilds from the current ocrData, and addNode marks every node unselected, so switching
     * granularity drops the selection.
     */
    public void setRecognitionType(RecognitionType recognitionType) {
        selectionType = recognitionType;
        rebuildRectAreas();
        invalidate();
    }

    /**
     * Needs ocrData to be set. Example: scale factor 2 and a node with x 100, w 50 give source x
     * 50 to 75, which sourceToViewCoord then maps to screen pixels.
     */
    public RectF nodeToRect(Node node) {
        float scale = ocrData.getScaleFactor();

        float x1 = (float) node.getX() / scale;
        float y1 = (float) node.getY() / scale;
        float x2 = (float) (node.getX() + node.getW()) / scale;
        float y2 = (float) (node.getY() + node.getH()) / scale;

        PointF sPoint = sourceToViewCoord(x1, y1);
        PointF ePoint = sourceToViewCoord(x2, y2);

        return new RectF(sPoint.x, sPoint.y, ePoint.x, ePoint.y);
    }

    /**
     * An unselected node gets an idle box. A selected node gets the loading colour while loading,
     * the translated colour once it has a translation, and idle otherwise. Text is drawn only for
     * the loading and translated cases, so a loading node with no translation yet shows its
     * original text.
     */
    public void drawNode(Canvas canvas, NodeExt node) {
        float scale = ocrData.getScaleFactor();

        float x1 = (float) node.getX() / scale;
        float y1 = (float) node.getY() / scale;
        float x2 = (float) (node.getX() + node.getW()) / scale;
        float y2 = (float) (node.getY() + node.getH()) / scale;

        PointF sPoint = sourceToViewCoord(x1, y1);
        PointF ePoint = sourceToViewCoord(x2, y2);

        if (node.isSelected()) {
            Paint paint;
            if (node.isLoading()) {
                paint = loadingPaint;
            } else {
                paint = TextUtils.isEmpty(node.getTr()) ? idlePaint : translatedPaint;
            }

            // disegna il rettangolo intorno la parola/linea/blocco
            canvas.drawRect(sPoint.x, sPoint.y, ePoint.x, ePoint.y, paint);
            // ridisegna il testo nel rettangolo
            if (paint != idlePaint) {
                RectF rect = new RectF(sPoint.x, sPoint.y, ePoint.x, ePoint.y);

                boolean showOriginal = TextUtils.isEmpty(node.getTr());
                String text = showOriginal ? node.getText() : node.getTr();

                TextPaint boxPaint = new TextPaint();
                boxPaint.setAntiAlias(true);
                boxPaint.setSubpixelText(true);
                boxPaint.setColor(Color.BLACK);

                // Original text is always sans serif; translated text uses the Tengwar font only when
                // the target language code asks for a custom font.
                boolean lang = AppContext.usesCustomFont(this.langPair.getTargetCode());
                if (showOriginal || !lang) {
                    boxPaint.setTypeface(Typeface.SANS_SERIF);
                } else {
                    FontUtils.applyTengwarFont(getContext(), boxPaint);
                }

                // Chooses the largest size in the fitter's range that lets the text fit the box.
                float textSize = textFitter.fit(text, rect, -1, boxPaint);
                boxPaint.setTextSize(textSize);

                // Wraps at the box width and centres each line horizontally.
                StaticLayout textLayout = new StaticLayout(text, boxPaint, (int) rect.width(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                canvas.save();

                float textY;
                // Blocks may hold several lines, so their text starts at the top. Lines and words
                // are centred on one line height: top 100, height 40 and a 20 px line give textY
                // 110.
                if (selectionType == RecognitionType.BLOCKS) {
                    textY = rect.top;
                } else {
                    textY = rect.top + rect.height() / 2f - (boxPaint.descent() - boxPaint.ascent()) / 2f;
                }
                canvas.translate(rect.left, textY);
                textLayout.draw(canvas);
                canvas.restore();
            }
        } else {
            canvas.drawRect(sPoint.x, sPoint.y, ePoint.x, ePoint.y, idlePaint);
        }
    }

    /**
     * Drops the selection first, so pending work for the old pair is cancelled before the pair
     * changes.
     */
    public void resetToDefaultLang() {
        clearSelection();
        setLangPair(AppContext.get().getLangPair());
    }

    /**
     * Nodes with empty text are skipped. A stored translation is kept, and otherwise only a
     * non-empty result from the translator is stored.
     */
    private void addNode(NodeExt node) {
        if (TextUtils.isEmpty(node.getText())) return;
        if (TextUtils.isEmpty(node.getTr())) {
            String translated = translator.translate(langPair, node.getText());
            if (!TextUtils.isEmpty(translated)) {
                node.setTr(translated);
            }
        }
        node.setIsSelected(false);
        rectAreas.add(node);
    }

    /**
     * Stops translator work and clears the selected and loading flags, but leaves each node's
     * stored translation in place.
     */
    public void clearSelection() {
        if (translator != null) {
            translator.cancel();
        }
        if (rectAreas != null && rectAreas.size() > 0) {
            for (NodeExt node : rectAreas) {
                node.setIsSelected(false);
                node.setIsLoading(false);
            }
            invalidate();
        }
    }

    /*
     * Return true if we found some text in OCR result json.
     */
    private boolean hasAnyText() {
        // No blocks means no text at any level.
        if (ocrData == null || ocrData.getBlocks() == null || ocrData.getBlocks().size() == 0) {
            return false;
        }
        // Returns on the first non-empty text found at block, line or word level, so any one of
        // them counts.
        for (Blocks block : ocrData.getBlocks()) {
            if (!TextUtils.isEmpty(block.getText())) {
                return true;
            }
            if (block.getBoxes() != null) {
                for (Boxes box : block.getBoxes()) {
                    if (!TextUtils.isEmpty(box.getText())) {
                        return true;
                    }
                    if (box.getWords() != null) {
                        for (Words word : box.getWords()) {
                            if (!TextUtils.isEmpty(word.getText())) {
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
     * Convert json from OCR server to the rectAreas list for the current selection type
     */
    private void rebuildRectAreas() {
        // The same list instance is reused, so a reference obtained from getRectAreas sees the
        // rebuilt contents.
        if (rectAreas == null) {
            rectAreas = new ArrayList<>();
        } else {
            rectAreas.clear();
        }
        if (ocrData == null || ocrData.getBlocks() == null || ocrData.getBlocks().size() == 0) {
            return;
        }
        for (Blocks block : ocrData.getBlocks()) {
            // Each selection type matches exactly one of the three checks, so every node comes
            // from a single level.
            if (getSelectionType() == RecognitionType.BLOCKS) {
                addNode(block);
            }
            if (block.getBoxes() != null) {
                for (Boxes box : block.getBoxes()) {
                    if (getSelectionType() == RecognitionType.LINES) {
                        addNode(box.getNode());
                    }
                    // Word lists may be null per line and are then skipped.
                    if (getSelectionType() == RecognitionType.WORDS && box.getWords() != null) {
                        for (Words word : box.getWords()) {
                            addNode(word.getNode());
                        }
                    }
                }
            }
        }
    }

    /**
     * Nodes are drawn in list order, so a later overlapping box covers an earlier one.
     */
    public void drawRectAreas(Canvas canvas) {
        if (rectAreas == null) {
            return;
        }
        for (NodeExt node : rectAreas) {
            drawNode(canvas, node);
        }
    }

    /**
     * The pending delayed runnable for the latest batch; each reschedule or deselection removes it
     * from mainHandler before any new one is posted.
     */
    private volatile TranslateRunnable translateRunnable;
    private Translator translator;

    private PointF movePoint;
    private PointF downPoint;
    private List<PointF> lassoPoints;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets every event reach onTouchEvent.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While lassoPoints is set and no drag is in progress, the superclass gets the whole
        // event.
        if (lassoPoints != null && !dragging) {
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        boolean handled = false;
        final int pointerCount = event.getPointerCount();

        switch (action) {

            // Both points start at the finger in view coordinates; movePoint then advances only in
            // 40 px style steps past the slop.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = false;
                downPoint = new PointF(event.getX(), event.getY());
                movePoint = new PointF(event.getX(), event.getY());
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // A null result from viewToSourceCoord skips this move.
                final PointF point = viewToSourceCoord(event.getX(), event.getY());
                if (point == null) {
                    break;
                }
                touchPoint = new PointF(point.x, point.y);
                startPoint = downPoint != null ? new PointF(viewToSourceCoord(this.downPoint).x, viewToSourceCoord(this.downPoint).y) : null;
                // Single-finger moves are consumed here and never reach the superclass pan
                // handling; two-finger moves fall through to it.
                if (pointerCount == 1 && downPoint != null) {
                    handled = true;
                    float dx = Math.abs(event.getX() - movePoint.x);
                    float dy = Math.abs(event.getY() - movePoint.y);
                    // Example: a slop of 8 needs a 40 px move on either axis. The anchor then
                    // jumps to the finger, so the final rectangle can trail the finger by up to
                    // that distance.
                    if (dx >= touchSlop * 5 || dy >= touchSlop * 5) {
                        movePoint.x = event.getX();
                        movePoint.y = event.getY();
                        dragging = true;
                    }
                    invalidate();
                }
                if (pointerCount == 1) {
                    handled = true;
                }
                break;

            // a second pointer went down: drop the current selection gesture
            case MotionEvent.ACTION_POINTER_2_DOWN:
                downPoint = null;
                movePoint = null;
                break;

            case MotionEvent.ACTION_CANCEL:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Without a drag, movePoint still equals downPoint, giving a zero-size rectangle.
                // RectF.intersects still hits a node whose interior contains that point, so a tap
                // picks the node under the finger.
                if (downPoint != null) {
                    float left = downPoint.x;
                    float top = downPoint.y;
                    float right = movePoint == null ? downPoint.x : movePoint.x;
                    float bottom = movePoint == null ? downPoint.y : movePoint.y;
                    RectF selRect = new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(right, left), Math.max(bottom, top));
                    // A drag always selects, while a tap on an already selected node deselects it.
                    selectInRect(selRect, dragging);
                }
                invalidate();
                dragging = false;
                movePoint = null;
                downPoint = null;
                break;
        }
        // Events not consumed above go to the superclass gesture handling.
        return handled || super.onTouchEvent(event);
    }

    /**
     * Each call replaces the whole selection, since nodes outside the rectangle are deselected.
     * Hit nodes get the translator's immediate result; if it is empty, their old translation is
     * cleared and they are queued for scheduleTranslation.
     */
    private void selectInRect(RectF selRect, boolean select) {
        if (rectAreas == null || rectAreas.size() == 0) {
            return;
        }
        boolean translated = false;
        List<NodeExt> nodesToTranslate = new ArrayList<>();
        for (NodeExt node : this.rectAreas) {
            // se si interseca con un'area
            if (RectF.intersects(selRect, nodeToRect(node))) {
                // se è già evidenziato e non vogliamo selezionarlo, deseleziono
                if (node.isSelected() && !select) {
                    // Removing the runnable cancels the whole pending batch, but
                    // scheduleTranslation below re-posts it if any node still needs work.
                    if (translateRunnable != null) {
                        mainHandler.removeCallbacks(translateRunnable);
                    }
                    node.setIsSelected(false);
                    node.setIsLoading(false);
                } else {
                    // seleziono una area
                    node.setIsSelected(true);
                    String translation = translator.translate(this.langPair, node.getText());
                    if (TextUtils.isEmpty(translation)) {
                        node.clearTr();
                        nodesToTranslate.add(node);
                    } else {
                        node.setTr(translation);

                        // translated is just a boolean flag that we have at least one translation.
                        translated = true;
                    }
                }
            } else {
                if (translateRunnable != null) {
                    mainHandler.removeCallbacks(translateRunnable);
                }
                node.setIsSelected(false);
                node.setIsLoading(false);
            }
        }

        // History is recorded only when at least one hit node got an immediate translation.
        if (translated) {
            LangHistory.get().add(this.langPair);
        }
        // Called even with an empty list, which then only removes any pending runnable.
        scheduleTranslation(nodesToTranslate);
        if (select) {
            OcrStats.logSelection(selRect);
        } else {
            OcrStats.logDeselection();
        }
    }

    /**
     * Replaces any pending runnable, posts a new one for 400 ms later and starts translateAll at
     * once; an empty list only cancels.
     */
    private void scheduleTranslation(List<NodeExt> nodesToTranslate) {
        if (translateRunnable != null) {
            mainHandler.removeCallbacks(translateRunnable);
        }
        if (nodesToTranslate.size() != 0) {
            translateRunnable = new TranslateRunnable(this, nodesToTranslate);
            mainHandler.postDelayed(translateRunnable, 400);
            if (translator != null) translator.translateAll(nodesToTranslate);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is overlaid until the superclass reports it is ready, or while the view is
        // disabled.
        if (!isReady() || !enabled) {
            return;
        }

        // draw ocr results;
        drawRectAreas(canvas);

        // The drag rectangle appears only while dragging and is mapped from source coordinates on
        // every frame.
        if (startPoint != null && touchPoint != null && dragging) {
            PointF p = sourceToViewCoord(touchPoint.x, touchPoint.y);
            PointF sp = sourceToViewCoord(startPoint.x, startPoint.y);

            float left = sp.x;
            float top = sp.y;
            float right = p.x;
            float bottom = p.y;

            canvas.drawRect(Math.min(left, right), Math.min(top, bottom), Math.max(right, left), Math.max(bottom, top), selectionPaint);
        }
    }

    /**
     * Clears areas and gesture anchors but keeps ocrData, so setRecognitionType can rebuild them.
     */
    public void clearRectAreas() {
        if (rectAreas != null) {
            rectAreas.clear();
        }
        downPoint = null;
        movePoint = null;
        this.invalidate();
    }

    /**
     * Computed in setRecognitionData and not updated by clearRectAreas.
     */
    public boolean hasText() {
        return hasText;
    }

    public List<NodeExt> getRectAreas() {
        return rectAreas;
    }

    public RecognitionType getSelectionType() {
        return selectionType;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Callback: removes the delayed runnable and redraws through postInvalidate, which may be
     * called off the UI thread.
     */
    @Override
    public void refresh() {
        if (translateRunnable != null) {
            mainHandler.removeCallbacks(translateRunnable);
        }
        postInvalidate();
    }

    /**
     * Removes only the delayed runnable; node loading flags are left as they are.
     */
    @Override
    public void cancelTranslation() {
        if (translateRunnable != null) {
            mainHandler.removeCallbacks(translateRunnable);
        }
    }
}
