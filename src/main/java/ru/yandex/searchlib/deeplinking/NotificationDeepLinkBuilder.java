package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Deep links of the notification bar: searchlib://notification/&lt;element&gt;..., handled by the
 * handler registered for "notification".
 */
public class NotificationDeepLinkBuilder extends BaseDeepLinkBuilder implements ParametrizedDeepLinkBuilder {

    @NonNull
    public final Uri.Builder builder;

    private boolean askForTurnOff;

    public NotificationDeepLinkBuilder() {
        this(createBaseBuilder());
    }

    public NotificationDeepLinkBuilder(@NonNull Uri.Builder builder) {
        this.builder = builder;
    }

    @NonNull
    public static Uri.Builder createBaseBuilder() {
        return new Uri.Builder()
                .scheme("searchlib")
                .authority("notification");
    }

    /**
     * Link to the home page (the bar's logo).
     */
    @NonNull
    public static NotificationDeepLinkBuilder create() {
        return new NotificationDeepLinkBuilder(createBaseBuilder().path("homepage"));
    }

    /**
     * A fresh uri builder that starts from this link.
     */
    @NonNull
    public Uri.Builder createUriBuilder() {
        return builder.build().buildUpon();
    }

    /**
     * Link for the informer element (weather, traffic, rates_usd, ...).
     */
    @NonNull
    public NotificationDeepLinkBuilder forElement(@NonNull String element) {
        return new NotificationDeepLinkBuilder(createUriBuilder().path("informer").appendPath(element));
    }

    public void setAskForTurnOff(boolean askForTurnOff) {
        this.askForTurnOff = askForTurnOff;
    }

    /**
     * Adds the trend query shown in the bar, when there is one.
     */
    public void setTrendData(@Nullable String recommendation, @Nullable String meaning,
                             @Nullable String recommendationEntry) {
        if (recommendation != null) {
            builder.appendQueryParameter("trend_query", recommendation);
        }
        if (meaning != null) {
            builder.appendQueryParameter("query_type", meaning);
        }
        if (recommendationEntry != null) {
            builder.appendQueryParameter("trend_entry", recommendationEntry);
        }
    }

    @Override
    public Intent createIntent(Context context) {
        final Intent intent = getLaunchActivityIntent(context).setData(builder.build());
        if (askForTurnOff) {
            intent.putExtra("ask_for_turn_off", true);
        }
        return intent;
    }

    @Override
    public final ParametrizedDeepLinkBuilder appendParam(String name, String value) {
        builder.appendQueryParameter(name, value);
        return this;
    }
}
