/*
 * Sends splash screen counter hits. Each callback turns the opt-in flag and a clicked action into
 * state segments, and sendCounterHit appends them after the partner id in the path of counterUri
 * and hands the request to an executor. The partner id is read once from the app's manifest
 * meta-data, falls back to the package name, and is cached in partnerId for later hits. All
 * requests run on one shared single-thread executor, so they go out one at a time in the order
 * submitted.
 */
package ru.yandex.searchlib.stat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yandex.searchlib.network2.RequestExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.network.SimpleRequest;
import ru.yandex.searchlib.util.Log;

abstract class BaseStatCounterSender implements StatCounterSender {

    public static final Uri counterUri;

    /**
     * Shared by every instance, so hits from all senders are serialized.
     */
    private static final ExecutorService HIT_EXECUTOR = Executors.newSingleThreadExecutor();

    static {
        Uri.parse("https://counter.example/counter/dtype=stred/pid=232/cid=72993/");
        Uri.parse("https://counter.example/counter/dtype=stred/pid=232/cid=72996/");
        counterUri = Uri.parse("https://counter.example/counter/dtype=stred/pid=232/cid=72994/");
    }

    public final Context context;

    public String partnerId;

    public BaseStatCounterSender(@NonNull final Context context) {
        this.context = context;
    }

    public final void sendCounterHit(@NonNull final Uri counterUri,
                                     @NonNull final String ... state) {
        final Uri.Builder uri = counterUri.buildUpon();
        // Resolved lazily on the first hit; a partnerId set beforehand is used as is.
        if (partnerId == null) {
            String id = null;
            try {
                final Bundle metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    id = metaData.getString("ru.yandex.searchplugin.partnerid");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package leaves id null, so the package name is used.
                final AndroidLog log = Log.logger;
            }
            // fall back to the package name when no partner id is declared
            partnerId = id != null ? id : context.getPackageName();
        }
        // Escapes reserved characters in the partner id; the state segments below are appended
        // without escaping.
        final String partnerId = Uri.encode(this.partnerId);
        final String path;
        // With no states, as in onShown, the path holds just the partner id.
        if (state.length == 0) {
            path = "path=" + partnerId;
        } else {
            final StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append("path=").append(partnerId);
            // Empty or null states are skipped: partner "p" with ("opt-in", "ok") gives
            // "path=p.opt-in.ok", and with ("opt-out", "") gives "path=p.opt-out".
            for (final String state1 : state) {
                if (!TextUtils.isEmpty(state1)) {
                    pathBuilder.append(".").append(state1);
                }
            }
            path = pathBuilder.toString();
        }
        uri.appendEncodedPath(path).appendPath("*");
        final String uriString = uri.build().toString();
        "trigger: ".concat(uriString);
        final AndroidLog log = Log.logger;
        // A fresh request executor comes from the shared factory for each hit.
        final RequestExecutor requestExecutor = SearchLibInternalCommon.getRequestExecutorFactory().create();
        // All hits share one single-thread executor for the request.
        requestExecutor.execute(new SimpleRequest(Uri.parse(uriString)),
                HIT_EXECUTOR);
    }

    public static String getOptState(final boolean optIn) {
        return optIn ? "opt-in" : "opt-out";
    }

    @Override
    public final void onSettingsClicked(final boolean optIn) {
        sendCounterHit(counterUri, getOptState(optIn), "settings");
    }

    @Override
    public final void onOkClicked(final boolean optIn) {
        sendCounterHit(counterUri, getOptState(optIn), "ok");
    }

    @Override
    public final void onNoClicked(final boolean optIn) {
        sendCounterHit(counterUri, getOptState(optIn), "no");
    }

    @Override
    public final void onShown(final boolean optIn) {
        // A shown event carries only the opt state.
        sendCounterHit(counterUri, getOptState(optIn));
    }

    @Override
    public final void onBackClicked(final boolean optIn) {
        sendCounterHit(counterUri, getOptState(optIn), "back");
    }

    @Override
    public final void onYesClicked(final boolean optIn) {
        sendCounterHit(counterUri, getOptState(optIn), "yes");
    }
}
