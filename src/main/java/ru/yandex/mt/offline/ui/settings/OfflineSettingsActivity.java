/*
 * Shows the offline settings screen as Compose content. onCreate first takes its dependencies from
 * the global component, building the view model factory from a cached bundle of providers and
 * holders and storing a flag, and only then calls the base onCreate. It then creates a
 * ComposeView, wraps it in a SystemBarBackgroundLayout when the flag is set, and installs the
 * settings UI. Finally it reads the view model through a lazy delegate and sends each value of its
 * progress flow to a message controller bound to the Compose view, for as long as the lifecycle
 * scope lasts.
 */
package ru.yandex.mt.offline.ui.settings;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ValueProvider4;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;
import ru.yandex.translate.core.offline.OfflinePackageService;

import unnamed.BaseActivity;
import unnamed.ComponentHolder;
import unnamed.ConditionalBooleanSupplier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.Preconditions2;
import unnamed.OfflineSettingsViewModel;
import unnamed.ProviderBundle;
import unnamed.ProviderCache;
import unnamed.ReflectionHolder;
import unnamed.OfflineSettingsContent;
import kotlinx.coroutines.flow.Flow;
import unnamed.OfflineDownloadMessageLambda;
import unnamed.TranslateComponents;
import unnamed.TranslatorViewModelFactory;
import unnamed.TypedProvider;
import androidx.lifecycle.ViewModelLazy;
import unnamed.OfflineSettingsAction;
import unnamed.ViewModelOwnerLambda;
import unnamed.MessageController;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OfflineSettingsActivity extends BaseActivity {
    /**
     * Set in onCreate, before super.onCreate, from the provider bundle.
     */
    public TranslatorViewModelFactory viewModel;
    /**
     * Set in onCreate; its value picks whether the content gets the system bar background wrapper.
     */
    public ConditionalBooleanSupplier systemBarsFlag;
    public final ViewModelLazy viewModelDelegate;

    public OfflineSettingsActivity() {
        OfflineSettingsAction factoryProducer = new OfflineSettingsAction(this, (byte) 0);
        // Nothing is created here: ViewModelLazy reaches the store, the factory and the extras
        // through these lambdas only on its first getValue.
        this.viewModelDelegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OfflineSettingsViewModel.class), new ViewModelOwnerLambda(this, (byte) 0), factoryProducer, new ViewModelOwnerLambda(this, (byte) 1));
    }

    public static final Intent createIntent(OfflinePackageService offlinePackageService) {
        // The service serves as the Intent's context, and the Intent carries no extras.
        return new Intent(offlinePackageService, OfflineSettingsActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TranslateComponents translateComponents = Preconditions2.components;
        TranslateComponents companion = translateComponents.self;
        ComponentHolder offlineRepositoryHolder = companion.appContext;
        // appContext feeds this typed provider and also the bundle's repository slot below.
        ValueProvider4 offlineRepositoryProvider = ProviderCache.cached(new TypedProvider(offlineRepositoryHolder, (byte) 2));
        ValueProvider4 languagesProvider = companion.languagesProvider;
        ValueProvider4 settingsProvider = companion.settingsProvider;
        ValueProvider4 downloadManagerProvider = companion.downloadManagerProvider;
        ComponentHolder networkStateHolder = companion.networkStateHolder;
        ValueProvider4 storageProvider = companion.storageProvider;
        ComponentHolder packagesHolder = companion.packagesHolder;
        ComponentHolder analyticsHolder = companion.analyticsHolder;
        ComponentHolder notificationsHolder = companion.notificationsHolder;
        ComponentHolder repositoryHolder = companion.appContext;
        ValueProvider4 contextProvider = companion.contextProvider;
        ComponentHolder dispatchersHolder = companion.dispatchersHolder;
        ComponentHolder configHolder = companion.configHolder;
        ComponentHolder experimentsHolder = companion.experimentsHolder;
        ComponentHolder resourcesHolder = companion.resourcesHolder;
        ComponentHolder clockHolder = companion.clockHolder;
        // Many arguments share a type, so a swapped pair would still compile; their order must
        // follow the bundle constructor's parameters.
        this.viewModel = (TranslatorViewModelFactory) ProviderCache.cached(new ProviderBundle(languagesProvider, settingsProvider, downloadManagerProvider, networkStateHolder, offlineRepositoryProvider, storageProvider, packagesHolder, analyticsHolder, notificationsHolder, repositoryHolder, contextProvider, dispatchersHolder, configHolder, experimentsHolder, resourcesHolder, clockHolder)).get();
        this.systemBarsFlag = companion.sourceLang;
        // Both fields are assigned before this call, so they are already set when the base
        // activity runs its own creation work.
        super.onCreate(savedInstanceState);
        ComposeView composeView = new ComposeView(this);
        ConditionalBooleanSupplier flag = this.systemBarsFlag;
        if (flag.getAsBoolean()) {
            // Mask 6 defaults both the attribute set and the style, as the one-argument
            // constructor does.
            ViewGroup container = new SystemBarBackgroundLayout(this, null, 0, 6, null);
            // -1 is MATCH_PARENT in both directions, so the Compose content fills the wrapper.
            container.addView(composeView, new ViewGroup.LayoutParams(-1, -1));
            setContentView(container);
        } else {
            setContentView(composeView);
        }
        OfflineSettingsContent content = new OfflineSettingsContent(this);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-217973078, true, content));
        MessageController progressHandler = new MessageController(composeView);
        // This first getValue is where the view model is actually created or fetched from the
        // store.
        Flow progressFlow = ((OfflineSettingsViewModel) this.viewModelDelegate.getValue()).getProgressFlow();
        // Each progress value is handed to the controller bound to the Compose view; collection is
        // cancelled when the lifecycle scope is cancelled on destroy.
        OfflineDownloadMessageLambda action = new OfflineDownloadMessageLambda(null, progressHandler);
        // Reacts to progress updates while the activity's lifecycle scope is alive.
        FlowKt.launchIn(FlowKt.onEach(progressFlow, action), LifecycleOwnerKt.getLifecycleScope(this));
    }
}
