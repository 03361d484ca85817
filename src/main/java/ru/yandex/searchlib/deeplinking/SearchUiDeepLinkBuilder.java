package ru.yandex.searchlib.deeplinking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;

/**
 * Deep links of the search UI: searchlib://searchui/&lt;path&gt;?initiator=..., handled by
 * SearchUiDeepLinkHandler, which the library registers for "searchui".
 */
public class SearchUiDeepLinkBuilder extends BaseDeepLinkBuilder implements ParametrizedDeepLinkBuilder {

    @NonNull
    public final Uri.Builder uriBuilder;

    /** Passed to the handler as its additional search parameters; none when null or empty. */
    @Nullable
    public Map<String, String> utmParams;

    /** Put into the intent, where the handler reads it back; none when null. */
    @Nullable
    public AppEntryPoint entryPoint;

    /** Put into the intent as "searchlib_widget_type"; none when null. */
    @Nullable
    public String widgetType;

    public SearchUiDeepLinkBuilder(@NonNull Uri.Builder uriBuilder) {
        this.uriBuilder = uriBuilder;
    }

    @NonNull
    public static Uri.Builder createBaseBuilder(@NonNull String path, @Nullable String initiator) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("searchlib")
                .authority("searchui")
                .path(path);
        if (initiator != null) {
            builder.appendQueryParameter("initiator", initiator);
        }
        return builder;
    }

    /**
     * Link that searches for the query.
     */
    @NonNull
    public static SearchUiDeepLinkBuilder forQuery(@Nullable String initiator, @NonNull String query) {
        return new SearchUiDeepLinkBuilder(createBaseBuilder("search", initiator)
                .appendQueryParameter("query", query));
    }

    /**
     * Link to the home page (the search box's logo).
     */
    @NonNull
    public static SearchUiDeepLinkBuilder forInitiator(@Nullable String initiator) {
        return new SearchUiDeepLinkBuilder(createBaseBuilder("homepage", initiator));
    }

    @Override
    public final Intent createIntent(Context context) {
        Intent intent = getLaunchActivityIntent(context)
                .setData(uriBuilder.build());
        if (entryPoint != null) {
            entryPoint.putToIntent(intent);
        }
        if (widgetType != null) {
            intent.putExtra("searchlib_widget_type", widgetType);
        }
        if (utmParams != null && !utmParams.isEmpty()) {
            intent.putExtra("additional_search_params", new ParcelableParams(new HashMap<>(utmParams)));
        }
        return intent;
    }

    /**
     * Starts the link from the activity, in its task.
     */
    public final void fromActivity(@NonNull Activity activity) {
        activity.startActivity(createIntent(activity));
    }

    @Override
    public final ParametrizedDeepLinkBuilder appendParam(String name, String value) {
        uriBuilder.appendQueryParameter(name, value);
        return this;
    }
}
