/*
 * Opens the search screen through SearchUi, choosing voice or text search from the voice flag, and
 * adds the initiator to the extras bundle. The int-mode constructor maps mode 1 to voice and every
 * other mode to text, also storing mode 2 in the extras as "search_mode". launch returns a fixed
 * label naming the screen it opened, so it never returns null.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.os.Bundle;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.search.SearchUi;

public class LaunchStrategies$LaunchSearchUiStep implements LaunchStrategy.Step {

    private final SearchUi searchUi;

    private final AppEntryPoint entryPoint;

    private final String query;

    private final boolean voice;

    private final String initiator;

    private final Bundle extras;

    public LaunchStrategies$LaunchSearchUiStep(final SearchUi searchUi, final AppEntryPoint entryPoint,
                              final String query, final boolean voice,
                              final String initiator)
    {
        this(searchUi, entryPoint, query, voice, initiator, null);
    }

    public LaunchStrategies$LaunchSearchUiStep(final SearchUi searchUi, final AppEntryPoint entryPoint,
                              final String query, final boolean voice,
                              final String initiator,
                              final Bundle extras)
    {
        this.searchUi = searchUi;
        this.entryPoint = entryPoint;
        this.query = query;
        this.voice = voice;
        this.initiator = initiator;
        this.extras = extras;
    }

    /**
     * A step for the given search mode: 0 text, 1 voice, 2 image search. The search screen has no
     * image search of its own, so mode 2 opens the text search with the mode in the extras
     * ("search_mode").
     */
    // GUESS: the search screen reads the wanted mode from the "search_mode" extra
    public LaunchStrategies$LaunchSearchUiStep(final SearchUi searchUi, final AppEntryPoint entryPoint,
                              final String query, final int mode,
                              final String initiator,
                              final Bundle extras)
    {
        // Example: mode 1 gives voice true with the extras unchanged; mode 0 gives voice false
        // with the extras unchanged; mode 2 gives voice false with search_mode 2 added.
        this(searchUi, entryPoint, query, mode == 1, initiator, withSearchMode(extras, mode));
    }

    private static Bundle withSearchMode(final Bundle extras, final int mode) {
        if (mode != 2) {
            return extras;
        }
        // A given bundle is written to directly, so the caller's bundle also gets the search_mode
        // key.
        final Bundle bundle = (extras != null) ? extras : new Bundle();
        bundle.putInt("search_mode", mode);
        return bundle;
    }

    @Override
    public String launch(final Context context) {
        if (voice) {
            // The label is returned whatever startVoiceSearch does, so this step never reports a
            // failure.
            searchUi.startVoiceSearch(context, entryPoint, query, buildExtras());
            return "VoiceSearchUi";
        } else {
            searchUi.startSearch(context, entryPoint, query, buildExtras());
            return "TextSearchUi";
        }
    }

    protected Bundle buildExtras() {
        // The stored bundle is reused rather than copied, so every launch writes initiator into
        // the same bundle, including one the caller passed in. With no bundle, a new one is made
        // on each call.
        final Bundle bundle = (extras != null) ? extras : new Bundle();
        bundle.putString("initiator", initiator);
        return bundle;
    }
}
