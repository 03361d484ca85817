package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;
import java.util.Observer;

/**
 * The settings presenter's observer of the offline package map (the fragment adds it on resume and
 * removes it with its view) and the holder of the overlay permission token the fragment's
 * onActivityResult reads. GUESS: a change of the map refreshes the update badge, on the main
 * thread, while the screen has its view.
 */
public final class SettingsObserver implements Observer {
    public final FastTranslateSettingsController presenter;
    public final ObservableStateMap observable;
    public final AppPreferences settings;
    public PermissionToken token;

    public SettingsObserver(FastTranslateSettingsController presenter, ObservableStateMap observable, AppPreferences settings) {
        this.presenter = presenter;
        this.observable = observable;
        this.settings = settings;
    }

    @Override
    public void update(Observable o, Object arg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.fragment.getView() != null) {
                presenter.load();
            }
        });
    }
}
