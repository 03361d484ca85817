/*
 * Presenter for the about screen: it copies the metrics UUID to the clipboard, opens the developer
 * store page, logs screen views and restores the about content when dismissed.
 */
package ru.yandex.translate.presenters;

import android.content.Context;

import com.yandex.metrica.YandexMetricaInternal;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.IntentUtils;
import ru.yandex.translate.utils.Utils;
import ru.yandex.translate.views.IAboutView;

public class AboutPresenter {

    final IAboutView view;

    public AboutPresenter(IAboutView view) {
        this.view = view;
    }

    /**
     * Copy uuid to clipboard
     */
    public void copyUuid(Context context) {
        String uuid = YandexMetricaInternal.getUuid(context);
        // A blank or null UUID copies nothing and leaves the view unchanged; after a copy, the
        // about content is hidden.
        if (!StringUtils.isBlank(uuid)) {
            Utils.copyToClipboard(context, uuid);
            view.hideAboutContent();
        }
    }

    public void openStorePage(Context context) {
        LoggerHelper.logOpenDeveloperPage();
        // Logs the open before starting the intent, so the event is recorded even if the page
        // fails to open.
        IntentUtils.openDeveloperPage(context, "YOUR_DEVELOPER_ID");
    }

    public void trackScreenView() {
        LoggerHelper.logAboutScreen();
    }

    public void dismiss() {
        // Shows the about content again, undoing the hide done by copyUuid.
        view.showAboutContent();
    }

}
