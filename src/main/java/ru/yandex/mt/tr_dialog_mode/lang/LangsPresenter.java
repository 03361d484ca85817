/*
 * Drives the language screen: init seeds the view and starts loading, presentLangs receives the
 * filtered list from the model, and destroy releases the model.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface LangsPresenter {

    void destroy();

    void init(
            String fromLang,
            String toLang,
            boolean isAutoDetectEnabled,
            @Nullable LangValidator validator,
            @Nullable LangsRepository langsRepository
    );

    void presentLangs(@NonNull List<LangItem> langs);

}
