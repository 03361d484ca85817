package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.translate.core.LocaleManager;

/**
 * Коли змінюється локаль системи відбувається розсилання бродкасту
 * даний ресивер реалізує коректну зміну локалі в додатку
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any non-null intent triggers a refresh, whatever its action.
        if (intent != null) {
            LocaleManager.getInstance().refresh();
        }
    }
}
