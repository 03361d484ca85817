/*
 * Hosts the user menu screen. Construction only sets up a lazy MenuViewModel. onCreate fetches the
 * process-wide component, builds the per-screen UserMenuComponent from a UserMenuModule that reads
 * the launch intent, shows the controller's view and starts a coroutine tied to the activity's
 * lifecycle. onDestroy unbinds the service connection held by the component's
 * UserMenuServiceBinder, so it depends on onCreate having set userMenuComponent.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.internal.di.DiComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.provider.communication.HostServiceConnection;
import com.yandex.passport.internal.ui.sloth.SlothStrings;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkLambda;
import com.yandex.passport.internal.ui.sloth.menu.host.UserIdCommunicationService;
import com.yandex.passport.sloth.ui.SlothUiBinding;

import unnamed.BaseActivity;
import unnamed.ComposeUtils2;
import unnamed.EdgeToEdgeHelper;
import unnamed.ReflectionHolder;
import unnamed.SuspendDispatchLambda;
import unnamed.SuspendingTask;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

public final class UserMenuActivity extends BaseActivity {
    public static final int DEFAULT_ACTIVITY_ID = 0;
    public PassportProcessGlobalComponent processComponent;
    public final ViewModelLazy viewModel;
    public UserMenuComponent userMenuComponent;

    public UserMenuActivity() {
        // ViewModelLazy takes the store, factory and extras producers in that order, so
        // ViewModelOwnerLambda kinds 1, 0 and 2 supply them. None of them runs until viewModel's
        // value is first read.
        ViewModelOwnerLambda viewModelOwnerLambda = new ViewModelOwnerLambda(this, (byte) 0);
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ViewModelOwnerLambda(this, (byte) 1), viewModelOwnerLambda, new ViewModelOwnerLambda(this, (byte) 2));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this);
        Logger logger = LoggerHolder.logger;
        if (LoggerHolder.logger.isEnabled()) {
            LoggerHolder.log(null, 2, 8, "onCreate(savedInstanceState=" + bundle + ")");
        }
        // Fetched before super.onCreate and kept in processComponent for building the per-screen
        // component below.
        this.processComponent = DiComponentHolder.getComponent();
        super.onCreate(bundle);
        PassportProcessGlobalComponent passportProcessGlobalComponent = this.processComponent;
        if (passportProcessGlobalComponent == null) {
            passportProcessGlobalComponent = null;
        }
        // UserMenuModule reads UserMenuProperties from the intent extras and throws when they are
        // absent, so a launch without them fails here, before any content is set.
        UserMenuComponent createUserMenuActivityComponent = passportProcessGlobalComponent.createUserMenuActivityComponent(new UserMenuModule(this));
        this.userMenuComponent = createUserMenuActivityComponent;
        setContentView(createUserMenuActivityComponent.getUiController().view.getRoot());
        UserMenuUiController uiController = this.userMenuComponent.getUiController();
        AuthSdkLambda authSdkLambda = new AuthSdkLambda(this, (byte) 5);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The sloth root is shown while the
        // action button stays hidden, though it already gets string 4 as its text and a click
        // handler that dispatches authSdkLambda.
        SlothUiBinding slothUiBinding = uiController.view.view;
        ((LinearLayout) slothUiBinding.getRoot()).setVisibility(0);
        Button button = slothUiBinding.actionButton;
        button.setVisibility(8);
        button.setText(((SlothStrings) uiController.strings).getString(4));
        ComposeUtils2.setClickAction(button, new SuspendDispatchLambda((byte) 9, null, authSdkLambda));
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingTaskRest((byte) 24, null, this));
    }

    @Override // unnamed.BaseActivity, android.app.Activity
    public final void onDestroy() {
        // Android's unbindService throws IllegalArgumentException for a connection that is not
        // bound, so the binder's bindService must have run before this point.
        UserMenuServiceBinder userMenuRequestsProcessor = this.userMenuComponent.getUserMenuRequestsProcessor();
        // getClass() acts as a null check, failing with NullPointerException if the component
        // returned no processor.
        userMenuRequestsProcessor.getClass();
        int i = UserIdCommunicationService.SERVICE_CODE;
        userMenuRequestsProcessor.context.unbindService((HostServiceConnection) userMenuRequestsProcessor.connection);
        super.onDestroy();
    }
}
