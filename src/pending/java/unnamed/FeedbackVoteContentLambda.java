/*
 * Compose content lambda for a FeedbackVoteFragment, where kind selects one of three nested
 * layers. Kind 1 wraps a kind-2 lambda in ScaffoldHelper.provideTheme. Kind 2, the default branch,
 * draws a Surface whose content is a kind-0 lambda. Kind 0 observes the view model's state
 * controller through GravityUtils.observeState with a remembered TaskRunner3 action. So a kind-1
 * lambda composes the theme, then the surface, then the state observer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FeedbackVoteContentLambda implements Function2 {
    public final byte kind;
    public final FeedbackVoteFragment scope;

    public FeedbackVoteContentLambda(FeedbackVoteFragment scope, byte kind)
    {
        this.kind = kind;
        this.scope = scope;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2)
    {
        byte kind = this.kind;
        Unit invoke = Unit.INSTANCE;
        FeedbackVoteFragment scope = this.scope;
        switch (kind)
        {
            case 0:
            {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping; otherwise the body composes. For example, flags 6
                // give 6 & 3 = 2, so a skipping composer calls skipToGroupEnd.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    OcrStateController ocrStateController = scope.getViewModel().stateFlow;
                    // reuse the remembered action unless the fragment changed
                    boolean changed = composer.changedInstance(scope);
                    Object action = composer.rememberedValue();
                    // A new action is also built on first composition, when nothing has been
                    // remembered yet and the slot holds the Empty sentinel.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new TaskRunner3(scope, (byte) 9);
                        composer.updateRememberedValue(action);
                    }
                    GravityUtils.observeState(ocrStateController, (Function0) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE.
                return invoke;
            }
            case 1:
            {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    FeedbackVoteContentLambda contentLambda = new FeedbackVoteContentLambda(scope, (byte) 2);
                    // The lambda is remembered under a fixed key with tracking on, so
                    // recomposition at this call site reuses one instance rather than rebuilding
                    // it.
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-1005587053, true, contentLambda, composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return invoke;
            }
            default:
            {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    FeedbackVoteContentLambda contentLambda = new FeedbackVoteContentLambda(scope, (byte) 0);
                    // Same remembered-lambda pattern under its own fixed key. The Surface content
                    // is a kind-0 lambda, which closes the nesting.
                    ComposableCache.Surface(null, 0L, 0.0F, false, false, ComposableLambdaKt.rememberComposableLambda(1301751471, true, contentLambda, composer, 54), composer, 196608, 31);
                } else {
                    composer.skipToGroupEnd();
                }
                return invoke;
            }
        }
    }
}
