package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.search.SearchUi;

/**
 * Final and empty; it carries no state and cannot be subclassed.
 */
public final class LaunchStrategies {

    /**
     * Opens the text search screen with the query a bar link carries ("trend_query", the trend
     * shown in the bar; none for a plain search) in the "query" extra. With proceedToSearch the
     * search screen goes straight to the results for that query; otherwise it shows the query in
     * its search field. The origin and the tag go in as the utm_source and utm_medium the search
     * is reported with.
     */
    // GUESS: origin and tag are the utm source and medium (UtmParamsHelper reads those extras)
    public static final class LaunchQuerySearchUiStep extends LaunchStrategies$LaunchSearchUiStep {

        public LaunchQuerySearchUiStep(final Uri data, final SearchUi searchUi,
                                       final AppEntryPoint entryPoint, final String clid,
                                       final boolean proceedToSearch, final String initiator,
                                       final String origin, final String tag,
                                       final Bundle extras) {
            super(searchUi, entryPoint, clid, false, initiator,
                    buildExtras(extras, data.getQueryParameter("trend_query"), proceedToSearch, origin, tag));
        }

        private static Bundle buildExtras(final Bundle extras, final String query,
                                          final boolean proceedToSearch, final String origin,
                                          final String tag) {
            final Bundle bundle = (extras != null) ? extras : new Bundle();
            if (query != null) {
                bundle.putString("query", query);
            }
            bundle.putBoolean("proceed_to_search", proceedToSearch);
            bundle.putString("utm_source", origin);
            bundle.putString("utm_medium", tag);
            return bundle;
        }
    }

    /**
     * A launch strategy started from a widget of the given type ("searchlib_widget_type"); it
     * runs the wrapped strategy's steps unchanged and keeps the type for whoever reports it.
     */
    // GUESS: the type is only carried along; no step of the tree reads it
    public static final class WidgetTypeLaunchStrategyWrapper implements LaunchStrategy {

        public final LaunchStrategy launchStrategy;

        public final String widgetType;

        private WidgetTypeLaunchStrategyWrapper(final LaunchStrategy launchStrategy, final String widgetType) {
            this.launchStrategy = launchStrategy;
            this.widgetType = widgetType;
        }

        public static LaunchStrategy wrap(final LaunchStrategy launchStrategy, final String widgetType) {
            return new WidgetTypeLaunchStrategyWrapper(launchStrategy, widgetType);
        }

        @Override
        public List<Step> getSteps() {
            return launchStrategy.getSteps();
        }

        @Override
        public LaunchStrategy addStep(final Step step) {
            launchStrategy.addStep(step);
            return this;
        }

        @Override
        public boolean launch(final Context context) {
            return launchStrategy.launch(context);
        }

        @Override
        public LaunchStrategy withSteps(final List<Step> additionalSteps) {
            return new WidgetTypeLaunchStrategyWrapper(launchStrategy.withSteps(additionalSteps), widgetType);
        }
    }
}
