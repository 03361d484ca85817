/*
 * One dialog click listener whose behaviour is chosen by the type byte, with target and argument
 * cast to match it. BaseDomikFragment creates type 0 for its fatal-error dialog. Any other type
 * treats target as a TaskHolder and argument as a Context.
 */
package com.yandex.passport.internal.ui.domik.base;

import android.content.Context;
import android.content.DialogInterface;

import com.yandex.passport.internal.BitmapWrapper;
import com.yandex.passport.internal.features.TaskCallback;
import com.yandex.passport.internal.network.requester.FailureCallback;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.NavigationCommand;
import com.yandex.passport.internal.ui.domik.DomikViewModel;
import com.yandex.passport.internal.util.Provider;
import com.yandex.passport.internal.util.TaskHolder;
import com.yandex.passport.legacy.async.ExecutorTask;
import com.yandex.passport.legacy.async.ProviderTask;

public final class DomikDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object argument;
    public final byte type;

    public DomikDialogClickListener(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // A type that does not match its target and argument fails with ClassCastException at
        // click time, not at construction.
        switch(type) {
            case 0: {
                BaseDomikFragment fragment = (BaseDomikFragment) target;
                EventError event = (EventError) argument;
                DomikViewModel domikViewModel = fragment.domikViewModel;
                // Storing savedEvent before pop_back lets d0 on the next screen see it and pop
                // again.
                domikViewModel.savedEvent = event;
                domikViewModel.navigation.postValue(new NavigationCommand(null, "pop_back", false, 1));
                return;
            }
            default: {
                TaskHolder holder = (TaskHolder) target;
                Context context = (Context) argument;
                Provider provider = holder.provider;
                BitmapWrapper wrapper = new BitmapWrapper(provider, (byte) 8);
                ProviderTask providerTask = new ProviderTask(wrapper);
                // Replaces holder.pendingTask with a task that runs the provider through
                // ProviderTask, passing success to TaskCallback and failure to FailureCallback.
                // The which argument is not used.
                holder.pendingTask = new ExecutorTask(providerTask)
                        .execute(new TaskCallback(holder, context, (byte) 7), new FailureCallback((byte) 9));
                return;
            }
        }
    }
}
