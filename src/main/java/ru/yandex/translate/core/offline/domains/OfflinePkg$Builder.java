/*
 * Fluent builder for OfflinePkg: the language pair is fixed at construction, each with-method
 * stores one field and returns the builder for chaining, and build passes everything to the
 * package constructor. Fields never set keep Java defaults: zero byte counts and date, not paused,
 * and null components.
 */
package ru.yandex.translate.core.offline.domains;

import java.util.List;

import ru.yandex.common.models.LangPair;

public class OfflinePkg$Builder {
    private final LangPair langPair;
    private long totalBytes;
    private long date;
    private boolean paused;
    private List<Component> components;
    private long downloadedBytes;

    public OfflinePkg$Builder(LangPair langPair) {
        this.langPair = langPair;
    }

    public OfflinePkg$Builder withComponents(List<Component> components) {
        this.components = components;
        return this;
    }

    public OfflinePkg$Builder withPaused(boolean paused) {
        this.paused = paused;
        return this;
    }


    public OfflinePkg$Builder withTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    public OfflinePkg$Builder withDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
        return this;
    }

    public OfflinePkg$Builder withDate(long date) {
        this.date = date;
        return this;
    }

    public OfflinePkg build() {
        // The constructor takes downloadedBytes before totalBytes, unlike the order of the
        // with-methods. The components list is handed over as is, not copied.
        return new OfflinePkg(langPair, components, downloadedBytes, totalBytes, date, paused);
    }
}
