/*
 * Wraps one icon from an inflated layout as a clickable control whose active look and ready flag
 * follow a VoiceState status. It also has helpers to swap the icon's drawable and tint and to
 * report the view's center. The icon is looked up once in the constructor and is null in the
 * layout editor, so the icon helpers check for that.
 */
package ru.yandex.translate.ui.widgets;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.translate.R;
import unnamed.PorterDuffModes;
import unnamed.ViewUtils;
import unnamed.VoiceState;

public class YaVoiceInputView extends FrameLayout {
    public boolean active;
    /**
     * True after any status other than 2; only setControlState sets it.
     */
    public boolean ready;
    /**
     * Final and assigned in the constructor; it is null only in edit mode.
     */
    public final ImageView icon;

    public YaVoiceInputView(@NonNull Context context) {
        this(context, null);
    }

    public YaVoiceInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YaVoiceInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.ya_view_voice_input_layout, this);

        if (isInEditMode()) {
            icon = null;
            return;
        }

        icon = findViewById(R.id.ya_voice_input_listen);
    }

    public int getCenterX() {
        // Half the laid-out width with integer division, so a width of 101 gives 50; it is 0
        // before the first layout.
        return getWidth() / 2;
    }

    public int getCenterY() {
        return getHeight() / 2;
    }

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
        // Only the class name changes here; the node's enabled state keeps its default.
        super.onInitializeAccessibilityNodeInfo(info);
        if (hasOnClickListeners() && icon != null) {
            info.setClassName(ImageButton.class.getName());
        }
    }

    public void setControlState(VoiceState state) {
        // Only status 2 clears ready and passes false to setActive. Every other status counts as
        // ready.
        if (state.status == 2) {
            ready = false;

            ViewUtils.setActive(icon, false);
        } else {
            ready = true;

            ViewUtils.setActive(icon, true);
        }
    }

    public void setIcon(int icon) {
        if (this.icon != null) {
            Context context = this.getContext();
            int mode = PorterDuffModes.defaultMode;
            Drawable drawable = null;
            try {
                // AppCompatResources can inflate vector drawables on older API levels.
                drawable = AppCompatResources.getDrawable(context, icon);
            } catch (RuntimeException e) {
                // leave the icon empty when the drawable can't be loaded
            }
            // After a failed load this passes null and clears the previous image.
            this.icon.setImageDrawable(drawable);
        }
    }

    public void setIconTint(ColorStateList tintList) {
        if (icon != null) {
            icon.setImageTintList(tintList);
        }
    }
}
