/*
 * Hosts the stories details screen. It builds its dependency component lazily, takes the view
 * model factory from it, lays the window out edge to edge and shows a fixed layout. It then gets
 * the StoryViewModel from the activity's ViewModelStore and collects that view model's result flow
 * while the activity is at least started, passing each value to a SuspendActionLambda.
 */
package ru.yandex.mt.translate.stories.ui.details;

import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.StoriesDetailsComponent;
import unnamed.StoriesDetailsComponentFactory;
import unnamed.ErrorReporter;
import kotlinx.coroutines.flow.Flow;
import unnamed.ReflectionHolder;
import unnamed.StoryViewModel;
import unnamed.SuspendActionLambda;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.core.view.WindowCompat;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

public final class StoriesDetailsHolderActivity extends BaseActivity {
    public final Lazy component$delegate;
    public ViewModelFactory viewModelFactory;

    public StoriesDetailsHolderActivity() {
        this.component$delegate = LazyKt.lazy(new StoriesDetailsComponentFactory(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The factory is assigned before super.onCreate, and the ViewModelProvider below depends
        // on it being set.
        this.viewModelFactory = (ViewModelFactory) ((StoriesDetailsComponent) this.component$delegate.getValue()).storiesViewModelFactory.get();
        // Passing false stops the window from fitting content inside the system bars, so the
        // layout draws behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        setContentView(2131559924);
        KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoryViewModel.class);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, this.viewModelFactory, getDefaultViewModelCreationExtras());
        String canonicalName = viewModelClass.getQualifiedName();
        if (canonicalName != null) {
            // The key matches the one ViewModelProvider uses by default for a class, so this
            // returns the same instance that a plain provider.get for StoryViewModel would.
            Flow pagerFlow = FlowExtKt.flowWithLifecycle(((StoryViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), viewModelClass)).result, getLifecycle(), Lifecycle.State.STARTED);
            Flow actionFlow = FlowKt.onEach(pagerFlow, new SuspendActionLambda((byte) 23, null, this));
            // Because the collection runs in lifecycleScope, it is cancelled when the activity is
            // destroyed.
            FlowKt.launchIn(actionFlow, LifecycleOwnerKt.getLifecycleScope(this));
            return;
        }
        ErrorReporter.report("Local and anonymous classes can not be ViewModels");
    }
}
