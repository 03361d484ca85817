package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether the offline data migration has completed, kept as one boolean in the preferences data
 * store. The flag is only ever set, never cleared.
 */
public final class MigrationModule implements MigrationConfig {
    public final DataStore dataStore;
    public final CoroutineScope scope;
    /** The stored flag; an absent value reads as false. */
    public final Preferences.Key key;
    /**
     * The stored flag as the store emits it: null until the store has been read once, then true
     * or false.
     */
    public final StateFlow flow;

    public MigrationModule(DataStore dataStore, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.scope = scope;
        this.key = PreferencesKeys.booleanKey("offline_migration_completed");
        Preferences.Key flagKey = this.key;
        this.flow = FlowKt.stateIn(
                FlowKt.map(dataStore.getData(), (Function2) (preferences, continuation) -> {
                    Boolean completed = (Boolean) ((Preferences) preferences).get(flagKey);
                    return completed != null ? completed : Boolean.FALSE;
                }),
                scope, SharingStarted.Companion.getEagerly(), null);
    }

    /**
     * Stores the flag as set, in the background of scope. Writing true again leaves the same
     * stored value.
     */
    public final void markCompleted() {
        Preferences.Key flagKey = this.key;
        DataStore store = this.dataStore;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (coroutineScope, continuation) -> PreferencesKt.edit(store,
                        (Function2) (preferences, editContinuation) -> {
                            ((MutablePreferences) preferences).set(flagKey, Boolean.TRUE);
                            return Unit.INSTANCE;
                        },
                        (kotlin.coroutines.Continuation) continuation));
    }
}
