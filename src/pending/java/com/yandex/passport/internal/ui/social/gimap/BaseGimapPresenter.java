/*
 * Base view model for Gimap steps that holds the shared PredictionSet and the analytics reporter.
 * The constructor builds a TrackInteraction from this presenter and that model and hooks it up
 * through observeInteraction. Subclasses turn a track into a ModernAccount in createRequest, and
 * reportError logs a GIMAP_ERROR event.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvents;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.interaction.TrackInteraction;
import com.yandex.passport.internal.ui.base.BaseViewModel;

import androidx.collection.ArrayMap;

public abstract class BaseGimapPresenter extends BaseViewModel {
    public final TrackInteraction interaction;
    public final AnalyticsReporter analytics;
    public final PredictionSet viewModel;

    public abstract ModernAccount createRequest(GimapTrack trackId);

    public BaseGimapPresenter(PredictionSet viewModel, AnalyticsReporter analytics) {
        this.viewModel = viewModel;
        this.analytics = analytics;
        interaction = new TrackInteraction(
                new androidx.core.app.j(this, viewModel, (byte) 21)
        );

        observeInteraction(interaction);
    }

    public void reportError(GimapErrorCode error) {
        ArrayMap map = EnumHelpers.createHolder(this.analytics, 0);
        // The value is the error's code string, the same string handleUiEvent matches incoming
        // errors against.
        map.put("error", error.code);
        AnalyticsReporter reporter = this.analytics;
        reporter.tracker.reportEvent(AnalyticsEvents.GIMAP_ERROR, map);
    }
}
