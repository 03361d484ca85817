/*
 * Publishes translations through the Google App Indexing API as view actions. Each TrHolder
 * becomes a Thing built from localized name and description strings and two URIs that carry the
 * holder's text and language-pair key. indexHolder submits a holder once and remembers it in
 * pendingHolders. endAllViews rebuilds the action for every remembered holder, passes it to the
 * other AppIndex call and empties the queue. connect and disconnect forward to the client given in
 * the constructor. A holder whose language codes have no landing strings is never submitted or
 * remembered.
 */
package ru.yandex.translate.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.R;
import ru.yandex.translate.core.translate.models.TrHolder;

public class AppIndexWrapper implements IAppIndexWrapper {

    private final Context context;
    private volatile GoogleApiClient appIndexClient;
    /**
     * Holders submitted since the last endAllViews. The queue is both the list endAllViews works
     * through and the duplicate filter in indexHolder.
     */
    private final LinkedBlockingQueue<TrHolder> pendingHolders;

    public AppIndexWrapper(Context context, GoogleApiClient appIndexClient) {
        this.context = context;
        this.appIndexClient = appIndexClient;
        pendingHolders = new LinkedBlockingQueue<>();
    }

    @Override
    public void connect() {
        appIndexClient.connect();
    }

    @Override
    public void disconnect() {
        appIndexClient.disconnect();
    }

    /**
     * Both URIs are built first. The method returns null when either language lacks its landing
     * string, so callers skip that holder. The name, description, app URI and web URI string are
     * passed into the Thing builder.
     */
    private Thing buildThing(TrHolder holder) {
        Uri webUri = buildUri(0, holder);
        Uri appUri = buildUri(1, holder);
        final String name = buildName(holder);
        if (name != null) {
            final String descr = buildDescription(holder);
            if (descr != null) {
                return new Thing.Builder()
                        .b(name)
                        .d(descr)
                        .b(appUri)
                        .c(webUri.toString())
                        .b();
            }
        }
        return null;
    }

    /**
     * contains relies on TrHolder equality. A holder is queued only when a Thing was built, so an
     * unsupported pair is rebuilt and rejected again on each call.
     */
    @Override
    public void indexHolder(TrHolder holder) {
        //если уже такой текст проиндексирован, просто пропускаем его
        if (!pendingHolders.contains(holder)) {
            final Thing thing = buildThing(holder);
            if (thing != null) {
                Action action = new Action.Builder("http://schema.org/ViewAction").a(thing).a();
                // The callback only logs the status message prefixed with success or fail; the
                // holder is queued whatever the outcome.
                AppIndex.c.a(appIndexClient, action).setResultCallback(new ResultCallback() {
                    @Override
                    public void onResult(Result result) {printStatus((Status) result);}

                    private void printStatus(Status status) {
                        Log.d((status.isSuccess() ? "success" : "fail") + " " + status.getStatusMessage());
                    }
                });

                pendingHolders.add(holder);
            }
        }
    }

    @Override
    public void endAllViews() {
        // Holds the queue's monitor while iterating and clearing. The Thing is rebuilt from each
        // holder's current state rather than cached. The result of AppIndex.c.b is not observed.
        synchronized (pendingHolders) {
            for (TrHolder pendingHolder : pendingHolders) {
                final Thing thing = buildThing(pendingHolder);
                if (thing != null) {
                    Action action = new Action.Builder("http://schema.org/ViewAction").a(thing).a();
                    AppIndex.c.b(appIndexClient, action);
                }
            }
            pendingHolders.clear();
        }
    }

    /**
     * getIdentifier returns 0 when no such string exists. Example: a pair en to ru looks up
     * landing_src_en and landing_dst_ru, then formats indexing_desc with the text, the source
     * label and the target label.
     */
    private String buildDescription(TrHolder holder) {
        final String packageName = context.getPackageName();
        final int langSrcId = context.getResources().getIdentifier("landing_src_" + holder.getLangPair().getFrom().getCode(), "string", packageName);
        final int langDstId = context.getResources().getIdentifier("landing_dst_" + holder.getLangPair().getTo().getCode(), "string", packageName);
        return langSrcId != 0 && langDstId != 0 ?
                String.format(context.getString(R.string.indexing_desc), holder.getText(), context.getString(langSrcId), context.getString(langDstId))
                : null;
    }

    /**
     * Same lookup as buildDescription, formatted with indexing_title instead, so the two return
     * null in exactly the same cases.
     */
    private String buildName(TrHolder holder) {
        final String packageName = context.getPackageName();
        final int langSrcId = context.getResources().getIdentifier("landing_src_" + holder.getLangPair().getFrom().getCode(), "string", packageName);
        final int langDstId = context.getResources().getIdentifier("landing_dst_" + holder.getLangPair().getTo().getCode(), "string", packageName);
        return langSrcId != 0 && langDstId != 0 ?
                String.format(context.getString(R.string.indexing_title), holder.getText(), context.getString(langSrcId), context.getString(langDstId))
                : null;
    }

    // scheme 0 builds the web URI, any other value the app URI
    private Uri buildUri(int scheme, TrHolder holder) {
        // Because this is a HashMap, the order of text and lang in the query follows HashMap
        // iteration, not insertion. appendQueryParameter encodes the values.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("text", holder.getText());
        queryParams.put("lang", holder.getLangPair().getKey());
        return scheme == 0 ? buildWebUri(queryParams) : buildAppUri(queryParams);
    }

    private Uri buildAppUri(Map<String, String> queryParams) {
        final int hostId;
        // The value from CommonUtils.getLanguage2() picks the host string: ru, tr and uk have
        // their own, and anything else falls back to url_lang_default.
        switch (CommonUtils.getLanguage2()) {
            case "ru": hostId = R.string.url_lang_ru;
                break;
            case "tr": hostId = R.string.url_lang_tr;
                break;
            case "uk": hostId = R.string.url_lang_uk;
                break;
            default: hostId = R.string.url_lang_default;
        }
        Uri.Builder appUriBuilder = new Uri.Builder()
                .scheme("android-app")
                .authority(context.getPackageName())
                .appendPath(context.getString(R.string.app_scheme))
                .appendPath(context.getString(hostId));

        for (Map.Entry<String, String> queryParam : queryParams.entrySet()) {
            appUriBuilder.appendQueryParameter(queryParam.getKey(), queryParam.getValue());
        }

        return appUriBuilder.build();
    }

    /**
     * Produces <app_scheme string>://<host string>?text=…&lang=…, using the same host choice as
     * buildAppUri but with app_scheme as the URI scheme rather than a path segment.
     */
    private Uri buildWebUri(Map<String, String> queryParams) {
        final int hostId;
        switch (CommonUtils.getLanguage2()) {
            case "ru": hostId = R.string.url_lang_ru;
                break;
            case "tr": hostId = R.string.url_lang_tr;
                break;
            case "uk": hostId = R.string.url_lang_uk;
                break;
            default: hostId = R.string.url_lang_default;
        }
        Uri.Builder webUriBuilder = new Uri.Builder()
                .scheme(context.getString(R.string.app_scheme))
                .authority(context.getString(hostId));

        for (Map.Entry<String, String> queryParam : queryParams.entrySet()) {
            webUriBuilder.appendQueryParameter(queryParam.getKey(), queryParam.getValue());
        }

        return webUriBuilder.build();
    }
}
