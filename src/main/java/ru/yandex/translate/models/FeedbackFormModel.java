/*
 * Builds a feedback form link by adding the user data from the resolver as query parameters to a
 * given link, and logs that the form was opened.
 */
package ru.yandex.translate.models;

import android.net.Uri;

import java.util.Map;

import ru.yandex.mt.text.StringUtils;
import ru.yandex.translate.core.feedback.IFeedbackUserDataResolverInteractor;
import ru.yandex.translate.core.stats.LoggerHelper;

public class FeedbackFormModel implements IFeedbackFormModel {

    private final IFeedbackUserDataResolverInteractor userDataResolver;

    public FeedbackFormModel(IFeedbackUserDataResolverInteractor userDataResolver) {
        this.userDataResolver = userDataResolver;
    }

    @Override
    public String buildFormUrl(String origUrl) {
        Uri.Builder uriBuilder = Uri.parse(origUrl).buildUpon();
        Map<String, String> params = userDataResolver.collectUserData();
        // Parameters are added in the map's key order, after any query the given link already has.
        for (String key : params.keySet()) {
            uriBuilder.appendQueryParameter(toFormParam(key), params.get(key));
        }
        return uriBuilder.build().toString();
    }

    @Override
    public void logOpened() {
        LoggerHelper.logFeedbackFormScreen();
    }

    /**
     * Adds the form- prefix and turns spaces into hyphens; for example, app version becomes
     * form-app-version.
     */
    private static String toFormParam(String name) {
        return StringUtils.format("form-{0}", name.replace(" ", "-"));
    }
}
