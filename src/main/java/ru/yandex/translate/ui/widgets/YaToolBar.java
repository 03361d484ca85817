/*
 * A reusable toolbar layout with an optional back button and title, built for subclassing.
 * Construction inflates the layout returned by getLayoutId. Subclasses override that method,
 * extend inflateLayout to look up extra buttons, and extend clearListeners to detach them. Styled
 * attributes control the title's visibility and text size, a theme color fills a missing
 * background, and onMeasure turns a wrap_content height into a fixed dimension.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.ThemeUtils;
import ru.yandex.translate.R;
import unnamed.ViewUtils;

public class YaToolBar extends RelativeLayout implements View.OnClickListener {

    public OnClickListener backClickListener;
    public TextView titleView;
    public AppCompatImageButton backButton;

    /**
     * This constructor skips the styled attributes and the default background.
     */
    public YaToolBar(Context context) {
        super(context);

        inflateLayout(context);
    }

    public YaToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YaToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // inflateLayout runs inside this constructor, before subclass field initializers, so
        // subclass fields it assigns must not have initializers that would overwrite them.
        inflateLayout(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YaToolBar);
        try {
            // title style
            boolean titleVisible = a.getBoolean(0, true);
            // Index 0 toggles the title, which is visible by default.
            ViewUtils.setVisible(titleView, titleVisible);

            // Index 1 is a size in pixels; 0 or an absent attribute keeps the layout's own text
            // size.
            int titleTextSize = a.getDimensionPixelSize(1, 0);
            if (titleTextSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            }
        } finally {
            a.recycle();
        }

        // set default bg if not
        if (getBackground() == null) {
            // Resolves a theme attribute and falls back to white if the theme does not define it.
            int defaultBg = ThemeUtils.resolveAttrInt(context, 2130969592, Color.WHITE);
            setBackgroundColor(defaultBg);
        }
    }

    /**
     * Subclasses override this to swap in their own layout; the back-button and title lookups
     * still run on it.
     */
    public int getLayoutId() {
        return 2131559947;
    }

    /**
     * Returns null in edit mode, and subclasses check for null before looking up their own views.
     */
    public RelativeLayout inflateLayout(Context context) {
        if (isInEditMode()) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout root = (RelativeLayout) inflater.inflate(getLayoutId(), this);

        backButton = (AppCompatImageButton) root.findViewById(2131362417);
        // The back button is optional; a layout without it simply has no back handling.
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        titleView = (TextView) root.findViewById(2131363339);

        return root;
    }

    public void clearListeners() {
        setOnClickBackListener(null);

        if (backButton != null) {
            backButton.setOnClickListener(null);
        }
    }

    /**
     * Handles only the back button; subclasses call super.onClick and then handle their own ids.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131362417:
                if (backClickListener != null) {
                    backClickListener.onClick(v);
                }
                break;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();

        // Rewrites the layout params in place, but only when the height is wrap_content; the
        // parent built this pass's heightMeasureSpec before the change.
        if (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = getResources().getDimensionPixelSize(2131166307);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBackVisibility(boolean visible) {
        if (backButton != null) {
            backButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setButtonsSize(int size) {
        setViewSize(backButton, size);
    }

    /**
     * Sets a square size; null views and views without layout params are skipped.
     */
    public static void setViewSize(View view, int size) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
    }

    public void setOnClickBackListener(OnClickListener listener) {
        backClickListener = listener;
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
