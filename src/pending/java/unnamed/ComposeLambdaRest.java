package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Split off ComposeLambda: its kinds 10 (a padded box on a background image around a composable)
 * and 15 (an item card), which nothing in the tree builds; they pulled LambdaDispatcher2,
 * CommonUtils3 and what only they reach into the start. Same captures as ComposeLambda.
 */
public final class ComposeLambdaRest implements Function2 {
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final byte caseId;

    public ComposeLambdaRest(Object first, Object second, Object third, Object fourth, byte caseId) {
        this.caseId = caseId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 10:
                Composer composer6 = (Composer) composerArg;
                int flags10 = ((Integer) changedArg).intValue();
                if (((flags10 & 3) != 2 || !composer6.getSkipping())) {
                    StyledModifier boxModifier = PaddingHelper.padding(TranslateHelpers.wrapSizeModifier(ColorTokens.INSTANCE), 12.0f, 12.0f, 12.0f, 16.0f);
                    // The background is resolved from the current Context, read from the
                    // composition on each pass.
                    Context context = (Context) composer6.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    BoxHelper.renderBox(UiHelpersKt.withBackground(boxModifier, ImageSizer.backgroundFor(context, (ImageOptions) this.capture2, (ContentProvider2) this.capture3)), 1, ComposableLambdaKt.rememberComposableLambda(2057511897, true, new LambdaDispatcher2((androidx.compose.runtime.internal.ComposableLambda) this.capture4, (byte) 13), composer6, 54), composer6, 3072, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedArg).intValue();
                CommonUtils3.ItemCard((TextValue2) this.capture1, (Function1) this.capture2, (Function0) this.capture3, (FocusState) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposeLambdaRest holds ComposeLambda kinds 10 and 15 only");
        }
    }
}
