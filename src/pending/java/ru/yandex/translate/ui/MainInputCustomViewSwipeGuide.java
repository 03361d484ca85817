/*
 * A swipe guide wraps a source text view and a guide panel. It sizes the text area on phones and
 * reports a dismissal to a GuideListener when the close button is tapped or the guide is swiped
 * away. The class passes itself as InputCallbacks to an InputTouchListener on the text view, and
 * its callbacks allow rightward swipes and refuse leftward ones. Padding calls are redirected to
 * the text view. Configuration changes resize the text and measure the guide panel once.
 */
package ru.yandex.translate.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.ui.InputCallbacks;
import ru.yandex.common.ui.InputTouchListener;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.R;

import unnamed.Logger;
import unnamed.ViewHelper;
import unnamed.ViewUtils;

public class MainInputCustomViewSwipeGuide extends RelativeLayout implements View.OnFocusChangeListener, View.OnTouchListener, InputCallbacks {
    public TextView textView;
    RelativeLayout guideLayout;
    int layoutHeight;
    int layoutWidth;
    /**
     * Must be set before the close button is tapped or the guide is dismissed, since both call it
     * without a check.
     */
    GuideListener swipeListener;

    public MainInputCustomViewSwipeGuide(Context context) {
        super(context);
        setupLayout(context);
    }

    public MainInputCustomViewSwipeGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public MainInputCustomViewSwipeGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }

    public void setSwipeListener(GuideListener listener) {
        this.swipeListener = listener;
    }

    public void setupLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.main_input_view_swipe_guide_view, this);

        // In the layout editor nothing below runs, so textView and guideLayout stay null.
        if (isInEditMode()) return;

        ((RelativeLayout) layout.findViewById(R.id.close_guide_button)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeListener.onSwipe();
            }
        });


        textView = (TextView) layout.findViewById(R.id.source_text);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        textView.setLayoutParams(params);

        // Runs only from API 17, where relative padding exists. It sets 10dp on three sides and
        // 54dp at the end, and the override below applies this to the text view.
        if (Build.VERSION.SDK_INT > 16) {
            int padding = (int) ViewUtils.dpToPx(10, getContext());
            int paddingEnd = (int) ViewUtils.dpToPx(54, getContext());

            setPaddingRelative(padding, padding, paddingEnd, padding);
        }

        // Runs after the full-size params above, so on phones the fixed height replaces them.
        updateTextLayout();

        VoiceRippleBackground animateImage = (VoiceRippleBackground) findViewById(R.id.animate_background);
        animateImage.showActiveIcon();

        guideLayout = (RelativeLayout) layout.findViewById(R.id.swipe_guide_layout);
        textView.setOnTouchListener(new InputTouchListener(guideLayout, null, this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateTextLayout();
        listenLayoutChanges();
    }

    /**
     * Registers a one-shot listener. On the next layout pass it stores the guide panel's height
     * and width in pixels and then removes itself, so later passes do not overwrite them.
     */
    public void listenLayoutChanges() {
        if (guideLayout != null) {
            guideLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Logger.debug("Size was changed!!");
                    layoutHeight = guideLayout.getHeight();
                    layoutWidth = guideLayout.getWidth();
                    Logger.debug("Height: " + layoutHeight + " Width: " + layoutWidth);

                    ViewHelper.removeGlobalLayoutListener(this, guideLayout);
                }
            });
        }
    }

    /**
     * Tablets keep their existing text size. On phones, landscape gets at least 5 lines in 164dp
     * and portrait at least 3 lines in 124dp. At 2px per dp, portrait gives 248px, which is set
     * both as the layout height and as the view height.
     */
    public void updateTextLayout() {
        if (!ViewUtils.isTablet(getContext())) {
            textView.setSingleLine(false);

            boolean isLandscape = CommonUtils.isLandscape(getContext());

            int lineCount = isLandscape ? 5 : 3;
            int sourceTextHeight = isLandscape ? 164 : 124;
            int realHeight = (int) ViewUtils.dpToPx(sourceTextHeight, getContext());

            textView.setMinLines(lineCount);
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);

            textView.setLayoutParams(params);
            textView.setHeight(realHeight);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        try {
            textView.setPaddingRelative(start, top, end, bottom);
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
    }

    /**
     * Shows the cursor on touch and returns false, so the event still reaches normal handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        textView.setCursorVisible(true);

        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }

    /**
     * A dismissal from the touch listener is reported the same way as the close button.
     */
    @Override
    public void onDismiss(View view) {
        swipeListener.onSwipe();
    }

    @Override
    public void onRestore(View view) {

    }

    @Override
    public void onSwipeStarted() {

    }

    @Override
    public boolean canDismiss(Object token) {
        return true;
    }

    @Override
    public boolean canSwipeLeft() {
        return false;
    }

    @Override
    public boolean canSwipeRight() {
        return true;
    }
}
