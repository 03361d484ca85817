/*
 * Lays out an expandable view, a content view below it and a floating button centred on the
 * boundary between them, and animates the expandable view's shown height between a collapsed and
 * an expanded value. Children are registered by type through InitializationState as they are
 * added. Until all three are present, measuring falls back to the ViewGroup default and layout
 * does nothing. onMeasure derives both heights, then picks the shown height from expandState or,
 * mid-animation, from the progress animator. A click starts ExpandAnimationController, whose
 * frames request layout and whose end callback settles the state.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.searchlib.util.GraphicsUtils;
import ru.yandex.translate.R;

/**
 * A layout which can show itself in collapsed or expanded state.
 *
 * It holds 3 children:
 *
 * 1) An expandable view.
 * 2) A content view, placed below the expandable view.
 * 3) A floating action button which expands or collapses the expandable view. The container adds it by itself.
 *
 * Each added child must have the type attribute set to 0 or 1.
 */
public class ExpandableViewContainer extends ViewGroup {

    /**
     * States of the expand cycle; the two transitional ones hold only while an animation runs, and
     * restoring turns each into the state it was heading for.
     */
    private static final int EXPAND_STATE_COLLAPSED = 0;
    private static final int EXPAND_STATE_EXPANDING = 1;
    private static final int EXPAND_STATE_EXPANDED = 2;
    private static final int EXPAND_STATE_COLLAPSING = 3;

    @IntDef({EXPAND_STATE_COLLAPSED, EXPAND_STATE_EXPANDING,
             EXPAND_STATE_EXPANDED, EXPAND_STATE_COLLAPSING})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ExpandState {
    }

    /**
     * Height in pixels above which the expandable view gets collapsed: limitPercent of the screen
     * height, set once in the constructor.
     */
    public int collapsedHeightLimit;
    /**
     * Percent of the expandable view's full height; if collapsedHeightLimit reaches this share,
     * the view is not collapsed at all.
     */
    public float thresholdPercent;
    /**
     * Divisor that turns the remaining distance into animation milliseconds; smaller values give
     * longer animations.
     */
    public float durationFactor;

    /**
     * Both stay -1 until the first full measure; the click handler treats -1 as not yet known and
     * toggles without animating.
     */
    public int collapsedHeight = -1;
    public int expandedHeight = -1;
    /**
     * Height given to the expandable view in the current pass, between collapsedHeight and
     * expandedHeight; layout places the content view and button from it.
     */
    public int expandableHeight;

    @ExpandState
    public int expandState = EXPAND_STATE_COLLAPSED;

    public View expandableView;
    public View contentView;
    public View expandButton;
    public ExpandAnimationController animationController;

    /**
     * Tracks which of the three child kinds have been registered, and fills expandableView,
     * contentView and expandButton.
     */
    public final InitializationState initializationState = new InitializationState();
    public View.OnClickListener expandButtonClickListener;

    /**
     * Reads the three float attributes by styleable index, with defaults 15, 85 and 0.3. Example:
     * a 2000 px tall screen with the default 15 gives collapsedHeightLimit 300. The button is
     * added here, before any inflated children, so its flag is already set when the XML children
     * arrive.
     */
    public ExpandableViewContainer(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ExpandableViewContainer, 0, 0);
        try {
            final float limitPercent = a.getFloat(2, 15);
            final Point spaceForWidget = GraphicsUtils.getScreenSize(context);
            collapsedHeightLimit = (int) (spaceForWidget.y / 100f * limitPercent);
            thresholdPercent = a.getFloat(1, 85);
            durationFactor = a.getFloat(0, 0.3f);
        } finally {
            a.recycle();
        }

        addExpandButton();
        // The controller needs the button as its rotation target, so the button must be added
        // first.
        animationController = new ExpandAnimationController(expandButton);
    }

    /**
     * Assumes the child carries this container's LayoutParams; any other params make the cast
     * throw ClassCastException.
     */
    public static int getWidthWithMargins(final View child) {
        final LayoutParams params = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * Measures the child with its margins, counting parentUsedHeight as already taken and no width
     * as used, and returns its height plus top and bottom margins.
     */
    public final int measureChildHeight(final View child, final int widthSpec,
                                        final int heightSpec, final int parentUsedHeight) {
        measureChildWithMargins(child, widthSpec, 0, heightSpec, parentUsedHeight);
        final LayoutParams params = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Every public addView variant ends here. The params must already be this container's
     * LayoutParams so the child type can be read, and the child is registered after it is
     * attached.
     */
    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        if (!(params instanceof LayoutParams)) {
            throw new IllegalArgumentException("params must be instance of LayoutParams");
        }

        super.addView(child, index, params);
        initializationState.registerChild(child, (LayoutParams) params);
    }

    /**
     * Snaps to the final expanded look without animating; it is also the end step of an expand
     * animation.
     */
    public final void rotateArrowUp() {
        expandState = EXPAND_STATE_EXPANDED;
        expandButton.setRotation(180);
    }

    public final void rotateArrowDown() {
        expandState = EXPAND_STATE_COLLAPSED;
        expandButton.setRotation(0);
    }

    /**
     * The button is inflated without attaching and then added through addViewInLayout, which
     * bypasses the addView override, so it is registered by hand. Its params are always rewrapped
     * as the button type, whatever the layout file says.
     */
    public final void addExpandButton() {
        final FloatingActionButton fab = (FloatingActionButton) LayoutInflater.from(getContext())
            .inflate(R.layout.searchlib_widget_expand_button, this, false);
        fab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A click during collapsing reverses into expanding, and a click during expanding
                // reverses into collapsing.
                final boolean shouldExpand = (expandState == EXPAND_STATE_COLLAPSED || expandState == EXPAND_STATE_COLLAPSING);
                int targetState = EXPAND_STATE_COLLAPSING;
                final boolean areHeightsValid = collapsedHeight != -1 && expandedHeight != -1;
                final boolean heightsAreDifferent = collapsedHeight != expandedHeight;
                // Animating needs both measured heights and a real difference between them;
                // otherwise the state flips at once.
                if (areHeightsValid && heightsAreDifferent) {
                    final float fullHeight = (float) expandedHeight - (float) collapsedHeight;
                    final float startYR = expandButton.getRotation();
                    float startP = 0;
                    float endR = 0;
                    if (shouldExpand) {
                        targetState = 1;
                        // Progress always runs from startP to 1, and startP is the share already
                        // covered, so a reversed click continues from the current height. Example:
                        // collapsed 100, expanded 500, a collapse stopped at 300 gives startP (300
                        // - 100) / 400 = 0.5, and onMeasure yields 100 + 400 * 0.5 = 300 on the
                        // first frame.
                        startP = (expandableHeight - collapsedHeight) / fullHeight;
                        // Expanding turns the arrow to -180 from a rotation at or below 0, and to
                        // 180 otherwise; collapsing leaves endR at 0.
                        endR = (startYR <= 0) ? -180 : 180;
                    } else {
                        // The share already collapsed; starting fully expanded gives 0.
                        startP = (expandedHeight - expandableHeight) / fullHeight;
                    }

                    animationController.progressAnimator.setFloatValues(startP, 1);
                    animationController.rotationAnimator.setValues(PropertyValuesHolder.ofFloat(ROTATION, startYR, endR));

                    // Remaining distance in pixels: with startP 0.5 and fullHeight 400 this is
                    // |200 - 400| = 200. It is passed through CommonUtils.pxToDp, rounded and
                    // divided by durationFactor; if that yields 60, the default 0.3 gives 200 ms.
                    final int currentDelta = Math.abs((int) (startP * fullHeight) - (int) fullHeight);
                    final long duration = (long) (Math.round(CommonUtils.pxToDp(currentDelta, getContext())) / durationFactor);
                    animationController.animatorSet.setDuration(duration);

                    // Cancelling fires the old run's end listener, which still sees the old
                    // targetState. Cancelling before the new state is stored keeps that callback
                    // from overwriting the new expandState.
                    if (animationController != null && animationController.animatorSet.isStarted()) {
                        animationController.animatorSet.cancel();
                    }

                    expandState = targetState;
                    animationController.targetState = targetState;
                    animationController.animatorSet.start();
                } else {
                    if (shouldExpand) {
                        rotateArrowUp();
                    } else {
                        rotateArrowDown();
                    }
                }

                // The outside listener runs after the internal toggle on both the animated and the
                // instant path, so it sees the new expandState.
                final View.OnClickListener listener = expandButtonClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });

        final ViewGroup.LayoutParams params = fab.getLayoutParams();

        // Params from the inflater are converted to the button type; with none, the default
        // constructor also gives the button type at wrap_content size.
        final LayoutParams newParams = params == null ? new LayoutParams() : new LayoutParams(params, LayoutParams.TYPE_EXPAND_BUTTON);
        addViewInLayout(fab, -1, newParams);
        initializationState.registerChild(fab, newParams);
    }

    /**
     * Foreign params become expandable-view params, with their sizes copied.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return (LayoutParams) p;
        }

        return new LayoutParams(p, LayoutParams.TYPE_LIST);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (!initializationState.allChildrenAdded()) {
            return;
        }

        int topPadding = getPaddingTop();
        final int leftPadding = getPaddingLeft();

        final LayoutParams lpList = (LayoutParams) expandableView.getLayoutParams();
        final int listHeight = expandableView.getMeasuredHeight();
        final int listWidth = expandableView.getMeasuredWidth();
        expandableView.layout(leftPadding,
                              topPadding + lpList.topMargin,
                              leftPadding + listWidth,
                              topPadding + lpList.topMargin + listHeight
        );

        topPadding += expandableHeight;

        final int fw = expandButton.getMeasuredWidth();
        final int fh = expandButton.getMeasuredHeight();
        // Horizontal centre of the expandable view, counting the left padding on both sides. The
        // button is centred there and vertically on the boundary, with both edges clamped at 0.
        // Example: padding 0, width 1000, a 100 by 100 button and expandableHeight 300 give left
        // 450 and top 250.
        final int fc = (leftPadding + listWidth + leftPadding) / 2;
        final int fw2 = fw / 2;
        final int fh2 = fh / 2;
        final int fl = Math.max(0, fc - fw2);
        final int ft = Math.max(0, topPadding - fh2);
        expandButton.layout(fl, ft, fl + fw, ft + fh);

        final LayoutParams lpBooks = (LayoutParams) contentView.getLayoutParams();
        final int booksHeight = contentView.getMeasuredHeight();
        final int booksWidth = contentView.getMeasuredWidth();
        contentView.layout(leftPadding,
                           topPadding + lpBooks.topMargin,
                           leftPadding + booksWidth,
                           topPadding + lpBooks.topMargin + booksHeight
        );
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (initializationState.allChildrenAdded()) {
            // Both heights are rebuilt on each pass, so a change in the expandable view's size
            // updates them.
            expandedHeight = collapsedHeight = 0;

            final int listHeight = measureChildHeight(expandableView, widthMeasureSpec, heightMeasureSpec, 0);
            expandedHeight = listHeight;

            // Collapses only when the view is taller than the limit and the limit is below
            // thresholdPercent of it. Example with limit 300 and threshold 85: a 340 px view gives
            // 289, so it stays at 340 and the button is hidden; a 1000 px view gives 850, so it
            // collapses to 300.
            final int limit = collapsedHeightLimit;
            if (limit >= listHeight) {
                collapsedHeight = listHeight;
            } else {
                collapsedHeight = limit;

                final float threshold = (listHeight / 100f) * thresholdPercent;
                if (limit >= threshold) {
                    collapsedHeight = listHeight;
                }
            }

            int newListHeight = listHeight;
            // EXPANDED keeps the full height. The transitional states read the running animator's
            // progress, which is why every animation frame requests layout.
            switch (expandState) {
                case EXPAND_STATE_EXPANDING:
                case EXPAND_STATE_COLLAPSING:
                    final float progress = (float) animationController.progressAnimator.getAnimatedValue();
                    if (expandState == EXPAND_STATE_EXPANDING) {
                        newListHeight = (int) (collapsedHeight + (expandedHeight - collapsedHeight) * progress);
                    } else {
                        newListHeight = (int) (expandedHeight - (expandedHeight - collapsedHeight) * progress);
                    }
                    break;
                case EXPAND_STATE_COLLAPSED:
                    newListHeight = collapsedHeight;
                    break;
            }
            expandableHeight = newListHeight;

            // The content view is measured with the shown expandable height counted as used, so it
            // is offered only the space left below.
            final int contentHeight = measureChildHeight(contentView, widthMeasureSpec, heightMeasureSpec, newListHeight);
            final int fabHeight;

            // The button shows only when collapsing is possible; when GONE it adds no height.
            if (collapsedHeight != expandedHeight) {
                expandButton.setVisibility(VISIBLE);
                fabHeight = measureChildHeight(expandButton, widthMeasureSpec, heightMeasureSpec, 0);
            } else {
                expandButton.setVisibility(GONE);
                fabHeight = 0;
            }

            int width = Math.max(getWidthWithMargins(expandableView), getWidthWithMargins(contentView));
            width = Math.max(width, getWidthWithMargins(expandButton));
            width += getPaddingLeft();
            width += getPaddingRight();
            width = Math.max(width, getSuggestedMinimumWidth());

            // The button overlaps the boundary, so it adds height only when it is taller than both
            // views together.
            int height = Math.max(newListHeight + contentHeight, fabHeight);
            height += getPaddingTop();
            height += getPaddingBottom();
            height = Math.max(height, getSuggestedMinimumHeight());

            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Restores only the end state, without animation: a saved collapsing state restores collapsed,
     * and a saved expanding state restores expanded.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        if (state instanceof SavedState) {
            final SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            switch (ss.expandedState) {
                case EXPAND_STATE_COLLAPSED:
                case EXPAND_STATE_COLLAPSING:
                    rotateArrowDown();
                    break;
                default:
                    rotateArrowUp();
                    break;
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // BaseSavedState does not accept a null super state, so EMPTY_STATE is passed instead.
        return new SavedState(superState != null ? superState : AbsSavedState.EMPTY_STATE, expandState);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public final boolean checkLayoutParams(final ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Called on every button click after the container has toggled; null removes it.
     */
    public void setExpandButtonClickListener(final View.OnClickListener expandButtonClickListener) {
        this.expandButtonClickListener = expandButtonClickListener;
    }


    /**
     * Params with additional "type" attributes. Must be integer and the value must be one of the values below.
     */
    @SuppressWarnings({"WeakerAccess", "CheckReturnValue"})
    public static class LayoutParams extends MarginLayoutParams {
        /**
         * Main expandable view.
         */
        static final int TYPE_LIST = 0;

        /**
         * Secondary content view. Placed under the expandable view.
         */
        static final int TYPE_CONTENT_BOOKS = 1;

        /**
         * A floating action button which is used to expand/collapse.
         */
        static final int TYPE_EXPAND_BUTTON = 2;

        public final int childType;

        // Reads the child type from the layout attribute, defaulting to the expandable view. A
        // child declared with type 2 passes here but fails registration, since the container has
        // already added its own button.
        public LayoutParams(@NonNull final Context context, @Nullable final AttributeSet attrs) {
            super(context, attrs);
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ExpandableViewContainer_Layout);
            try {
                final int type = a.getInt(0, 0);
                switch (type) {
                    case TYPE_LIST:
                    case TYPE_CONTENT_BOOKS:
                    case TYPE_EXPAND_BUTTON:
                        childType = type;
                        break;
                    default:
                        throw new IllegalStateException("Invalid type for child of ExpandableViewContainer (" + type + ")");
                }
            } finally {
                a.recycle();
            }
        }

        @SuppressWarnings({"ConstantConditions"})
        public LayoutParams(@NonNull final ViewGroup.LayoutParams source, final int type) {
            super(source);
            this.childType = type;
        }

        public LayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
            childType = TYPE_EXPAND_BUTTON;
        }
    }

    /**
     * Carries expandState across recreation. The int is written after the super state and must be
     * read back in that order.
     */
    public static class SavedState extends BaseSavedState {
        public final int expandedState;

        public SavedState(final Parcelable superState, final int expandedState) {
            super(superState);
            this.expandedState = expandedState;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(expandedState);
        }

        @SuppressWarnings("CheckStyle")
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        /**
         * Unknown values from the parcel fall back to collapsed.
         */
        public SavedState(final Parcel source) {
            super(source);
            final int es = source.readInt();

            switch (es) {
                case EXPAND_STATE_COLLAPSED:
                case EXPAND_STATE_EXPANDING:
                case EXPAND_STATE_EXPANDED:
                case EXPAND_STATE_COLLAPSING:
                    expandedState = es;
                    break;
                default:
                    expandedState = EXPAND_STATE_COLLAPSED;
            }
        }
    }

    /**
     * Runs height progress and arrow rotation together with one duration. The click handler sets
     * their start values and targetState before each start.
     */
    public class ExpandAnimationController {

        public final ValueAnimator progressAnimator = new ValueAnimator();
        public final ObjectAnimator rotationAnimator = new ObjectAnimator();
        public final AnimatorSet animatorSet;
        public int targetState;

        @SuppressWarnings("WeakerAccess")
        public ExpandAnimationController(final View target) {
            rotationAnimator.setTarget(target);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(progressAnimator, rotationAnimator);
            // Each progress frame re-measures the container, whose onMeasure reads the current
            // animated value.
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    requestLayout();
                }
            });
            // Also runs when the set is cancelled. It settles the arrow and expandState from
            // targetState, where any value other than collapsing counts as expanded.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    if (targetState == EXPAND_STATE_COLLAPSING) {
                        rotateArrowDown();
                    } else {
                        rotateArrowUp();
                    }
                }
            });
        }
    }

    public class InitializationState {
        /**
         * Bit mask of registered child kinds: 1 is the expandable view, 2 the content view and 4
         * the button.
         */
        public int initializedMask;

        /**
         * A second child of the same kind throws IllegalArgumentException, and any type other than
         * 0 or 1 counts as the button. Once all three are present, the button is brought to the
         * front so it draws over the two views.
         */
        public final void registerChild(final View child, @NonNull final LayoutParams params) {
            int flag;
            switch (params.childType) {
                case LayoutParams.TYPE_LIST:
                    flag = 1;
                    if (hasFlag(flag)) {
                        throw new IllegalArgumentException("Only one expandable view can be added");
                    }
                    expandableView = child;
                    break;
                case LayoutParams.TYPE_CONTENT_BOOKS:
                    flag = 2;
                    if (hasFlag(flag)) {
                        throw new IllegalArgumentException("Only one content view can be added");
                    }
                    contentView = child;
                    break;
                default:
                    flag = 4;
                    if (hasFlag(flag)) {
                        throw new IllegalArgumentException("Only one expand button can be added");
                    }
                    expandButton = child;
                    break;
            }

            initializedMask |= flag;

            if (allChildrenAdded()) {
                bringChildToFront(expandButton);
            }
        }

        public final boolean allChildrenAdded() {
            return hasFlag(1) && hasFlag(2) && hasFlag(4);
        }

        public final boolean hasFlag(final int flag) {
            return (initializedMask & flag) == flag;
        }
    }
}
