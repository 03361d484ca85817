/*
 * Base for fragments backed by a BaseViewModel. onCreate gets the DI component and the view model.
 * onViewCreated subscribes to the view model's message and loading events for as long as the view
 * exists. onDestroyView dismisses the tracked dialogs. Saving and restoring state is passed to the
 * view model, so onCreate must have set viewModel before those callbacks run. Subclasses create
 * the view model from the component, handle error events and show loading.
 */
package com.yandex.passport.internal.ui.base;

import androidx.lifecycle.LifecycleOwner;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.yandex.passport.internal.BitmapWrapper;
import com.yandex.passport.internal.ViewModelUtil;
import com.yandex.passport.internal.di.DiComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.autologin.ObserverAdapter;
import com.yandex.passport.internal.util.MeizuWorkaround;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

public abstract class BasePassportFragment<V extends BaseViewModel> extends Fragment {
    /**
     * Holds WeakReferences to Dialogs, as onDestroyView casts them; a dialog that has already been
     * collected reads back as null and is skipped.
     */
    public final ArrayList dialogs = new ArrayList<>();
    public BaseViewModel viewModel;

    public BasePassportFragment() {
    }

    public abstract BaseViewModel createViewModel(PassportProcessGlobalComponent passportprocessglobalcomponent);

    public boolean hasCustomBackPress() {
        return false;
    }

    public abstract void handleUiEvent(EventError event);

    public PassportProcessGlobalComponent component;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A component set before onCreate is kept; only a null one is fetched from
        // DiComponentHolder.
        if (component == null) {
            component = DiComponentHolder.getComponent();
        }

        viewModel = ViewModelUtil.getViewModel(this, new BitmapWrapper(this, (byte) 4));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Requires onCreate to have run first, since that is where viewModel is assigned.
        viewModel.saveState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The Meizu check ignores case and applies only below API 28.
        if (StringsKt.equals(Build.MANUFACTURER, "meizu", true) && Build.VERSION.SDK_INT < 28) {
            MeizuWorkaround.apply(view);
        }

        // Bound to getViewLifecycleOwner, so both observers detach when the view is destroyed and
        // are added again for each new view.
        viewModel.messageEvent.observe(getViewLifecycleOwner(), new BaseActionConsumer(this, (byte) 0));
        LiveData loadingState = viewModel.loadingState;
        LifecycleOwner owner = getViewLifecycleOwner();
        BaseActionConsumer loadingConsumer = new BaseActionConsumer(this, (byte) 1);
        loadingState.observe(owner, new ObserverAdapter(loadingConsumer, (byte) 3));
    }

    public abstract void setLoading(boolean flag);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final ArrayList disposables = dialogs;
        final int size = disposables.size();

        for (int i = 0; i < size; i++) {
            final Object reference = disposables.get(i);
            final Dialog dialog = (Dialog) ((WeakReference) reference).get();

            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // The list is cleared after dismissing, so a recreated view starts with no stale
        // references.
        disposables.clear();
    }

    @Override
    public void onViewStateRestored(Bundle savedState) {
        super.onViewStateRestored(savedState);
        // Bundle state goes to the view model, which must already exist from onCreate.
        viewModel.restoreState(savedState);
    }
}
