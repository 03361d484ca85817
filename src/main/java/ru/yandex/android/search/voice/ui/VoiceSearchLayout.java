/*
 * Voice-search panel built on a FrameLayout. It holds a speaking panel and an error panel, each
 * inflated from a layout, and setState switches between them and their inner views by a numeric
 * state. showError moves to the error state and reports the error key to the RecognitionListener.
 * A click on the error panel is forwarded to the retry listener. onMeasure sizes the frame as a
 * fraction of one screen dimension set by sizeRatio, then re-measures the ripple circle so that it
 * gets only the circleHeightCoeff share of that height.
 */
package ru.yandex.android.search.voice.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import styleables.Styleable;

import ru.yandex.android.search.voice.ui.widget.CircleView;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;
import ru.yandex.translate.R;

import recognition.RecognitionView;

import ru.yandex.android.search.voice.ui.widget.SoundCircleViewAdapter;

public class VoiceSearchLayout extends FrameLayout implements View.OnClickListener, RecognitionView {

    /**
     * Of the three callbacks, the shown code of this class calls only onRecognitionError, from
     * showError.
     */
    public interface RecognitionListener {

        default void onRecognitionStarted() {
        }

        /** Called by showError; errorKey: "network", "recognition" or "no_match". */
        default void onRecognitionError(String errorKey) {
        }

        /** The final recognized text, not empty. */
        default void onRecognitionResult(String text) {
        }
    }

    public View speakContainer;
    public View errorContainer;

    public TextView speakText;
    public TextView errorText;
    public TextView waitText;
    public TextView partialResultText;

    /**
     * Share of the measured height left to the ripple, read from a float dimen resource. With a
     * coefficient of 0.75 and a height of 400, onMeasure reserves 100 px, so the ripple gets at
     * most 300.
     */
    public float circleHeightCoeff;

    public RecognitionListener recognitionListener = null;

    public CircleView rippleView;
    public SoundCircleViewAdapter rippleController;

    public OnClickListener retryListener = null;

    public float sizeRatio = 0.4F;
    public int fillMode = 0;

    public VoiceSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.voiceSearchLayoutAttrs, 0, 0);
            this.sizeRatio = a.getFloat(0, 0.4F);
            // fillMode keeps its default of 0 unless attribute index 1 is present. sizeRatio falls
            // back to 0.4 when attribute index 0 is absent.
            if (a.hasValue(1)) {
                this.fillMode = a.getInt(1, 0);
            }
            a.recycle();
        }
        TypedValue circleHeight = new TypedValue();
        // Passing true resolves references. getFloat then needs the resource to hold a float
        // value.
        this.getResources().getValue(R.dimen.searchlib_newysk_circle_height_coeff, circleHeight, true);
        this.circleHeightCoeff = circleHeight.getFloat();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false and then calling addView gives the panel layout params
        // from this frame without adding it twice.
        this.speakContainer = inflater.inflate(R.layout.searchlib_newysk_fragment_speak, this, false);
        this.waitText = this.speakContainer.findViewById(R.id.wait_a_second_text);
        this.partialResultText = this.speakContainer.findViewById(R.id.partial_result_text);
        this.rippleView = this.speakContainer.findViewById(R.id.speak_ripple);
        this.speakText = this.speakContainer.findViewById(R.id.speak_text);
        this.rippleController = new SoundCircleViewAdapter(this.rippleView);
        this.addView(this.speakContainer);
        // The error panel is added after the speak panel, so it sits above it in the frame, and it
        // starts hidden.
        this.errorContainer = inflater.inflate(R.layout.searchlib_newysk_fragment_error, this, false);
        this.errorContainer.setVisibility(GONE);
        this.errorText = this.errorContainer.findViewById(R.id.error_text);
        this.addView(this.errorContainer);
        // onClick acts only when the clicked view's id is R.id.error_container, so the root of the
        // error layout must carry that id for retry to fire.
        this.errorContainer.setOnClickListener(this);
    }

    public void setOnRetryListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setRecognitionListener(RecognitionListener recognitionListener) {
        this.recognitionListener = recognitionListener;
    }

    /**
     * Switches to the error state and clears partial text before reporting the error to the
     * listener (the search screen logs it to its statistics).
     */
    public final void showError(int errorStringId, String errorKey) {
        this.setState(4);
        // Clearing the text here keeps a stale partial result from showing if the view later
        // returns to a state with partial text.
        this.partialResultText.setText(null);
        this.errorText.setText(errorStringId);
        RecognitionListener l = this.recognitionListener;
        if (l != null) {
            AndroidLog logger = Log.logger;
            l.onRecognitionError(errorKey);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.error_container:
                if (this.retryListener != null) {
                    this.retryListener.onClick(view);
                }
            default:
                break;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Orientation 1 is portrait. There the height becomes height*sizeRatio and the width stays
        // the same. Otherwise the height is width*sizeRatio and the width is height (fillMode 0)
        // or width. For example, a 1920x1080 landscape spec with ratio 0.4 gives height 768 and
        // width 1080 with fillMode 0.
        int orientation = this.getResources().getConfiguration().orientation;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int newWidth;
        int newHeight;
        if (orientation == 1) {
            newHeight = (int) ((float) height * this.sizeRatio);
            newWidth = width;
        } else {
            newHeight = (int) ((float) width * this.sizeRatio);
            newWidth = this.fillMode == 0 ? height : width;
        }
        // The parent's measure modes are kept and only the sizes are replaced.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.getMode(heightMeasureSpec));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The ripple is measured again after super.onMeasure, with the remaining (1 - coeff) share
        // of newHeight passed as used height. This limits the circle to the lower share.
        this.measureChildWithMargins(this.rippleView, widthMeasureSpec, 0, heightMeasureSpec,
                                     (int) ((1.0F - this.circleHeightCoeff) * newHeight));
    }

    /**
     * States run from 0 to 4: 0 waiting text, 1 prompt text, 2 partial text with ripple, 3 partial
     * text without ripple, 4 error panel. Only states 0 and 4 switch the two panels, so leaving
     * the error state needs state 0 before states 1 to 3. Any other value changes nothing.
     */
    public void setState(int state) {
        switch (state) {
            case 0:
                this.errorContainer.setVisibility(GONE);
                this.speakContainer.setVisibility(VISIBLE);
                this.partialResultText.setVisibility(GONE);
                this.rippleController.setVisibility(8);
                this.speakText.setVisibility(GONE);
                this.waitText.setVisibility(VISIBLE);
                break;
            case 1:
                this.partialResultText.setVisibility(GONE);
                this.rippleController.setVisibility(8);
                this.speakText.setVisibility(VISIBLE);
                this.waitText.setVisibility(GONE);
                break;
            case 2:
                this.partialResultText.setVisibility(VISIBLE);
                this.rippleController.setVisibility(0);
                this.speakText.setVisibility(GONE);
                this.waitText.setVisibility(GONE);
                break;
            case 3:
                this.partialResultText.setVisibility(VISIBLE);
                this.rippleController.setVisibility(8);
                this.speakText.setVisibility(GONE);
                this.waitText.setVisibility(GONE);
                break;
            case 4:
                this.errorContainer.setVisibility(VISIBLE);
                this.speakContainer.setVisibility(GONE);
        }
    }
}
