/*
 * Click handler for the download popup, where action picks the button. Action 0 closes the popup
 * and records a close event. Any other action depends on the popup's state: states 1 and 2 start a
 * package check and record a tap event, and state 4 installs the package. Both paths need the
 * popup's listener, which is cast to RealtimeOcrBaseView to reach the presenter; with no listener,
 * a click does nothing.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.view.View;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.translate.core.TranslateApp;

public final class OcrPopupClickListener implements View.OnClickListener {
    public final byte action;

    public final RealtimeOcrPopupViewImpl popupView;

    public OcrPopupClickListener(RealtimeOcrPopupViewImpl popupView, byte action) {
        this.action = action;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View view) {
        byte popupState = this.action;
        RealtimeOcrPopupViewImpl popupView = this.popupView;

        switch (popupState) {
            case 0:
                OcrPopupListener closeListener = popupView.listener;
                if (closeListener != null) {

                    RealtimeOcrPresenter presenter = ((RealtimeOcrBaseView) closeListener).presenter();
                    // getClass only makes a null presenter fail at once with NullPointerException.
                    presenter.getClass();
                    RealtimeOcrView view2 = presenter.view;
                    // The popup may already be gone, so hide is skipped when it is null.
                    AppearanceHolder popupControlView = view2.getDownloadPopup();
                    if (popupControlView != null) {
                        ((RealtimeOcrPopupViewImpl) popupControlView).hide();
                    }

                    OcrBottomBar bottomBar = view2.bottomBar;
                    if (bottomBar != null) {
                        bottomBar.onDismiss();
                    }

                    // Closing hides the popup, dismisses the bottom bar if present, and turns
                    // picture size off before the statistics are sent.
                    view2.setPictureSizeEnabled(false);

                    // Statistics use the language currently selected in languageSource, sent as
                    // its source code.
                    OcrPopupPresenter controller = presenter.controller;
                    OcrStatistics statistics = controller.statistics;
                    ActionParams params = controller.languageSource.current();
                    statistics.getClass();
                    TranslateAnalytics reporter = statistics.analytics;
                    String ocrMode = params.source.code;
                    // The event map carries ucid, sid, language and location, and location comes
                    // from the reporter's implicit parameters.
                    ArrayMap stats = new ArrayMap(0);
                    stats.put("ucid", reporter.ucidProvider.getUcid());
                    stats.put("sid", TranslateApp.sessionId);
                    stats.put("language", ocrMode);
                    Object implicitLocation = reporter.implicitParams.get("location");
                    // Without a location the event is not sent, and the missing value is reported
                    // as an error instead.
                    if (implicitLocation != null) {
                        stats.put("location", implicitLocation);
                        reporter.validateLocation(stats);
                        // The analytics SDK is initialized once before the first event goes out.
                        AppMetricaReporter.initializeOnce();
                        AppMetrica.reportEvent("ocr_realtime_downloadview_close", stats);
                    } else {
                        ErrorReporter.report("value for implicit parameter location is not present");
                    }
                }
                break;

            default:
                OcrPopupListener listener = popupView.listener;
                if (listener != null) {
                    int navigationState = popupView.state;
                    RealtimeOcrBaseView base = (RealtimeOcrBaseView) listener;
                    // States 1 and 2 start a download, state 4 installs, and any other state
                    // ignores the click.
                    if (navigationState == 1 || navigationState == 2) {
                        RealtimeOcrPresenter presenter = base.presenter();
                        presenter.getClass();
                        RealtimeOcrView views = presenter.view;
                        AppearanceHolder downloadPopup = views.getDownloadPopup();
                        if (downloadPopup != null) {
                            // Shows progress at 0 with the popup's download text before the
                            // package check starts.
                            int text = views.getDownloadText();
                            ((RealtimeOcrPopupViewImpl) downloadPopup).showProgress(0, text);
                        }
                        OcrPopupPresenter ocrPopupPresenter = presenter.controller;
                        OfflineProvider provider = ocrPopupPresenter.view;
                        ActionParams request = ocrPopupPresenter.createRequest();
                        OfflinePackagePresenter offlinePackagePresenter = (OfflinePackagePresenter) provider;
                        // Checks installation for a request built from the current selection.
                        offlinePackagePresenter.checkPackageInstallation(1, request, true);
                        OcrStatistics ocrStatistics = ocrPopupPresenter.statistics;
                        ActionParams checkedRequest = ocrPopupPresenter.languageSource.current();
                        ocrStatistics.getClass();
                        TranslateAnalytics stats2 = ocrStatistics.analytics;
                        String mode = checkedRequest.source.code;
                        ArrayMap statsmap = new ArrayMap(0);
                        statsmap.put("ucid", stats2.ucidProvider.getUcid());
                        statsmap.put("sid", TranslateApp.sessionId);
                        statsmap.put("language", mode);
                        // Same rule as on close: no location means no event, only an error report.
                        Object locationValue = stats2.implicitParams.get("location");
                        if (locationValue != null) {
                            statsmap.put("location", locationValue);
                            stats2.validateLocation(statsmap);
                            AppMetricaReporter.initializeOnce();
                            AppMetrica.reportEvent("ocr_realtime_downloadview_download_tap", statsmap);
                        } else {
                            ErrorReporter.report("value for implicit parameter location is not present");
                        }
                    } else if (navigationState == 4) {
                        RealtimeOcrPresenter ocrPresenter = base.presenter();
                        ocrPresenter.getClass();
                        OcrPopupPresenter popupPresenter = ocrPresenter.controller;
                        OfflineProvider providerCtx = popupPresenter.view;
                        // Installs directly, without showing progress or sending an event.
                        ActionParams actionParams = popupPresenter.createRequest();
                        ((OfflinePackagePresenter) providerCtx).installPackage(actionParams, 1);
                    }
                }
                break;
        }
    }
}
