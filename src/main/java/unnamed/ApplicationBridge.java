/*
 * Every method casts the single untyped delegate to the type it needs, so the object must be built
 * with a delegate of that type. applyRequestHeaders looks up a cookie for the URL only when the
 * request is authenticated. It builds a list of name/value header pairs, logs only the header
 * names, and then hands each pair to the receiver in order. write reads the current source
 * language from the quick-translation presenter, asks the speech player whether the given text can
 * be spoken in it, and pushes the resulting speaker state to the translation view.
 */
package unnamed;

import okhttp3.HttpUrl;

import kotlin.collections.CollectionsKt;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * One delegate, cast to the type each method needs: the quick-translation screen (write, the text
 * that decides the speaker state) or a logger (applyRequestHeaders). The other kinds that shared
 * this name wait in ApplicationBridgeRest.
 */
public final class ApplicationBridge implements TextWriter {


    /**
     * The no-argument constructor leaves this null, and both methods dereference it, so it must be
     * assigned before any call; a delegate of the wrong type fails with ClassCastException.
     */
    public Object delegate;

    public ApplicationBridge(Object self) {
        delegate = self;
    }

    public ApplicationBridge() {
    }

    /**
     * The same for a file to download: its URL is parsed first (the download manager's caller
     * passes the file itself).
     */
    public void applyRequestHeaders(RemoteFile file, boolean authenticated, String sourceTag, Function2 receiver) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed HTTP
        // or HTTPS URL, so such a file fails before any cookie lookup or logging.
        applyRequestHeaders(HttpUrl.get(file.url), authenticated, sourceTag, receiver);
    }

    public void applyRequestHeaders(HttpUrl url,
                                    boolean authenticated,
                                    String sourceTag,
                                    Function2 receiver) {

        Logger3 logger5 = (Logger3) this.delegate;
        List list;
        // Unauthenticated requests get an empty list: the receiver is never called, but the
        // "Applying" line is still logged, with an empty name list.
        if (authenticated) {
            list = new ArrayList();
            String tag = "FileDownloadRequestConfigurator";

            CookieManager cookieManager = CookieManager.getInstance();
            ListBuilder urls = new ListBuilder();
            urls.add(url.toString());
            urls.add(url.scheme() + "://" + url.host() + '/');

            List candidateUrls = CollectionsKt.toList(urls.build());
            Iterator urlIterator = candidateUrls.iterator();

            String cookieHeaders;
            // The first candidate whose cookie is non-null and non-blank wins. If neither
            // qualifies, cookieHeaders ends as null.
            while (true) {
                if (!urlIterator.hasNext()) {
                    cookieHeaders = null;
                    break;
                }

                String candidateUrl = (String) urlIterator.next();
                String cookie = cookieManager.getCookie(candidateUrl);

                if (cookie == null) {
                    cookie = null;
                } else {
                    cookie = StringsKt.isBlank(cookie) ? null : cookie;
                }

                if (cookie != null) {
                    String message = "Resolved cookie from url=" + candidateUrl;
                    logger5.debug(tag, message);
                    cookieHeaders = cookie;
                    break;
                }
            }

            // A missing cookie is only logged as a warning; the download still goes ahead with no
            // Cookie header.
            if (cookieHeaders == null) {
                logger5.warn(tag, "Cookie is missing for authenticated download url=" + url);
            } else {
                logger5.debug(tag, "Adding cookie header for url=" + url);
                list.add(new Pair2("Cookie", cookieHeaders));
            }
        } else {
            list = EmptyList.INSTANCE;
        }

        Iterable headers = (Iterable) list;
        // Only header names are collected for the debug log, so the cookie value itself is never
        // written to the log.
        ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
        Iterator headerIterator = headers.iterator();

        while (headerIterator.hasNext()) {
            Object header = headerIterator.next();
            String headerName = (String) ((Pair2) header).first;
            headerNames.add(headerName);
        }

        List headerNameList = (List) headerNames;
        logger5.debug("FileDownloadRequestConfigurator", "Applying " + sourceTag + " headers for url=" + url + ": "
                + headerNameList);
        Iterator pairIterator = list.iterator();

        // The receiver gets each pair as (name, value), in list order; with a cookie present that
        // is one call, ("Cookie", cookie string).
        while (pairIterator.hasNext()) {
            Pair2 pair = (Pair2) pairIterator.next();
            receiver.invoke(pair.first, pair.second);
        }
    }

    @Override
    public void write(String updatableString) {

        // The cast chain needs the presenter's delegate to be a QuickTranslatePresenter, its
        // resourceProvider a SpeechPlayer and its view a TranslationView. Otherwise a
        // ClassCastException is thrown before the view is updated.
        QuickTrActivity activity = (QuickTrActivity) this.delegate;
        int idleState = QuickTrActivity.STATE_IDLE;
        TranslateChain controller = activity.getPresenter();
        QuickTranslatePresenter presenter = (QuickTranslatePresenter) controller.delegate;
        String languageCode = presenter.languageStore.getCurrent().source.code;
        TtsState speakerState = TtsState.toSpeakerState(((SpeechPlayer) presenter.resourceProvider).availability(updatableString, languageCode));
        ((TranslationView) controller.view).setInputSpeakerState(speakerState);
    }
}
