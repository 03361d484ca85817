/*
 * Wraps four composable functions in one Function2, so a single class can serve as the content
 * lambda for any of them. The byte kind chooses the function, and each call receives the stored
 * modifier, the stored composable lambda and the composer passed in.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DispatchLambda implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl callback;
    public final Modifier store;

    public DispatchLambda(Modifier modifier3, ComposableLambdaImpl callback, int i, byte b) {
        this.kind = b;
        this.store = modifier3;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl delegate = this.callback;
        Modifier modifier3 = this.store;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0, 1 and 2 each have their own function, and any other byte falls through to
        // ListEventFactory.render. Each call passes a fixed number through AndroidUtils.mixBits as
        // its last argument.
        switch (b) {
            case 0:
                UiHelpers.ShowLoadingIndicator(modifier3, delegate, composer, AndroidUtils.mixBits(55)); break;
            case 1:
                UiHelpersKt.LogoHeader(modifier3, delegate, composer, AndroidUtils.mixBits(3121)); break;
            case 2:
                TranslateHelpersRest.showSearchField(modifier3, delegate, composer, AndroidUtils.mixBits(49)); break;
            default:
                ListEventFactory.render(modifier3, delegate, composer, AndroidUtils.mixBits(49));
                break;
        }
        return unit;
    }
}
