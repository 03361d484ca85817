/*
 * Holds the arguments of an OnboardingPage call so it can be run again as a two-argument function.
 * Given a Composer and an Integer, it calls OnboardingPage with the stored values and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParameterizedInvoker implements Function2 {
    public final String val$descriptionButtonText;
    public final String val$descriptionLabel;
    public final String val$descriptionTitle;
    public final int val$descriptionType;
    public final Function0 val$image;
    public final Function0 val$onClick;
    public final Function1 val$onLoad;
    public final Modifier val$params;

    public ParameterizedInvoker(String title, String label, String buttonText, Function0 image, Function0 onClick, Function1 onLoad, Modifier params, int descriptionType) {
        this.val$descriptionTitle = title;
        this.val$descriptionLabel = label;
        this.val$descriptionButtonText = buttonText;
        this.val$image = image;
        this.val$onClick = onClick;
        this.val$onLoad = onLoad;
        this.val$params = params;
        this.val$descriptionType = descriptionType;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit of the stored descriptionType before it goes through
        // tp8.u, so 6 becomes 7 and 7 stays 7. The result is passed as OnboardingPage's last
        // argument.
        int changedFlags = tp8.u(this.val$descriptionType | 1);
        UiHelpersKt.OnboardingPage(this.val$descriptionTitle, this.val$descriptionLabel, this.val$descriptionButtonText, this.val$image, this.val$onClick, this.val$onLoad, this.val$params, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
