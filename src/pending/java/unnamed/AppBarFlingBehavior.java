/*
 * Lets the user drag an AppBarLayout header directly and fling it after release. k decides whether
 * to intercept: on down it checks whether a drag may start and stops a running fling, and during a
 * drag it claims the gesture once movement passes touch slop. v then moves the header on each move
 * and collects velocity. On up it starts an OverScroller fling stepped by a posted MultiModeTask,
 * or calls the base behavior directly when nothing remains to animate. Both methods share the drag
 * flag, active pointer id, last Y and velocity tracker.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class AppBarFlingBehavior extends OffsetBehavior {
    public MultiModeTask flingRunnable;
    public OverScroller scroller;
    public boolean isDragging;
    public int activePointerId;
    public int lastTouchY;
    /**
     * -1 means not loaded yet; the first call to k reads the scaled slop from ViewConfiguration.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public abstract int getScrollOffset();

    public abstract int setHeaderOffset(CoordinatorLayout coordinatorLayout, View view, int offset, int minOffset, int maxOffset);

    /**
     * The widest possible bounds let the requested offset through without any caller-side clamp.
     */
    public final void scrollToOffset(CoordinatorLayout coordinatorLayout, View view, int offset) {
        setHeaderOffset(coordinatorLayout, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean k(CoordinatorLayout parent, View header, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. A drag is claimed here only while one is already under way, and
        // only if the active pointer is still present.
        if (ev.getActionMasked() == 2 && this.isDragging) {
            int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            // Example: with slop 8, last Y 100 and new Y 110, the distance is 10 > 8, so the
            // gesture is intercepted and 110 becomes the reference.
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN. Resetting the pointer id first keeps a stale id from carrying
        // into the new gesture.
        if (ev.getActionMasked() == 0) {
            boolean z = false;
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) (Object) this;
            AppBarLayout appbar = (AppBarLayout) header;
            Reference nestedScrollView = behavior.n;
            // A linked scrolling view blocks dragging unless it is shown and scrolled to its top.
            boolean blocked = false;
            if (nestedScrollView != null) {
                View scrollingView = (View) nestedScrollView.get();
                blocked = scrollingView == null || !scrollingView.isShown() || scrollingView.canScrollVertically(-1);
            }
            // Dragging starts only when no linked view blocks it and parent.o accepts the header
            // and the touch point.
            if (!blocked && parent.o(header, x, y)) {
                z = true;
            }
            this.isDragging = z;
            if (z) {
                this.lastTouchY = y;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A fling still running is aborted and the down is consumed, so a touch stops the
                // moving header where it is.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // The tracker exists only once a drag has started, so only those gestures feed it.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean v(CoordinatorLayout parent, View header, MotionEvent ev) {
        int activePointerIndex;
        int actionMasked = ev.getActionMasked();
        boolean z = true;
        switch (actionMasked) {
            // Action 1 is ACTION_UP. computeCurrentVelocity(1000) gives pixels per second for the
            // active pointer.
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appbar = (AppBarLayout) header;
                    // The fling may travel from fully collapsed (the negative total scroll range)
                    // up to 0.
                    int minOffset = -appbar.getTotalScrollRange();
                    MultiModeTask multiModeTask = this.flingRunnable;
                    // Any earlier fling runnable is removed first, so two runnables never step the
                    // header at once.
                    if (multiModeTask != null) {
                        header.removeCallbacks(multiModeTask);
                        this.flingRunnable = null;
                    }
                    OverScroller overScroller = this.scroller;
                    if (overScroller == null) {
                        overScroller = new OverScroller(header.getContext());
                        this.scroller = overScroller;
                    }
                    // Only the vertical axis moves: the fling starts at the current top/bottom
                    // offset with the rounded y velocity, and the x range is zero.
                    overScroller.fling(0, getTopBottomOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // When the scroller has motion left, a runnable steps it on the animation
                    // timeline. Otherwise F and, when appbar.l is set, appbar.g are called right
                    // away.
                    if (this.scroller.computeScrollOffset()) {
                        MultiModeTask multiModeTask2 = new MultiModeTask(this, parent, (View) header, (byte) 6);
                        this.flingRunnable = multiModeTask2;
                        // Reading the map runs the view helper's static setup before posting.
                        WeakHashMap animatorMap = ViewCompatState.animatorMap;
                        header.postOnAnimation(multiModeTask2);
                    } else {
                        ((AppBarLayout.BaseBehavior) (Object) this).F(parent, (AppBarLayout) header);
                        if (appbar.l) {
                            appbar.g(appbar.h(AppBarLayout.BaseBehavior.C(parent)));
                        }
                    }
                } else {
                    // Without a tracker no drag began, so the up is reported as unhandled unless
                    // isDragging is still set.
                    z = false;
                }
                // Drag state is cleared on every up. The tracker goes back to the pool through
                // recycle and must be nulled so it is not reused.
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            // Action 2 moves the header by the finger delta, clamped between the top inset minus
            // the down nested range and 0. Example: at offset -20, with last Y 300 and new Y 290,
            // dy is 10 and the requested offset is -30.
            case 2:
                int findPointerIndex = ev.findPointerIndex(this.activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(findPointerIndex);
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                AppBarLayout appbar2 = (AppBarLayout) header;
                int downRange = -appbar2.getDownNestedScrollRange();
                setHeaderOffset(parent, header, getScrollOffset() - dy, downRange + appbar2.getTopInset(), 0);
                z = false;
                break;
            // Action 3 is ACTION_CANCEL. It resets state like an up but never flings.
            case 3:
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
                z = false;
                break;
            // Action 6 is ACTION_POINTER_UP. If the lifted pointer is index 0, tracking moves to
            // index 1, otherwise to index 0. The +0.5 rounds the new Y so the next move has no
            // jump.
            case 6:
                if (ev.getActionIndex() != 0) {
                    activePointerIndex = 0;
                } else {
                    activePointerIndex = 1;
                }
                this.activePointerId = ev.getPointerId(activePointerIndex);
                this.lastTouchY = (int) (ev.getY(activePointerIndex) + 0.5f);
                z = false;
                break;
            default:
                z = false;
                break;
        }
        // After an up or cancel the tracker is already null, so those events are not added.
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(ev);
        }
        // The event counts as handled while dragging, or for an up that had a tracker.
        return this.isDragging || z;
    }

    public AppBarFlingBehavior() {
    }

    public AppBarFlingBehavior(int i) {
        super(i);
    }
}
