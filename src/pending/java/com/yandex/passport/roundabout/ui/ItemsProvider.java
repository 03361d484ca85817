/*
 * Provider whose get builds one of three item helpers, chosen by the type byte, each from an
 * activity and a BouncerViewModel. Kind 0 resolves both through the providers' get. Kind 1 and
 * every other value read the activity and view model straight from each provider's bouncer field
 * without calling get.
 */
package com.yandex.passport.roundabout.ui;

import unnamed.ValueProvider4;
import android.app.Activity;

import com.yandex.passport.internal.ui.bouncer.BouncerViewModel;
import com.yandex.passport.roundabout.di.BouncerProvider;
import com.yandex.passport.roundabout.ui.items.RoundaboutPlusDevicesItem;
import com.yandex.passport.roundabout.ui.items.ItemBinder;


public final class ItemsProvider implements ValueProvider4 {
    /**
     * Only 0 and 1 are tested; any other byte builds an ItemBinder.
     */
    public final byte type;
    public final BouncerProvider activityProvider;
    public final BouncerProvider bouncerProvider;
    public ItemsProvider(BouncerProvider activityProvider, BouncerProvider bouncerProvider, byte i) {
        this.type = i;
        this.activityProvider = activityProvider;
        this.bouncerProvider = bouncerProvider;
    }
    @Override
    public final Object get() {
        byte kind = this.type;
        BouncerProvider bouncerProvider = this.bouncerProvider;
        BouncerProvider activityProvider = this.activityProvider;
        switch (kind) {
            case 0: {
                Activity activity = (Activity) activityProvider.get();
                BouncerViewModel bouncerViewModel = (BouncerViewModel) bouncerProvider.get();
                return new androidx.core.app.j((byte) 25, activity, bouncerViewModel, false);
            }
            case 1: {
                // Reads through the bouncer field of each provider, so activityProvider supplies
                // only the activity and bouncerProvider only the view model.
                Activity activity2 = activityProvider.bouncer.activity;
                BouncerViewModel bouncerViewModel = bouncerProvider.bouncer.bouncerViewModel;
                return new RoundaboutPlusDevicesItem(activity2, bouncerViewModel);
            }
            default: {
                Activity activity3 = activityProvider.bouncer.activity;
                BouncerViewModel bouncerViewModel2 = bouncerProvider.bouncer.bouncerViewModel;
                return new ItemBinder(activity3, bouncerViewModel2);
            }
        }
    }
}
