package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Split off LambdaDispatcher2: the row slot bodies, kinds 1 (status text), 3 (feedback toast) and
 * 11 (translation title). Same fields and kinds as LambdaDispatcher2. (Kind 27, the word inflation
 * action, is WordInflationAction.) Kinds 1 and 11, which only ComposeLambda4 builds and nothing the
 * start reaches, wait in RowLabelContentRest.
 */
final class RowLabelContent implements Function3 {
    final byte id;
    final Object captured;

    RowLabelContent(Object captured, byte id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (this.id) {
            case 1:
                throw new IllegalStateException("RowLabelContent kind 1 waits in RowLabelContentRest");
            case 3: {
                SnackbarData feedbackInfo = (SnackbarData) obj;
                RowScope weightModifier = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    FeedbackToastComposable.FeedbackToast(feedbackInfo, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                throw new IllegalStateException("RowLabelContent kind 11 waits in RowLabelContentRest");
            default:
                throw new IllegalArgumentException("Unknown kind " + this.id);
        }
    }
}
