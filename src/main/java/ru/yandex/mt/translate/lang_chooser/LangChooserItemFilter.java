/*
 * Provides debounced, cancellable filtering of the language list. filter stores the latest request
 * as a session, cancels whatever is pending or running, and schedules applyFilter through the
 * debouncer. applyFilter runs a LangChooserFilterTask on a worker and passes the result to the
 * session's listener. abort runs before every schedule, so a new request cancels the earlier one.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import ru.yandex.mt.async.AsyncWorker;
import ru.yandex.mt.async.Debouncer;
import ru.yandex.mt.async.TinyWorker;
import ru.yandex.mt.core.Filterable;
import ru.yandex.mt.java8.Consumer;
import ru.yandex.mt.text.LocaleUtils;

class LangChooserItemFilter implements Filterable<LangChooserItem> {
    private final Debouncer debouncer = new Debouncer(300, this::applyFilter);
    private final Context appContext;

    private LangChooserFilterSession session;
    private AsyncWorker worker;

    LangChooserItemFilter(Context context) {
        // Only the application context is kept, and each session receives it.
        appContext = context.getApplicationContext();
    }

    /**
     * Reads the session when the debouncer fires rather than when filter was called. Does nothing
     * if filter has never been called.
     */
    private void applyFilter() {
        if (session == null) {
            return;
        }
        AsyncWorker w = TinyWorker.create(new LangChooserFilterTask(
                session.items,
                session.query,
                session.context,
                session.locale
                ));
        // The listener is read from the session field when the result arrives.
        w.onSuccess((Consumer<List>) list -> session.listener.onFiltered(list));
        w.start();
        worker = w;
    }

    @Override
    public void destroy() {
        abort();
    }

    @Override
    public void abort() {
        debouncer.cancel();
        if (worker != null) {
            worker.cancel();
            worker = null;
        }
    }

    @Override
    public void filter(List<LangChooserItem> items, String query,
            FilterableListener<LangChooserItem> listener) {
        // The session is replaced before abort, and abort leaves it untouched, so the scheduled
        // run sees this request.
        session = new LangChooserFilterSession(items, query, listener, appContext);
        abort();
        debouncer.schedule();
    }

    private static class LangChooserFilterSession {
        List<LangChooserItem> items;
        String query;
        FilterableListener<LangChooserItem> listener;
        Context context;
        Locale locale;


        LangChooserFilterSession(List<LangChooserItem> items, String query, FilterableListener<LangChooserItem> listener,
                Context context) {
            this.items = items;
            this.query = query;
            this.listener = listener;
            // The locale is taken once per session, when the session is created.
            this.locale = LocaleUtils.getLocale(context);
            this.context = context;
        }
    }
}
