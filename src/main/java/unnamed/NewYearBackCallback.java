package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.translate.ui.activities.NewYearActivity;

/**
 * The new year screen's back handler: back does what the close button does.
 */
public final class NewYearBackCallback implements Function1 {
    public final NewYearActivity activity;

    public NewYearBackCallback(NewYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object callback) {
        this.activity.handleBack();
        return Unit.INSTANCE;
    }
}
