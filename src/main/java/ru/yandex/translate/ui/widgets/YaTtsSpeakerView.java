/*
 * Shows a speaker icon that swaps to a progress spinner for some sound statuses, and shows or
 * hides itself from the last control state. Two inputs drive it separately: setSoundState chooses
 * between icon and spinner from a TtsStatus, and setControlState stores a TtsState and decides
 * whether the whole view is visible and the icon active. Every constructor runs init, which
 * inflates the layout, looks up the child views and starts in the STOP sound state.
 */
package ru.yandex.translate.ui.widgets;

import ru.yandex.translate.core.tts.models.TtsStatus;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.translate.R;
import unnamed.TtsState;
import unnamed.ViewUtils;

public class YaTtsSpeakerView extends FrameLayout {

    public ProgressBar progressBar;
    public ImageView icon;

    /**
     * Null until init calls setSoundState, and it stays null in the layout editor because init
     * returns before that call.
     */
    public TtsStatus soundState;
    /**
     * Starts as a fresh TtsState, so getLastTtsState has a value before any setControlState call.
     */
    public TtsState lastTtsState = new TtsState();

    public YaTtsSpeakerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public YaTtsSpeakerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public YaTtsSpeakerView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attr, int defStyle) {
        // With this view as root, inflate attaches the layout to it and returns the root, so
        // widget is this view itself.
        FrameLayout widget = (FrameLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.ya_view_voice_speaker_layout, this);

        // In the layout editor only the inflated layout is kept, so icon and progressBar stay
        // null; that is why later methods check icon for null.
        if (isInEditMode()) {
            return;
        }

        icon = widget.findViewById(R.id.ya_tts_speaker_view_listen);
        progressBar = widget.findViewById(R.id.ya_tts_speaker_view_progress);
        ViewUtils.hide(progressBar);

        if (attr != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attr, R.styleable.YaTtsSpeakerView, defStyle, 0);
            try {
                // Attribute index 0 defaults to true, so only an explicit false strips this view's
                // padding and gives it wrap-content RelativeLayout params.
                if (!styledAttributes.getBoolean(0, true)) {
                    widget.setPadding(0, 0, 0, 0);
                    RelativeLayout.LayoutParams speakerViewLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    widget.setLayoutParams(speakerViewLayoutParams);
                }
            } finally {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                styledAttributes.recycle();
            }
        }

        setSoundState(TtsStatus.STOP);
    }

    public TtsState getLastTtsState() {
        return lastTtsState;
    }

    public TtsStatus getSoundState() {
        return soundState;
    }

    /**
     * Back to the start: not playing, and hidden until a new state comes.
     */
    public void reset() {
        setSoundState(TtsStatus.STOP);
        setControlState(new TtsState());
    }

    /**
     * A clickable speaker is announced to accessibility services as an ImageButton, and without a
     * click listener the default class name stays.
     */
    @CallSuper
    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        if (hasOnClickListeners() && icon != null) {
            event.setClassName(ImageButton.class.getName());
        }
    }

    @CallSuper
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (icon != null) {
            // The node's enabled flag follows the icon, not this container.
            info.setEnabled(icon.isEnabled());
        }
        if (hasOnClickListeners() && icon != null) {
            info.setClassName(ImageButton.class.getName());
        }
    }

    public void setControlState(TtsState state) {
        lastTtsState = state;
        // The spinner is hidden here whatever the current sound state is.
        ViewUtils.hide(progressBar);

        // lastTtsState now equals state, so the view stays visible only for status 1 or 2. Status 1
        // also makes the icon active.
        if (state.status != 1 && getLastTtsState().status != 2) {
            ViewUtils.hide(this);
            return;
        }

        ViewUtils.setActive(icon, state.status == 1);

        ViewUtils.show(this);
    }

    public void setIcon(int icon) {
        this.icon.setImageResource(icon);
    }

    public void setIconTint(ColorStateList tintList) {
        if (icon != null) {
            icon.setImageTintList(tintList);
        }
    }

    /**
     * soundState must not be null, because ordinal() is called on it; for ordinals 1 and 2 the
     * icon goes INVISIBLE, so it keeps its space while the spinner shows.
     */
    public void setSoundState(TtsStatus soundState) {
        this.soundState = soundState;
        // This switches on the ordinal, so reordering TtsStatus constants changes which states
        // show the spinner.
        switch (soundState.ordinal()) {
            case 1:
            case 2:
                if (icon != null) {
                    icon.setVisibility(View.INVISIBLE);
                }
                ViewUtils.show(progressBar);
                break;
            default:
                ViewUtils.hide(progressBar);
                ViewUtils.show(icon);
        }
    }
}
