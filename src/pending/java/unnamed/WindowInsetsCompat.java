/*
 * Wraps platform WindowInsets in a per-SDK Impl chosen at construction, from Impl34 for the newest
 * releases down to Impl21, and routes queries, equality and hashing to it. Copying builds a fresh
 * Impl of a matching kind and then copies the window data. toWindowInsetsCompat adds root-view
 * details when the view is attached. Changes go through a per-SDK builder that returns a new
 * instance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final Impl mImpl;

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            CONSUMED = Impl34.CONSUMED;
        } else if (i >= 30) {
            CONSUMED = Impl30.CONSUMED;
        } else {
            CONSUMED = Impl.CONSUMED;
        }
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            this.mImpl = new Impl34(this, windowInsets);
            return;
        }
        if (i >= 30) {
            this.mImpl = new Impl30(this, windowInsets);
            return;
        }
        if (i >= 29) {
            this.mImpl = new Impl29(this, windowInsets);
        } else if (i >= 28) {
            this.mImpl = new Impl28(this, windowInsets);
        } else {
            this.mImpl = new Impl21(this, windowInsets);
        }
    }

    public WindowInsetsCompat(WindowInsetsCompat src) {
        if (src != null) {
            Impl srcImpl = src.mImpl;
            int i = Build.VERSION.SDK_INT;
            // Each tier needs both a high enough running SDK and a matching source Impl class; for
            // example, on SDK 34 a source whose Impl is not an Impl34 falls through to the later
            // tests.
            if (i >= 34 && srcImpl instanceof Impl34) {
                this.mImpl = new Impl34(this, (Impl34) srcImpl);
            } else if (i >= 30 && srcImpl instanceof Impl30) {
                this.mImpl = new Impl30(this, (Impl30) srcImpl);
            } else if (i >= 29 && srcImpl instanceof Impl29) {
                this.mImpl = new Impl29(this, (Impl29) srcImpl);
            } else if (i >= 28 && srcImpl instanceof Impl28) {
                this.mImpl = new Impl28(this, (Impl28) srcImpl);
            } else if (srcImpl instanceof Impl21) {
                this.mImpl = new Impl21(this, (Impl21) srcImpl);
            } else if (srcImpl instanceof Impl20) {
                this.mImpl = new Impl20(this, (Impl20) srcImpl);
            } else {
                this.mImpl = new Impl(this);
            }
            // The source's window data is copied after the new Impl exists, whichever tier was
            // chosen.
            srcImpl.copyWindowDataInto(this);
            return;
        }
        // A null source yields an empty base Impl.
        this.mImpl = new Impl(this);
    }

    // Shrinks each side by the given amount, never below zero.
    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        // For insets (10, 20, 0, 5) shrunk by (4, 30, 2, 0), the result is (6, 0, 0, 5); when
        // nothing changes, the same object is returned.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        // A null WindowInsets throws NullPointerException here.
        WindowInsetsCompat result = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Root insets, root view bounds and system UI visibility are filled in only for a non-null
        // view that is attached to a window.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsCompat rootInsets = Api23Impl.getRootWindowInsets(view);
            Impl impl = result.mImpl;
            impl.setRootWindowInsets(rootInsets);
            impl.copyRootViewBounds(view.getRootView());
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.mImpl, ((WindowInsetsCompat) obj).mImpl);
    }

    public final int getSystemWindowInsetBottom() {
        return this.mImpl.getSystemWindowInsets().bottom;
    }

    public final int getSystemWindowInsetLeft() {
        return this.mImpl.getSystemWindowInsets().left;
    }

    public final int getSystemWindowInsetRight() {
        return this.mImpl.getSystemWindowInsets().right;
    }

    public final int getSystemWindowInsetTop() {
        return this.mImpl.getSystemWindowInsets().top;
    }

    @Override
    public final int hashCode() {
        Impl impl = this.mImpl;
        // A null impl hashes to 0.
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public final WindowInsetsCompat replaceSystemWindowInsets(int i, int i2, int i3, int i4) {
        BuilderImpl builderImpl;
        // Picks a builder by SDK, with BuilderImpl20 below 29, seeded from this instance; only the
        // system window insets are replaced in the result.
        if (Build.VERSION.SDK_INT >= 34) {
            builderImpl = new BuilderImpl34(this);
        } else if (30 <= Build.VERSION.SDK_INT) {
            builderImpl = new BuilderImpl30(this);
        } else if (29 <= Build.VERSION.SDK_INT) {
            builderImpl = new BuilderImpl29(this);
        } else {
            builderImpl = new BuilderImpl20(this);
        }
        builderImpl.setSystemWindowInsets(Insets.of(i, i2, i3, i4));
        return builderImpl.build();
    }

    public final WindowInsets toWindowInsets() {
        Impl impl = this.mImpl;
        // Only an Impl20 instance holds platform insets; any other impl gives null.
        if (impl instanceof Impl20) {
            return ((Impl20) impl).mPlatformInsets;
        }
        return null;
    }
}
