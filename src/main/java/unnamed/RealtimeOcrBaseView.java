/*
 * An abstract view whose subclasses supply a presenter, an error view, a language bar, a download
 * popup and the download text. This class accepts the ALL picture size predicate, hides the error
 * view on request and reports a download view show event to AppMetrica. Every presenter access
 * goes through createPresenter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.util.AttributeSet;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.translate.core.TranslateApp;

public abstract class RealtimeOcrBaseView extends TrackerPreviewHolder implements PictureSizeProvider, FlagListener, ViewEvents {
    public static final int DEFAULT_STYLE = 0;

    public abstract int getDownloadText();

    public abstract LanguageBar getLanguageBar();

    public abstract RealtimeOcrErrorView getErrorView();

    public abstract AppearanceHolder getDownloadPopup();

    public abstract RealtimeOcrPresenter createPresenter();

    @Override public PictureSizePredicate getPictureSizePredicate() {
        return PictureSizePredicate.ALL;
    }

    public RealtimeOcrBaseView(Context context) {
        // Goes through the default-argument constructor with mask 6, so attrs becomes null and
        // defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public RealtimeOcrBaseView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public RealtimeOcrBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RealtimeOcrBaseView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces the style with 0. For
        // example, mask 6 replaces both and mask 0 keeps both.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void hideErrorView() {
        RealtimeOcrErrorView errorView = getErrorView();
        // A null error view is skipped. A non-null one must be a RealtimeOcrErrorViewImpl, or the
        // cast fails.
        if (errorView != null) {
            ((RealtimeOcrErrorViewImpl) errorView).setShown(false);
        }
    }

    /**
     * Takes the view's presenter for every report. The event is sent only when the implicit location
     * parameter exists; otherwise it throws.
     */
    @Override public void reportDownloadViewShow() {
        RealtimeOcrPresenter presenter = createPresenter();
        OcrPopupPresenter ocrPopupPresenter = presenter.controller;
        OcrStatistics statistics = ocrPopupPresenter.statistics;
        ActionParams current = ocrPopupPresenter.languageSource.current();
        TranslateAnalytics translateAnalytics = statistics.analytics;
        // The language attribute is the code of the target language in the current action params.
        String str = current.target.code;
        ArrayMap arrayMap = new ArrayMap(0);
        // The map holds ucid, the app session id and the language; location is added only when
        // present.
        arrayMap.put("ucid", translateAnalytics.ucidProvider.getUcid());
        arrayMap.put("sid", TranslateApp.sessionId);
        arrayMap.put("language", str);
        Object obj = translateAnalytics.implicitParams.get("location");
        if (obj != null) {
            arrayMap.put("location", obj);
            // The location check runs on the finished map before AppMetrica is initialized and the
            // event is reported.
            translateAnalytics.validateLocation(arrayMap);
            AppMetricaReporter.initializeOnce();
            AppMetrica.reportEvent("ocr_realtime_downloadview_show", arrayMap);
            return;
        }
        PreconditionsKt.checkState("value for implicit parameter location is not present");
    }

    /**
     * Returns whatever createPresenter returns; this class keeps no presenter of its own.
     */
    @Override public RealtimeOcrPresenter presenter() {
        return createPresenter();
    }
}
