package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * Factory producer of MainActivity's view model lazy (kind 0): the factory builds the
 * AccountViewModel over the activity's AuthViewModel, so the model must first be requested after
 * onCreate has set presenterFactory.
 */
public final class MainViewModelFactoryProducer implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public MainViewModelFactoryProducer(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final MainActivity activity = this.activity;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new AccountViewModel(activity.presenterFactory));
            }
        };
    }
}
