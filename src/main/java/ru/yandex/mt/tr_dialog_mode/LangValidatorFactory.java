/*
 * Picks a validator for a provider: only provider id 0 gets a DialogLangValidator over its voice
 * recognizer, and any other id gets null.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LangValidatorFactory {

    @Nullable
    public static LangValidator create(@NonNull final LangsProvider langsProvider) {
        if (langsProvider.getProviderId() != 0) {
            return null;
        }

        return new DialogLangValidator(langsProvider.getVoiceRecognizer());
    }
}
