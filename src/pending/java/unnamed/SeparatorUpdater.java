/*
 * Applies one separator setting from a SeparatorSource to a GravityTextView, with the byte variant
 * choosing which setting. It sets either whether line separators or separators are shown, or which
 * drawable each of them uses. Each call performs the update and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SeparatorUpdater extends Lambda implements Function1 {
    public final byte variant;
    public final ExpressionScope $scale;
    public final SeparatorSource $source;
    public final GravityTextView $view;

    public SeparatorUpdater(SeparatorSource blockSource, ExpressionScope resolverScope, GravityTextView textView, SeparatorHelper separatorHelper, ExpressionScope scale, byte b) {
        super(1);
        this.variant = b;
        this.$source = blockSource;
        this.$view = textView;
        this.$scale = scale;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        IntHolder intHolder = null;
        // Variants 0 and 2 set a boolean that SeparatorHelper.resolveBoolean resolves from the
        // source and scale, and variant 1 sets the line separator drawable. Every other value,
        // such as 3 or -1, falls to default and sets the plain separator drawable.
        switch (this.variant) {
            case 0:
                GravityTextView gravityTextView = this.$view;
                SeparatorSource blockSource = this.$source;
                gravityTextView.setShowLineSeparators(SeparatorHelper.resolveBoolean(blockSource, this.$scale));
                return Unit.INSTANCE;
            case 1:
                GravityTextView gravityTextView2 = this.$view;
                SeparatorSource blockSource2 = this.$source;
                ExpressionScope expressionScope2 = this.$scale;
                // A null source, or one whose value is null, sets a null drawable instead of
                // building one.
                if (blockSource2 != null) {
                    intHolder = blockSource2.value;
                }
                // The drawable is built from the IntHolder using the display metrics of the view's
                // own resources and the stored scope.
                gravityTextView2.setLineSeparatorDrawable(intHolder != null ? GravityUtils.toDrawable(intHolder, gravityTextView2.getResources().getDisplayMetrics(), expressionScope2) : null);
                return Unit.INSTANCE;
            case 2:
                GravityTextView gravityTextView3 = this.$view;
                SeparatorSource blockSource3 = this.$source;
                gravityTextView3.setShowSeparators(SeparatorHelper.resolveBoolean(blockSource3, this.$scale));
                return Unit.INSTANCE;
            default:
                GravityTextView gravityTextView4 = this.$view;
                SeparatorSource blockSource4 = this.$source;
                ExpressionScope expressionScope4 = this.$scale;
                if (blockSource4 != null) {
                    intHolder = blockSource4.value;
                }
                // Same null handling as variant 1, but applied to the separator drawable instead
                // of the line separator one.
                gravityTextView4.setSeparatorDrawable(intHolder != null ? GravityUtils.toDrawable(intHolder, gravityTextView4.getResources().getDisplayMetrics(), expressionScope4) : null);
                return Unit.INSTANCE;
        }
    }

    public SeparatorUpdater(SeparatorSource blockSource, ExpressionScope resolverScope, GravityTextView textView, ExpressionScope scale, byte b) {
        super(1);
        this.variant = b;
        this.$source = blockSource;
        this.$view = textView;
        this.$scale = scale;
    }
}
