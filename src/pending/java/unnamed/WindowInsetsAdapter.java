/*
 * Window insets animation callback for three kinds of host view, chosen by the kind byte: 0 for a
 * ViewHolderState, 1 for a ContentContainer, and any other value for a SystemBarBackgroundLayout.
 * During progress it forwards or shrinks the insets for that host. At start it shrinks the
 * animation bounds by the gaps between the host's content and the edges of its root or container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;

public final class WindowInsetsAdapter extends WindowInsetsAnimationCompat.Callback {
    public final byte kind;
    public final ViewGroup view;

    public WindowInsetsAdapter(ViewGroup viewGroup, byte b) {
        // Passes dispatch mode 1 to the base callback, which lets dispatch continue to child
        // views.
        super(1);
        this.kind = b;
        this.view = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        byte kind = this.kind;
        ViewGroup view = this.view;
        switch (kind) {
            case 0:
                // The host must be a ViewHolderState when kind is 0, or this cast fails.
                ViewHolderState viewHolderState = (ViewHolderState) view;
                int stability = ViewHolderState.STABILITY;
                return viewHolderState.onApplyInsets(insets);
            case 1:
                ContentContainer contentContainer = (ContentContainer) view;
                if (!contentContainer.ignoreInsets) {
                    View childAt = contentContainer.getChildAt(0);
                    // Gaps between the first child and the container edges, each clamped at zero.
                    // Example: a 1080-wide container with a child spanning 40 to 1000 gives left
                    // 40 and right 80.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, contentContainer.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, contentContainer.getHeight() - childAt.getBottom());
                    // The insets are rebuilt only when some gap is non-zero; otherwise the
                    // incoming object is returned as is.
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        insets = insets.inset(max, max2, max3, max4);
                    }
                }
                return insets;
            default:
                SystemBarBackgroundLayout systemBarBackgroundLayout = (SystemBarBackgroundLayout) view;
                // The layout applies the insets itself, and they are still passed on unchanged.
                systemBarBackgroundLayout.applySystemBarInsets(insets);
                return insets;
        }
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        byte kind = this.kind;
        ViewGroup view = this.view;
        int bottomInset = 0;
        switch (kind) {
            case 0:
                ViewHolderState viewHolderState = (ViewHolderState) view;
                int stability = ViewHolderState.STABILITY;
                LayoutCoordinator coordinator = (LayoutCoordinator) viewHolderState.host.root.coordinator;
                // If the node is not attached, the bounds are left as given.
                if (coordinator.node.isAttached) {
                    // Offsets are packed as x in the high and y in the low 32 bits.
                    long topLeft = OffsetMath.roundToIntOffset(coordinator.localToRoot(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    // Negative offsets, where the node starts outside the root, are clamped to
                    // zero.
                    int top = (int) (topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = LayoutUtils.findRoot(coordinator).getSize();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = coordinator.size;
                    // The node's size is split into width and height and repacked as float bits to
                    // form its bottom-right corner, which is then mapped to root coordinates.
                    long bottomRight = OffsetMath.roundToIntOffset(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // Example: a root width of 1080 and a bottom-right x of 1000 give a right
                    // inset of 80. A node past the edge gives a negative value, which is clamped
                    // to zero.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    // The bottom gap is used only when it is non-negative; otherwise bottomInset
                    // stays 0.
                    int bottom = rootHeight - (int) (bottomRight & 0xffffffffL);
                    if (bottom >= 0) {
                        bottomInset = bottom;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottomInset != 0) {
                        bounds = bounds.inset(Insets.of(left, top, right, bottomInset));
                    }
                }
                return bounds;
            // Uses the same gap computation as onProgress, but applies it to the animation bounds
            // instead of the insets.
            case 1:
                ContentContainer contentContainer = (ContentContainer) view;
                if (!contentContainer.ignoreInsets) {
                    View childAt = contentContainer.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, contentContainer.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, contentContainer.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        bounds = bounds.inset(Insets.of(max, max2, max3, max4));
                    }
                }
                return bounds;
            // For system bar layouts, the bounds are returned unchanged.
            default:
                return bounds;
        }
    }
}
