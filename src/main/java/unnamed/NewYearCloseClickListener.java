package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.NewYearActivity;

/**
 * The close button of the new year screen: sends the close event and closes the screen.
 */
public final class NewYearCloseClickListener implements View.OnClickListener {
    public final NewYearActivity activity;

    public NewYearCloseClickListener(NewYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.sendCloseEvent();
    }
}
