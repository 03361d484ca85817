/*
 * Starts the search UI from entry points such as widgets. A ready query opens search results
 * through a deep link; otherwise a popup search activity is launched, and voice search launches
 * its own activity. Both start methods record the entry point in the shared clid manager. They
 * then build an intent that carries the widget type, entry point, clid and the caller's extras.
 * getInstance finds the global instance and requires the library to have been set up with this
 * class.
 */
package ru.yandex.searchlib.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.DefaultSearchUiLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.SearchUiLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.UtmParamsHelper;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.search.suggest.SuggestSdkProvider;
import ru.yandex.searchlib.search.voice.ui.VoiceSearchActivity;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;

public class PopupSearchUi implements ConfigurableSearchUi {

    public final SuggestSdkProvider suggestSdkProvider;
    public final SearchUiLaunchStrategyBuilder launchStrategyBuilder;
    public final SpeechEngineProvider speechEngineProvider;
    public final PopupSearchUiFeaturesConfig featuresConfig;

    public SearchEngine searchEngine;

    /**
     * The constructor does not set this field. It must be assigned before startSearch or
     * startVoiceSearch, since both write entryPoint to it.
     */
    public ClidManager clidManager;

    /**
     * Returns "unknown" when extras are null or when the initiator is missing or empty.
     */
    public static String getInitiator(Bundle extras) {
        if (extras == null) {
            return "unknown";
        }
        String initiator = extras.getString("initiator");
        return !TextUtils.isEmpty(initiator) ? initiator : "unknown";
    }

    public static PopupSearchUi getInstance() {
        SearchUi searchUi = SearchLibInternalCommon.getSearchUi();
        // instanceof is also false for null, so a library that was never set up also throws.
        if (searchUi instanceof PopupSearchUi) {
            return (PopupSearchUi) searchUi;
        }
        throw new IllegalStateException("SearchLib has not been initialized with PopupSearchUi");
    }

    @Deprecated
    public PopupSearchUi(SuggestSdkProvider provider, SpeechEngineProvider speechEngineProvider) {
        this.suggestSdkProvider = provider;
        this.speechEngineProvider = speechEngineProvider;
        this.launchStrategyBuilder = new DefaultSearchUiLaunchStrategyBuilder();
        this.featuresConfig = new DefaultPopupSearchUiFeaturesConfig();
    }

    public final void startSearch(final Context context, final AppEntryPoint entryPoint, final String clid, Bundle extras) {
        clidManager.entryPoint = entryPoint;

        // A ready query goes straight to the search results instead of the popup
        String query;
        // query is assigned inside the condition, and proceed_to_search defaults to true. So
        // {query: "cats"} opens the results page. Adding proceed_to_search=false falls through to
        // the popup, which still gets the query in its extras.
        if (extras != null && !TextUtils.isEmpty(query = extras.getString("query")) && extras.getBoolean("proceed_to_search", true)) {
            SearchUiDeepLinkBuilder deepLinkBuilder = SearchUiDeepLinkBuilder.forQuery(getInitiator(extras), query);
            deepLinkBuilder.uriBuilder.appendQueryParameter("from", "trend");
            if (!TextUtils.isEmpty(clid)) {
                deepLinkBuilder.uriBuilder.appendQueryParameter("clid", clid);
            }
            deepLinkBuilder.utmParams = UtmParamsHelper.getUtmParams(extras);
            deepLinkBuilder.start(context);
            suggestSdkProvider.requestSuggests(query);
            return;
        }

        Intent launchIntent = new Intent(context, SearchPopupActivity.class);
        final boolean sfr = "bar".equals(getInitiator(extras));
        if (extras != null) {
            if (extras.containsKey("intent_source_bounds") && !sfr) {
                launchIntent.setSourceBounds((Rect) extras.getParcelable("intent_source_bounds"));
            }
        }

        // These values are FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK. NEW_TASK is
        // required when context is not an activity.
        launchIntent.addFlags(67108864);
        launchIntent.addFlags(268435456);
        Objects.requireNonNull(featuresConfig);
        launchIntent.putExtra("key_animated_start", true);

        if (extras != null) {
            if (extras.containsKey("searchlib_widget_type")) {
                launchIntent.putExtra("searchlib_widget_type", extras.getString("searchlib_widget_type"));
            }
        }

        entryPoint.putToIntent(launchIntent);

        if (clid != null) {
            launchIntent.putExtra("key_clid", clid);
        }

        if (extras != null) {
            // The extras are copied last, so a caller extra with the same key, such as key_clid or
            // searchlib_widget_type, replaces the value set above.
            launchIntent.putExtras(extras);
        }

        context.startActivity(launchIntent);
    }

    public final void startVoiceSearch(Context context, AppEntryPoint entryPoint, String clid, Bundle extras) {
        clidManager.entryPoint = entryPoint;

        // The flag value combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the
        // voice activity starts in a fresh, cleared task.
        Intent voiceIntent = new Intent(context, VoiceSearchActivity.class).addFlags(268468224);

        if (extras != null) {
            if (extras.containsKey("searchlib_widget_type")) {
                voiceIntent.putExtra("searchlib_widget_type", extras.getString("searchlib_widget_type"));
            }
        }

        entryPoint.putToIntent(voiceIntent);

        if (clid != null) {
            voiceIntent.putExtra("key_clid", clid);
        }

        if (extras != null) {
            voiceIntent.putExtras(extras);
        }
        context.startActivity(voiceIntent);
    }

}
