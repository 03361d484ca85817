/*
 * Event that wraps one Android Intent in a public final field.
 */
package ru.yandex.translate.events;

import android.content.Intent;

public class NewIntentEvent {
    public final Intent intent;

    public NewIntentEvent(Intent intent) {
        this.intent = intent;
    }
}
