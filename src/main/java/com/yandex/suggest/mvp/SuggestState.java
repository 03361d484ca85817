package com.yandex.suggest.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.SearchContext;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.div.DivConfiguration;
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.turbo.TurboAppConfiguration;
import com.yandex.suggest.word.WordConfiguration;

/**
 * Mutable state of one suggest session: who asks, where, what the user typed and which kinds of
 * suggests are wanted. Presenters change it and sources and requests read it.
 */
public class SuggestState {

    @NonNull
    public UserIdentity userIdentity = UserIdentity.DEFAULT;

    @Nullable
    public String requestId;
    public boolean enabled;
    @Nullable
    public String sessionId;
    @Nullable
    public String uuid;
    @Nullable
    public String sourceType;
    @Nullable
    public String verticalName;

    public boolean historyEnabled;
    public boolean personalEnabled;
    public boolean localHistoryEnabled = true;
    public boolean historySyncEnabled;
    public boolean writeHistory;
    public boolean showHistory = true;
    public boolean incognito;
    public boolean personalized = true;

    @Nullable
    public Double latitude;
    @Nullable
    public Double longitude;
    @Nullable
    public Integer regionId;
    @Nullable
    public Integer langId;
    @Nullable
    public String language;
    @Nullable
    public Integer userLimit;
    @Nullable
    public String experimentString;

    @Nullable
    public SearchContext searchContext;
    @Nullable
    public String text;
    public boolean isFirstRequest;
    public boolean isPrefetch;
    public int requestSource;
    public int sessionFlags;
    public int textSuggestsMaxCount;

    @NonNull
    public FactConfiguration factConfiguration = FactConfiguration.DEFAULT;
    @NonNull
    public WordConfiguration wordConfiguration = WordConfiguration.Companion.getDEFAULT();
    @NonNull
    public EnrichmentContextConfiguration enrichmentContextConfiguration = new EnrichmentContextConfiguration();
    @NonNull
    public TurboAppConfiguration turboAppConfiguration = TurboAppConfiguration.DEFAULT;
    @NonNull
    public DivConfiguration divConfiguration = DivConfiguration.DEFAULT;
    @Nullable
    public RichNavsConfiguration richNavsConfiguration;
    @Nullable
    public AdsConfiguration adsConfiguration;

    public SuggestState() {
    }

    /**
     * A copy of {@code other}; the configurations and the search context are shared, not copied.
     */
    public SuggestState(@NonNull SuggestState other) {
        userIdentity = other.userIdentity;
        requestId = other.requestId;
        enabled = other.enabled;
        sessionId = other.sessionId;
        uuid = other.uuid;
        sourceType = other.sourceType;
        verticalName = other.verticalName;
        historyEnabled = other.historyEnabled;
        personalEnabled = other.personalEnabled;
        localHistoryEnabled = other.localHistoryEnabled;
        historySyncEnabled = other.historySyncEnabled;
        writeHistory = other.writeHistory;
        showHistory = other.showHistory;
        incognito = other.incognito;
        personalized = other.personalized;
        latitude = other.latitude;
        longitude = other.longitude;
        regionId = other.regionId;
        langId = other.langId;
        language = other.language;
        userLimit = other.userLimit;
        experimentString = other.experimentString;
        searchContext = other.searchContext;
        text = other.text;
        isFirstRequest = other.isFirstRequest;
        isPrefetch = other.isPrefetch;
        requestSource = other.requestSource;
        sessionFlags = other.sessionFlags;
        textSuggestsMaxCount = other.textSuggestsMaxCount;
        factConfiguration = other.factConfiguration;
        wordConfiguration = other.wordConfiguration;
        enrichmentContextConfiguration = other.enrichmentContextConfiguration;
        turboAppConfiguration = other.turboAppConfiguration;
        divConfiguration = other.divConfiguration;
        richNavsConfiguration = other.richNavsConfiguration;
        adsConfiguration = other.adsConfiguration;
    }

    public void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isPersonalized() {
        return personalized;
    }
}
