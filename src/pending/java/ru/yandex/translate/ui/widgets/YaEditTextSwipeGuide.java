/*
 * Compound widget that inflates a guide layout with a text view, a speaker icon and a voice
 * button. The user closes it by swiping the text or tapping close, and both paths end in the close
 * listener. Every constructor runs setupLayout, which wires the handlers, pads the text and sizes
 * it by orientation and device. A configuration change registers a layout listener that stores the
 * swipe area's new size in swipeHeight and swipeWidth.
 */
package ru.yandex.translate.ui.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.ui.SwipeDismissTouchListener;
import ru.yandex.common.ui.SwipeDismissTouchListener.DismissCallbacks;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.R;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.ViewState;
import ru.yandex.translate.utils.Device;

public class YaEditTextSwipeGuide extends RelativeLayout implements
        View.OnFocusChangeListener,
        View.OnTouchListener,
        DismissCallbacks {

    /**
     * Must be set through setSwipeListener before the user can close the guide, because the close
     * tap and onDismiss both call it directly.
     */
    YaEditTextSwipeGuide$ISwipeGuideCloseListener closeListener;
    RelativeLayout swipeLayout;
    /**
     * Sizes in pixels of swipeLayout, filled only after a configuration change and zero until
     * then.
     */
    int swipeHeight, swipeWidth;
    public TextView textView;
    YaTtsSpeakerView speakerView;

    public YaEditTextSwipeGuide(Context context) {
        super(context);
        setupLayout(context);
    }

    public YaEditTextSwipeGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public YaEditTextSwipeGuide(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayout(context);
    }

    public void setSwipeListener(YaEditTextSwipeGuide$ISwipeGuideCloseListener swipeListener) {
        closeListener = swipeListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root the inflater attaches the layout and returns the root, so layout is
        // this widget itself.
        RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.widget_swipe_guide, this);

        // In the layout editor preview only the inflated views appear, and textView and
        // swipeLayout stay null.
        if (isInEditMode())
            return;

        // The root swallows all touches, so taps on the guide never fall through to the views
        // behind it.
        layout.setOnTouchListener(new YaEditTextSwipeGuide$1(this));

        ((RelativeLayout)layout.findViewById(R.id.voice_guide_close)).setOnClickListener(new YaEditTextSwipeGuide$2(this));

        speakerView = (YaTtsSpeakerView)layout.findViewById(R.id.view_speaker_icon);
        speakerView.setControlState(new ControlTtsState(ViewState.ENABLED));
        speakerView.setEnable(false);

        textView = (TextView)layout.findViewById(R.id.org_voice_swipe_guide_text);
        // Fills the parent at first; in portrait, updateTextLayout replaces this with a fixed
        // height.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The check passes on API 17 and up, where setPaddingRelative exists. The overridden
        // method sends the padding to textView, with 10dp at start, top and bottom and 54dp at
        // end.
        if (Build.VERSION.SDK_INT > 16) {
            int v = CommonUtils.dpToPx(10.0F, getContext());
            int rv = CommonUtils.dpToPx(54.0F, getContext());
            setPaddingRelative(v, v, rv, v);
        }
        updateTextLayout();

        final YaVoiceInputView inputButton = (YaVoiceInputView)findViewById(R.id.voice_guide_selector_text);
        inputButton.refreshState();

        swipeLayout = (RelativeLayout)layout.findViewById(R.id.swipe_view_layout);

        // Create a generic swipe-to-dismiss touch listener.
        textView.setOnTouchListener(new SwipeDismissTouchListener(swipeLayout, null, this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Size is read on the next global layout, after the new configuration has been laid out.
        observeLayoutChanges();
    }

    private void observeLayoutChanges() {
        // Null in the layout editor, where setupLayout returns before assigning it.
        if (swipeLayout != null) {
            swipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new YaEditTextSwipeGuide$3(this));
        }
    }

    private void updateTextLayout() {
        // Runs only from setupLayout, and only in portrait. Example: a phone gets at least 3 lines
        // and 124dp, and a tablet gets 5 lines and 164dp.
        if (!CommonUtils.isLandscape(getContext())) {
            textView.setSingleLine(false);
            boolean phableBasedTablet = Device.isTablet(getContext());
            int minLines = phableBasedTablet ? 5 : 3;
            int height = CommonUtils.dpToPx(phableBasedTablet ? 164.0F : 124.0F, getContext());
            textView.setMinLines(minLines);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            // Sets the height both through the layout params and on the view itself.
            textView.setHeight(height);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        // Padding goes to the text view, not this layout, and any exception is only logged.
        try {
            textView.setPaddingRelative(start, top, end, bottom);
        } catch (Exception e) {
            Log.d(e.getMessage());
        }
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        // Returning false lets the touch continue to other handlers after the cursor is shown.
        textView.setCursorVisible(true);
        return false;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
    }

    @Override
    public boolean canDismiss(Object token) {
        return true;
    }

    @Override
    public void onDismiss(View view) {
        // A finished swipe closes the guide the same way as the close tap.
        closeListener.onClose();
    }

    @Override
    public void onSwipeStarted(View view) {

    }

    @Override
    public boolean isSwipeDisabled() {
        return false;
    }

    @Override
    public boolean canSwipeToDismiss() {
        // Together with canDismiss and isSwipeDisabled, this lets a swipe always dismiss the
        // guide.
        return true;
    }

    @Override
    public void onSwipeCancelled() {

    }
}
