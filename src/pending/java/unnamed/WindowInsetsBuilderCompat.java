/*
 * InsetsBuilder backed by the platform WindowInsets.Builder. Each setter converts androidx Insets
 * to platform Insets and hands them to the builder. build applies the base class's pending insets,
 * turns the platform result into an InsetsSnapshot, and sets the pending array as overrides on the
 * snapshot's implementation.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends InsetsBuilder {

    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        super();
        this.builder = RenderNodeHelper.createInsetsBuilder();
    }

    public WindowInsetsBuilderCompat(InsetsSnapshot insets) {
        super(insets);
        WindowInsets.Builder builder;

        WindowInsets insets2 = insets.toWindowInsets();
        // Starts from the given insets' platform form when they convert; a null conversion falls
        // back to an empty builder.
        if (insets2 != null) {
            builder = WindowInsetsBuilderCalls.newBuilder(insets2);
        } else {
            builder = RenderNodeHelper.createInsetsBuilder();
        }
        this.builder = builder;
    }

    @Override
    public InsetsSnapshot build() {
        // applyPendingInsets runs before builder.build, so pending values reach the platform
        // builder first.
        applyPendingInsets();
        InsetsSnapshot compat = InsetsSnapshot.createWithView(this.builder.build(), null);
        Insets[] insetsArr = this.pendingInsets;
        InsetsMetadataImpl insetsMetadataImpl = compat.mImpl;
        // The snapshot's mImpl receives the base class's pendingInsets array as overrides.
        insetsMetadataImpl.setInsetsOverrides(insetsArr);
        return compat;
    }

    @Override
    public void setStableInsets(Insets insets) {
        WindowInsets.Builder builder = this.builder;

        // Each setter does only this conversion; the setters differ only in which
        // WindowInsetsBuilderCalls method receives the platform insets.
        android.graphics.Insets platformInsets = insets.toPlatformInsets();
        WindowInsetsBuilderCalls.setStableInsets(builder, platformInsets);
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        WindowInsets.Builder builder = this.builder;

        android.graphics.Insets platformInsets = insets.toPlatformInsets();
        WindowInsetsBuilderCalls.setSystemWindowInsets(builder, platformInsets);
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        WindowInsets.Builder builder = this.builder;

        android.graphics.Insets platformInsets = insets.toPlatformInsets();
        WindowInsetsBuilderCalls.setSystemGestureInsets(builder, platformInsets);
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        WindowInsets.Builder builder = this.builder;

        android.graphics.Insets platformInsets = insets.toPlatformInsets();
        WindowInsetsBuilderCalls.setTappableElementInsets(builder, platformInsets);
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        WindowInsets.Builder builder = this.builder;

        android.graphics.Insets platformInsets = insets.toPlatformInsets();
        WindowInsetsBuilderCalls.setMandatorySystemGestureInsets(builder, platformInsets);
    }
}
