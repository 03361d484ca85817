/*
 * Contract for one link in an intent chain: return true once the intent is consumed.
 */
package ru.yandex.translate.core.intent;

import android.content.Intent;

interface IIntentHandleManager {
    boolean handleIntent(Intent intent);
}
