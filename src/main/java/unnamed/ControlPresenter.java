package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * Built by DelegatingProvider kind 4 over the control view, its view provider and binder, the
 * main activity, the view model factory, the owner's lifecycle and the activity holder.
 */
public final class ControlPresenter {
    public final View view;
    public final ControlViewProvider viewProvider;
    public final ControlBinder binder;
    public final MainActivity activity;
    public final ViewModelFactory2 viewModelFactory;
    public final LifecycleOwner owner;
    public final ActivityHolder activityHolder;

    public ControlPresenter(View view, ControlViewProvider viewProvider, ControlBinder binder, MainActivity activity,
            ViewModelFactory2 viewModelFactory, LifecycleOwner owner, ActivityHolder activityHolder) {
        this.view = view;
        this.viewProvider = viewProvider;
        this.binder = binder;
        this.activity = activity;
        this.viewModelFactory = viewModelFactory;
        this.owner = owner;
        this.activityHolder = activityHolder;
    }
}
