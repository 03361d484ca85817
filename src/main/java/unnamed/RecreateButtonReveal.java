package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.translate.ui.activities.AbtActivity;
import ru.yandex.translate.ui.widgets.YaToolBarAbt;

/**
 * AbtActivity's flag-change callback (DispatchInvoker's kind 1): shows the toolbar's recreate
 * button.
 */
public final class RecreateButtonReveal implements Function0 {
    public final AbtActivity activity;

    public RecreateButtonReveal(AbtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        YaToolBarAbt yaToolBarAbt = this.activity.toolBar;
        View view = yaToolBarAbt.recreateButton;
        // recreateButton may be null. It is shown only when present.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
