package com.yandex.passport.internal.ui.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.yandex.passport.internal.BitmapWrapper;
import com.yandex.passport.internal.ViewModelUtil;
import com.yandex.passport.internal.di.DiComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.UiEvent;
import com.yandex.passport.internal.ui.autologin.ObserverAdapter;
import com.yandex.passport.internal.util.MeizuWorkaround;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.bv6;
import unnamed.end;
import unnamed.kw6;
import unnamed.tu9;

/**
 * Every entry in dialogs must be a WeakReference to a Dialog, because T casts each entry that way
 * before dismissing it.
 */
public abstract class BasePassportFragment<V extends BaseViewModel> extends bv6 {
    public final ArrayList dialogs = new ArrayList<>();
    public BaseViewModel viewModel;

    public BasePassportFragment() {
    }

    public abstract BaseViewModel createViewModel(PassportProcessGlobalComponent passportprocessglobalcomponent);

    public boolean hasCustomBackPress() {
        return false;
    }

    public abstract void handleUiEvent(UiEvent event);

    public PassportProcessGlobalComponent component;

    @Override
    public void O(Bundle bundle) {
        super.O(bundle);
        // A component set before this call is kept; the global one is fetched only when none was
        // supplied.
        if (component == null) {
            component = DiComponentHolder.getComponent();
        }

        viewModel = ViewModelUtil.getViewModel(this, new BitmapWrapper(this, (byte) 4));
    }

    @Override
    public void c0(Bundle bundle) {
        // Requires O to have run first, since that is where viewModel is assigned.
        viewModel.saveState(bundle);
    }

    @Override
    public void f0(View view, Bundle bundle) {
        // The workaround runs only on that manufacturer below API 28.
        if (end.V(Build.MANUFACTURER, "meizu", true) && Build.VERSION.SDK_INT < 28) {
            MeizuWorkaround.apply(view);
        }

        // Kind 0 sends view-model messages to handleUiEvent; kind 1 below sends loading flags to
        // setLoading.
        viewModel.messageEvent.observe(z(), new BaseActionConsumer(this, (byte) 0));
        tu9 loadingState = viewModel.loadingState;
        kw6 owner = z();
        BaseActionConsumer loadingConsumer = new BaseActionConsumer(this, (byte) 1);
        loadingState.d(owner, new ObserverAdapter(loadingConsumer, (byte) 3));
    }

    public abstract void setLoading(boolean flag);

    @Override
    public void T() {
        E = true;
        final ArrayList disposables = dialogs;
        final int size = disposables.size();

        // Every live dialog is dismissed before the list is cleared. Collected dialogs come back
        // as null and are skipped.
        for (int i = 0; i < size; i++) {
            final Object reference = disposables.get(i);
            final Dialog dialog = (Dialog) ((WeakReference) reference).get();

            if (dialog != null) {
                dialog.dismiss();
            }
        }

        disposables.clear();
    }

    @Override
    public void i0(Bundle savedState) {
        E = true;
        // Bundle state goes to the view model, which must already exist from O.
        viewModel.restoreState(savedState);
    }
}
