/*
 * Holds the settings and per-session values that suggest requests are built from, and carries them
 * through saved view state as a Parcelable. Whoever holds a state changes it in place. The copy
 * constructor gives a separate object whose reference fields still point at the same values.
 * writeToParcel and the Parcel constructor are a pair whose order of fields must match exactly,
 * and any field neither of them handles comes back at its field initializer.
 */
package com.yandex.suggest.mvp;

import android.os.Parcel;
import android.os.Parcelable;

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
public class SuggestState implements Parcelable {

    /**
     * Kept non-null: the Parcel constructor falls back to DEFAULT when the parcel held no
     * identity.
     */
    @NonNull
    public UserIdentity userIdentity = UserIdentity.DEFAULT;

    @Nullable
    public String requestId;
    public boolean enabled;
    /**
     * A non-null id marks a running session for RichViewPresenter, which sets a random UUID string
     * when a session starts and null when it finishes.
     */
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
    /**
     * Three flags start true, so a new state keeps and shows local history and is personalized
     * until told otherwise. The copy constructor and the parcel carry over whatever values they
     * hold.
     */
    public boolean localHistoryEnabled = true;
    public boolean historySyncEnabled;
    public boolean writeHistory;
    public boolean showHistory = true;
    public boolean incognito;
    public boolean personalized = true;

    /**
     * Boxed so that null can mean unset. writeValue and readValue keep that null through a parcel.
     */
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

    /**
     * The configurations start as non-null defaults. The parcel path replaces word, enrichment and
     * turbo only when it read a non-null value.
     */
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
    /**
     * Null unless set. RichViewPresenter compares the new value with Objects.equals before
     * replacing it, so setting an equal value does not rebuild the source.
     */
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

    /**
     * The rich view saves the state in its SavedState. The configurations that are not
     * Parcelable are not written: the fact configuration travels as the two values the view sets
     * (showFactSuggests and style), and the div and rich nav configurations come back as their
     * defaults (GUESS: the view never saves them otherwise).
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records a null value, such as an unset searchContext or
        // adsConfiguration, and readParcelable then returns null for it.
        out.writeParcelable(userIdentity, flags);
        out.writeString(requestId);
        out.writeString(sessionId);
        out.writeString(uuid);
        out.writeString(sourceType);
        out.writeString(verticalName);
        // The boolean fields travel as one array of 12. The reader uses the same index order, with
        // showFactSuggests last at index 11.
        out.writeBooleanArray(new boolean[]{enabled, historyEnabled, personalEnabled, localHistoryEnabled,
                historySyncEnabled, writeHistory, showHistory, incognito, personalized, isFirstRequest,
                isPrefetch, factConfiguration.showFactSuggests});
        out.writeValue(latitude);
        out.writeValue(longitude);
        out.writeValue(regionId);
        out.writeValue(langId);
        out.writeString(language);
        out.writeValue(userLimit);
        out.writeString(experimentString);
        out.writeParcelable(searchContext, flags);
        out.writeString(text);
        out.writeInt(requestSource);
        out.writeInt(sessionFlags);
        out.writeInt(textSuggestsMaxCount);
        // Only the fact style is written here; its showFactSuggests flag already went into the
        // boolean array.
        out.writeInt(factConfiguration.style);
        out.writeParcelable(wordConfiguration, flags);
        out.writeParcelable(enrichmentContextConfiguration, flags);
        out.writeParcelable(turboAppConfiguration, flags);
        // A new field must be written here and read at the same position in the Parcel
        // constructor; any mismatch shifts every later read.
        out.writeParcelable(adsConfiguration, flags);
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected SuggestState(Parcel in) {
        // The class loader of SuggestState is passed to each readParcelable and readValue so that
        // the SDK's own Parcelable types can be found.
        final ClassLoader loader = SuggestState.class.getClassLoader();
        final UserIdentity identity = in.readParcelable(loader);
        userIdentity = identity != null ? identity : UserIdentity.DEFAULT;
        requestId = in.readString();
        sessionId = in.readString();
        uuid = in.readString();
        sourceType = in.readString();
        verticalName = in.readString();
        // readBooleanArray needs an array of the written length; a length other than 12 makes it
        // throw.
        final boolean[] flags = new boolean[12];
        in.readBooleanArray(flags);
        enabled = flags[0];
        historyEnabled = flags[1];
        personalEnabled = flags[2];
        localHistoryEnabled = flags[3];
        historySyncEnabled = flags[4];
        writeHistory = flags[5];
        showHistory = flags[6];
        incognito = flags[7];
        personalized = flags[8];
        isFirstRequest = flags[9];
        isPrefetch = flags[10];
        // readValue returns null where null was written, so these casts keep unset values unset.
        latitude = (Double) in.readValue(loader);
        longitude = (Double) in.readValue(loader);
        regionId = (Integer) in.readValue(loader);
        langId = (Integer) in.readValue(loader);
        language = in.readString();
        userLimit = (Integer) in.readValue(loader);
        experimentString = in.readString();
        searchContext = in.readParcelable(loader);
        text = in.readString();
        requestSource = in.readInt();
        sessionFlags = in.readInt();
        textSuggestsMaxCount = in.readInt();
        // The fact configuration is built anew from a builder that gets only the two saved values,
        // so a restored state never shares the original's FactConfiguration object.
        final FactConfiguration.Builder factBuilder = new FactConfiguration.Builder();
        factBuilder.showFactSuggests = flags[11];
        factBuilder.style = in.readInt();
        factConfiguration = factBuilder.build();
        // A null read keeps the field's initializer, so wordConfiguration stays non-null. The same
        // holds for the enrichment and turbo reads below.
        final WordConfiguration word = in.readParcelable(loader);
        if (word != null) {
            wordConfiguration = word;
        }
        final EnrichmentContextConfiguration enrichment = in.readParcelable(loader);
        if (enrichment != null) {
            enrichmentContextConfiguration = enrichment;
        }
        final TurboAppConfiguration turbo = in.readParcelable(loader);
        if (turbo != null) {
            turboAppConfiguration = turbo;
        }
        // Unlike the three reads above, adsConfiguration may come back null. Fields read nowhere
        // here keep their initializers: divConfiguration is DEFAULT and richNavsConfiguration is
        // null.
        adsConfiguration = in.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The platform looks for this creator under the name CREATOR when it unparcels a SuggestState,
     * for example from the view's saved state.
     */
    public static final Creator<SuggestState> CREATOR = new Creator<SuggestState>() {
        @Override
        public SuggestState createFromParcel(Parcel in) {
            return new SuggestState(in);
        }

        @Override
        public SuggestState[] newArray(int size) {
            return new SuggestState[size];
        }
    };
}
