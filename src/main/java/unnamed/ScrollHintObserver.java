/*
 * Shows or hides a scroll hint depending on whether a tab strip's content is wider than its
 * horizontal scroll view. The constructor registers a lifecycle observer adapter on the owner.
 * updateOverflowState reaches the tab controller through binding and passes the overflow result to
 * the controller's selection listener.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.lifecycle.LifecycleOwner;

public abstract class ScrollHintObserver implements Listenable, Destroyable {
    /**
     * While this is null, updateOverflowState does nothing.
     */
    public ImageSizer binding;

    public ScrollHintObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new ObserverAdapter(this, (byte) 3));
    }

    public final void updateOverflowState() {
        ImageSizer binding = this.binding;
        if (binding != null) {
            TabController controller = (TabController) binding.source;
            TabListener hint = controller.selectionListener;
            if (hint != null) {
                HorizontalScrollView scrollView = controller.tabScrollView;
                // Stays false when there is no scroll view or it has no child, so the hint is
                // hidden in those cases.
                boolean overflow = false;
                if (scrollView != null) {
                    View childAt = scrollView.getChildAt(0);
                    if (childAt != null) {
                        int paddingLeft = scrollView.getPaddingLeft();
                        int paddingRight = scrollView.getPaddingRight();
                        // Overflow means the view is narrower than the first child plus horizontal
                        // padding, e.g. a width of 300 against a child of 280 plus padding of 16
                        // and 16, which is 312, shows the hint.
                        if (scrollView.getWidth() < childAt.getWidth() + paddingLeft + paddingRight) {
                            overflow = true;
                        }
                    }
                }
                hint.setHintVisible(overflow);
            }
        }
    }
}
