/*
 * Handles an integer change from one of three OCR bar widgets, chosen by the kind byte. Kind 0
 * treats the bar as a RealtimeOcrView: it requires state 3, stops the presenter's tracking and
 * reports a resume-button tap with the ucid and session id. Kinds 1 and 2, and any other value,
 * ignore the state and forward an onResume call to the widget's listener, cast to RealtimeOcrView.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.OcrBottomBarNewFlow;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.OcrBottomBarNewFlow2;
import ru.yandex.translate.core.TranslateApp;

public final class OcrBarActionDispatcher implements IntCallback {
    /**
     * Must match the concrete class of bar, since each case casts bar to a different widget type
     * and a mismatch throws ClassCastException.
     */
    public final byte kind;
    public final ViewGroup bar;

    public OcrBarActionDispatcher(@NonNull ViewGroup bar, byte kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void onChanged(int state) {
        final byte kind = this.kind;
        final ViewGroup bar = this.bar;
        switch (kind) {
            case 0: {
                RealtimeOcrView ocrView = (RealtimeOcrView) bar;
                int viewState = RealtimeOcrView.DEFAULT_MODE;

                // 3 is the resume state of the button
                if (state != 3) {
                    throw new OcrStateException("resumeButton must be in resume state");
                }
                RealtimeOcrPresenter presenter = ocrView.getPresenter();
                presenter.stopTracking();

                final TranslateAnalytics analytics = presenter.controller.statistics.analytics;

                // The parameters get the ucid first; putAndReport then receives the session id
                // under "sid" together with the event name.
                androidx.collection.ArrayMap diagParams = Analytics.newParams(analytics, 0);
                diagParams.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putAndReport(diagParams, "sid", TranslateApp.sessionId,
                        "ocr_realtime_resume_button_tap", diagParams);
                break;
            }

            case 1: {
                OcrBottomBarListener interaction = ((OcrBottomBarNewFlow) bar).listener;
                if (interaction != null) {
                    ((RealtimeOcrView) interaction).onResume();
                }
                break;
            }

            default:
            case 2: {
                OcrBottomBarListener interaction = ((OcrBottomBarNewFlow2) bar).listener;
                if (interaction != null) {
                    ((RealtimeOcrView) interaction).onResume();
                }
                break;
            }
        }
    }
}
