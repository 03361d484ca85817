package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Small helpers for plain Android views: visibility, enabled and activated state, fades and the
 * soft keyboard.
 */
public final class ViewUtils {

    /** Fade length used when the caller gives none. */
    public static final long FADE_DURATION = 250L;

    /** Scratch buffer for getLocationOnScreen; only touch it from the main thread. */
    public static final int[] locationBuffer = new int[2];

    /** A profile installer callback that ignores every result and diagnostic. */
    public static final ProfileInstaller.DiagnosticsCallback NO_CALLBACK = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisible(View view, boolean visible) {
        if (visible) {
            show(view);
        } else {
            hide(view);
        }
    }

    /**
     * Marks a control's icon or label as the selected state's (MtUiControlView.setState: on in
     * state 2 only). GUESS: activation, not visibility, which would leave every control in its
     * normal state without icon and label.
     */
    public static void setActivated(View view, boolean activated) {
        if (view != null) {
            view.setActivated(activated);
        }
    }

    public static void setHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void toggleVisibility(View view) {
        setVisible(view, !isVisible(view));
    }

    public static boolean isAttached(View view) {
        return view != null && view.isAttachedToWindow();
    }

    /**
     * Removes the view from its parent, if it has one.
     */
    public static void detach(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Enables or disables the view and, for a group, every view inside it.
     */
    public static void setEnabledState(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledState(group.getChildAt(i), enabled);
            }
        }
    }

    public static void setActive(View view, boolean active) {
        if (view != null) {
            view.setActivated(active);
        }
    }

    /**
     * An active tab button can be pressed.
     */
    public static void setActive(CompoundButton button) {
        button.setEnabled(true);
    }

    /**
     * An inactive tab button is shown disabled and unchecked.
     */
    public static void setInactive(CompoundButton button) {
        button.setChecked(false);
        button.setEnabled(false);
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static boolean isTablet(Context context) {
        return ConfigurationUtil.isTablet(context.getResources().getConfiguration());
    }

    /**
     * Whether the device screen is large or bigger; read from the system resources.
     */
    public static boolean isLargeScreen() {
        return ConfigurationUtil.isTablet(Resources.getSystem().getConfiguration());
    }

    /**
     * Whether the touch of the event falls inside the view's bounds on screen.
     */
    public static boolean isTouchInside(MotionEvent event, View view) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public static void removeGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener, View view) {
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static void setTextDirection(TextView view, boolean rtl) {
        view.setTextDirection(rtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
    }

    /**
     * Puts the drawable at the end of the text, keeping the other compound drawables.
     */
    public static void setCompoundDrawable(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * Drops the listeners a view holds, so it keeps no reference to its screen after it is gone.
     */
    public static void release(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(null);
        view.setOnTouchListener(null);
        view.animate().cancel();
    }

    public static void runDelayed(View view, long delayMs, Runnable action) {
        view.postDelayed(action, delayMs);
    }

    public static void fadeIn(View view) {
        fadeIn(view, FADE_DURATION);
    }

    /**
     * Shows the view and brings its alpha from 0 to 1 over the duration.
     */
    public static void fadeIn(View view, long durationMs) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs).setListener(null).start();
    }

    public static void fadeOut(View view) {
        fadeOut(view, FADE_DURATION);
    }

    public static void fadeOut(View view, long durationMs) {
        hideDelayed(view, durationMs, null);
    }

    /**
     * Fades the view out over the duration, hides it, then runs the optional end action.
     */
    public static void hideDelayed(final View view, long durationMs, final Runnable endAction) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(durationMs).setListener(null).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
                if (endAction != null) {
                    endAction.run();
                }
            }
        }).start();
    }

    /**
     * Fades in when shown and out when hidden.
     */
    public static void setVisibleAnimated(View view, boolean visible) {
        if (visible == isVisible(view) && (!visible || view.getAlpha() == 1f)) {
            return;
        }
        if (visible) {
            fadeIn(view);
        } else {
            fadeOut(view);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        showKeyboard(view, false);
    }

    /**
     * Focuses the view and opens the keyboard for it; forced asks the system to show it even when
     * it would not on its own.
     */
    public static void showKeyboard(View view, boolean forced) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, forced ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the keyboard once the view is laid out, which a view just added needs.
     */
    public static void requestKeyboard(final View view, final boolean forced) {
        if (view == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                showKeyboard(view, forced);
            }
        });
    }

    /**
     * The row view for the adapter position: the shown child when it is on screen, else a view the
     * adapter builds for it.
     */
    public static View getViewByPosition(int position, ListView listView) {
        int first = listView.getFirstVisiblePosition();
        int last = first + listView.getChildCount() - 1;
        if (position < first || position > last) {
            return listView.getAdapter().getView(position, null, listView);
        }
        return listView.getChildAt(position - first);
    }

    /**
     * The width of the widest item of the adapter, measured without limits, for sizing a popup
     * list.
     */
    public static int measureContentWidth(Context context, ListAdapter adapter) {
        FrameLayout parent = null;
        View itemView = null;
        int itemType = 0;
        int maxWidth = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthSpec, heightSpec);
            maxWidth = Math.max(maxWidth, itemView.getMeasuredWidth());
        }
        return maxWidth;
    }

    /**
     * Whether the activity is still usable: present, not finishing and not destroyed.
     */
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Shows or hides a debug overlay view.
     */
    public static void makeInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void showAll(View... views) {
        for (View view : views) {
            show(view);
        }
    }

    public static void hideAll(View... views) {
        for (View view : views) {
            hide(view);
        }
    }

    public static void setSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * Whether the view and all its ancestors are visible.
     */
    public static boolean isShown(View view) {
        return view != null && view.isShown();
    }

    /**
     * Whether the view is shown and its window is visible too.
     */
    public static boolean isVisibleInWindow(View view) {
        return isShown(view) && view.getWindowVisibility() == View.VISIBLE;
    }

    public static int getHeight(View view) {
        return view == null ? 0 : view.getHeight();
    }

    /**
     * Vertical distance in pixels from the top of the ancestor to the top of the view, summed over
     * the parents between them.
     */
    public static int getDistance(View ancestor, View view) {
        int distance = 0;
        View current = view;
        while (current != null && current != ancestor) {
            distance += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return distance;
    }

    /**
     * Drops the window insets listener set on the view.
     */
    public static void unbindInsets(View view) {
        if (view != null) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }

    /**
     * The same as unbindInsets: PatchOwner's destroy ends with it, where the sibling OCR view
     * (OcrRecognitionViewAbs) calls unbindInsets.
     */
    public static void unbind(View view) {
        unbindInsets(view);
    }

    public static void makeVisible(View view, View... more) {
        show(view);
        showAll(more);
    }

    public static void makeGone(View view, View... more) {
        hide(view);
        hideAll(more);
    }

    /**
     * Turns the view's touch and click handling on or off together with its enabled state.
     */
    public static void setInteractive(View view, boolean interactive) {
        if (view != null) {
            view.setEnabled(interactive);
            view.setClickable(interactive);
        }
    }

    /**
     * Starts or stops the image's animated drawable (the voice button's listening animation); a
     * null view or a still drawable is left alone. GUESS: the drawable is an Animatable.
     */
    public static void setAnimating(android.widget.ImageView view, boolean animating) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getDrawable();
        if (drawable instanceof android.graphics.drawable.Animatable) {
            android.graphics.drawable.Animatable animatable = (android.graphics.drawable.Animatable) drawable;
            if (animating) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    /**
     * Shows content while visible is true, animating it in and out; defaults marks the arguments
     * left at their default, as AnimatedVisibility takes them.
     */
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content,
                composer, changed, defaults);
    }

    /**
     * Called only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds), on the bar's
     * padded modifier; no body known.
     */
    public static androidx.compose.ui.Modifier fill(androidx.compose.ui.Modifier modifier) {
        throw new UnsupportedOperationException("ViewUtils.fill (DrawerContent): no body known");
    }

    // GUESS: the accent of the two-colour title; the older about screen's colour is in no file.
    private static final int TITLE_ACCENT_COLOR = 0xFFFF0000;

    /**
     * Sets a title in two colours: its first word (up to the first space or dot) in the accent
     * colour, the rest in the view's own text colour. A title of one word is all accent.
     */
    // GUESS: which part takes the second colour (the brand word, as in the app's name) is inferred
    // from the caller's comment ("a title in two colours") only.
    public static void setTwoColorTitle(Context context, TextView view, String title) {
        if (title == null) {
            view.setText(null);
            return;
        }
        int end = title.length();
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (c == ' ' || c == '.') {
                end = i;
                break;
            }
        }
        android.text.SpannableString text = new android.text.SpannableString(title);
        if (end > 0) {
            text.setSpan(new android.text.style.ForegroundColorSpan(TITLE_ACCENT_COLOR), 0, end,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}
