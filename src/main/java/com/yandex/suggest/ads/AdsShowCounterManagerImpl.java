/*
 * Counts ad shows by sending a request to the show counter URL of a navigation suggest. When a
 * container is shown, the suggest found with SuggestFilter provides the URL, which is posted to a
 * Handler either after delayMs or at once, and a pending delayed message for a different URL is
 * cancelled. When a suggest is selected, any pending delayed message is removed and the clicked
 * suggest's URL is sent at once unless it already equals countedUri. The handler builds and
 * executes a NoResponseRequest, then stores the URL in countedUri under lock, or clears it on
 * failure.
 */
package com.yandex.suggest.ads;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import filters.SuggestFilter;

import com.yandex.searchlib.network2.HttpRequestExecutor;
import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.searchlib.network2.RequestExecutorFactory;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.NoResponse;
import com.yandex.suggest.NoResponseRequest;
import com.yandex.suggest.ShowCounterManager;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.helpers.BaseHandlerWrapper;
import com.yandex.suggest.helpers.CollectionHelper;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

/**
 * Requests show_url and marks used show_url
 */
public class AdsShowCounterManagerImpl extends BaseHandlerWrapper implements ShowCounterManager {

    /**
     * The handler treats both kinds the same; only MESSAGE_SHOW_LAZY is delayed, and it is the
     * only kind that cancelShow removes.
     */
    private static final int MESSAGE_SHOW_LAZY = 1;
    private static final int MESSAGE_SHOW = 2;
    private static final String KEY_URI = "uri";
    private static final String KEY_USER_IDENTITY = "userIdentity";
    private static final String LOG_TAG = "[SSDK:ShowCounterManager]";

    /**
     * Guards countedUri, so that onSuggestSelected reads it and removes a pending delayed message
     * as one step while the handler writes it through setCountedUri.
     */
    public final Object lock = new Object();

    @NonNull
    public final RequestExecutorFactory requestExecutorFactory;
    @NonNull
    public final SuggestEventReporter eventReporter;
    @NonNull
    public final SuggestProviderInternal.Parameters parameters;
    @NonNull
    public final SuggestFilter suggestFilter;
    @NonNull
    public final SuggestState state;
    public final int delayMs;

    /**
     * Last show url that was counted
     */
    @Nullable
    public volatile Uri countedUri;

    /**
     * Bundle of the last message scheduled by onContainerShown. It is also the token that
     * cancelShow passes to removeMessages, which only works when that message was sent as
     * MESSAGE_SHOW_LAZY.
     */
    public Bundle pendingBundle;

    public AdsShowCounterManagerImpl(final int delayMs,
                                     @NonNull final SuggestProviderInternal.Parameters parameters,
                                     @NonNull final SuggestState suggestState) {
        this.delayMs = delayMs;
        this.requestExecutorFactory = parameters.requestExecutorFactory;
        this.eventReporter = parameters.eventReporter;
        this.parameters = parameters;
        this.suggestFilter = SuggestFilter.INSTANCE;
        this.state = suggestState;
    }

    //////////////////////////
    //
    // Suggest callback
    //
    //////////////////////////

    @Override
    public final void onContainerShown(@Nullable final SuggestsContainer suggestsContainer) {
        // A null container means nothing is shown, so any pending delayed count is dropped.
        if (suggestsContainer == null) {
            cancelShow();
            return;
        }

        // A URL is found only when the matched suggest is a NavigationSuggest with non-null nav
        // meta; any other case gives null.
        final BaseSuggest suggest = CollectionHelper.find(suggestsContainer.getSuggests(), suggestFilter);
        NavigationSuggestMeta meta;
        final Uri newShowUrl;
        if (suggest instanceof NavigationSuggest && (meta = ((NavigationSuggest) suggest).getNavMeta()) != null) {
            newShowUrl = meta.showCounterUrl;
        } else {
            newShowUrl = null;
        }
        final Uri oldShowUrl = pendingBundle == null ? null : (Uri) pendingBundle.getParcelable(KEY_URI);

        // Example: pending A and new B cancels A and then schedules B; pending A and new A does
        // nothing; pending A and new null only cancels.
        if (oldShowUrl != null && !oldShowUrl.equals(newShowUrl)) {
            // Cancel old one
            cancelShow();
        }

        if (newShowUrl != null && !newShowUrl.equals(oldShowUrl)) {
            final Bundle newArgs = buildBundle(newShowUrl);
            // Schedule new one
            if (this.delayMs > 0) {
                // The bundle travels as msg.obj, so cancelShow can later remove exactly this
                // message by that object.
                Message msg = ((MessagesHandler) this.handler).obtainMessage(MESSAGE_SHOW_LAZY, newArgs);
                ((MessagesHandler) this.handler).sendMessageDelayed(msg, this.delayMs);
            } else {
                Message msg = ((MessagesHandler) handler).obtainMessage(MESSAGE_SHOW, newArgs);
                ((MessagesHandler) handler).sendMessage(msg);
            }

            // Recorded for immediate sends as well, so a second showing of the same URL is not
            // scheduled again.
            pendingBundle = newArgs;
        }
    }

    //////////////////////////
    //
    // Search screen callback
    //
    //////////////////////////

    @Override
    public final void onSuggestSelected(@Nullable final BaseSuggest clickedSuggest) {
        NavigationSuggestMeta meta;
        final Uri clickedItemShowUrl;
        if (clickedSuggest instanceof NavigationSuggest
                && (meta = ((NavigationSuggest) clickedSuggest).getNavMeta()) != null) {
            clickedItemShowUrl = meta.showCounterUrl;
        } else {
            clickedItemShowUrl = null;
        }
        final Uri countedUri;
        // The snapshot of countedUri and the removal of a pending lazy message happen under the
        // lock, so the handler cannot record a new URL between them.
        synchronized (lock) {
            countedUri = this.countedUri;
            // prevent double show counting
            if (((MessagesHandler) handler).hasMessages(MESSAGE_SHOW_LAZY)) {
                cancelShow();
            }
        }
        Log.d(LOG_TAG, "countShow on finishSession usedShowUrl=%s countedUri=%s", clickedItemShowUrl, countedUri);

        // Example: countedUri A and clicked A sends nothing; clicked B, or countedUri null, sends
        // B at once without delay.
        if (clickedItemShowUrl != null && (countedUri == null || !countedUri.equals(clickedItemShowUrl))) {
            final Message msg = ((MessagesHandler) handler).obtainMessage(MESSAGE_SHOW, buildBundle(clickedItemShowUrl));
            ((MessagesHandler) handler).sendMessage(msg);
        }
    }

    /**
     * Removes only the lazy message whose obj is pendingBundle; an immediate message already
     * queued is left to run.
     */
    public final void cancelShow() {
        Log.debug(LOG_TAG, "cancelShow %s", pendingBundle);
        if (pendingBundle != null) {
            ((MessagesHandler) handler).removeMessages(MESSAGE_SHOW_LAZY, pendingBundle);
            pendingBundle = null;
        }
    }

    /**
     * The copied identity drops the OAuth token and session id, so the show request is sent with
     * neither.
     */
    public final Bundle buildBundle(@NonNull final Uri showUrl) {
        final Bundle args = new Bundle();
        args.putParcelable(KEY_URI, showUrl);
        final UserIdentity userIdentity = state.userIdentity;
        final UserIdentity.Builder builder = UserIdentity.Builder.from(userIdentity);
        builder.oauthToken = null;
        builder.sessionId = null;
        args.putParcelable(KEY_USER_IDENTITY, builder.build());
        return args;
    }

    @Override
    public final Handler createHandler(final Looper looper) {
        return new MessagesHandler(looper);
    }

    /**
     * Static helper that writes countedUri under the lock; the handler calls it after every
     * message it handles.
     */
    public static void setCountedUri(final AdsShowCounterManagerImpl manager,
                                     @Nullable final Uri lastProcessingUri) {
        synchronized (manager.lock) {
            manager.countedUri = lastProcessingUri;
        }
    }

    public class MessagesHandler extends Handler {
        public MessagesHandler(final Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(final Message msg) {
            Log.debug(LOG_TAG, "Message call: %s", msg);
            // Any other message kind counts nothing and clears countedUri.
            if (MESSAGE_SHOW_LAZY == msg.what || MESSAGE_SHOW == msg.what) {

                final Bundle args = (Bundle) msg.obj;
                Log.debug(LOG_TAG, "Show url is called: %s", args);

                final UserIdentity userIdentity = args.getParcelable(KEY_USER_IDENTITY);
                final Uri lastProcessingUri = args.getParcelable(KEY_URI);

                final RequestExecutor requestExecutor = ((HttpRequestExecutorFactory) requestExecutorFactory).create();
                try {
                    final CommonSuggestRequestParameters.Builder builder
                            = new CommonSuggestRequestParameters.Builder(parameters, null);
                    builder.userIdentity = userIdentity;
                    // Only requestTag comes from the builder; the identity from the bundle is
                    // passed in directly.
                    final CommonSuggestRequestParameters commonParameters
                            = new CommonSuggestRequestParameters(parameters, builder.requestTag, userIdentity);
                    final Request<NoResponse> showRequest = new NoResponseRequest.RequestBuilder(commonParameters, lastProcessingUri).build();
                    ((HttpRequestExecutor) requestExecutor).execute(showRequest);
                    // A successful send marks this URL counted, so a later selection of the same
                    // suggest does not send it again.
                    setCountedUri(AdsShowCounterManagerImpl.this, lastProcessingUri);
                } catch (final Exception e) {
                    // On failure countedUri is cleared, so a later selection of that URL sends it
                    // again, and the error goes to the event reporter.
                    setCountedUri(AdsShowCounterManagerImpl.this, null);
                    eventReporter.reportError("Show couldn't be counted", e);
                }
            } else {
                setCountedUri(AdsShowCounterManagerImpl.this, null);
            }
        }
    }
}
