package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The language settings of the app: the current language pair (an ActionParams) as a state flow,
 * kept in the pair store (ViewHolderFactory2), the settings the "define language" switch is kept
 * in and that switch's state, and the recently used languages. A writer stores a new pair in the
 * store and emits where the change came from on changes; the pair flow then takes the stored pair.
 */
public final class ModelHolder3 implements unnamed.ocrscreen.NavigationHost {
    public final MutableStateFlow<ActionParams> languagePair;
    /** The language pair, as the transliteration suppliers read it. */
    public final MutableStateFlow params;
    public final StateFlow stateFlow;
    public final StateFlow state;
    public final Object settings;
    public final ViewHolderFactory2 store;
    public final Object recents;
    public final MutableStateFlow defineLangState;
    public final MutableStateFlow langDetectState;
    public final MutableStateFlow langDetect;
    public final MutableSharedFlow changes;
    /** The language that takes the target side when the chosen one can't: the default pair's target. */
    public final LanguageCode defaultLanguage;
    /** The language pair flow, for the views that follow the pair: each pair as an ILangPair (the camera presenter's onLangChanged takes one; GUESS: a LangPair of its codes, as TranslateNavigator makes one). */
    public final kotlinx.coroutines.flow.Flow model;

    public ModelHolder3(AppPreferences settings, ViewHolderFactory2 store, Object recents, CoroutineScope scope) {
        this.settings = settings;
        this.store = store;
        this.recents = recents;
        this.languagePair = StateFlowKt.MutableStateFlow(store.getCurrent());
        this.stateFlow = this.languagePair;
        this.params = this.languagePair;
        this.state = this.languagePair;
        this.model = FlowKt.map(this.languagePair, (Function2) (pair, continuation) ->
                new ru.yandex.common.models.LangPair(((ActionParams) pair).getSourceCode(), ((ActionParams) pair).getTargetCode()));
        this.defineLangState = StateFlowKt.MutableStateFlow(Boolean.valueOf(((AppSettings2) settings).isDefineLang()));
        this.langDetectState = this.defineLangState;
        this.langDetect = this.defineLangState;
        this.changes = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.defaultLanguage = ViewHolderFactory2.defaultPair().target;
        final MutableStateFlow pair = this.languagePair;
        // Every change event publishes the pair the store holds now.
        FlowKt.launchIn(FlowKt.onEach(this.changes, new Function2() {
            @Override
            public Object invoke(Object source, Object continuation) {
                pair.setValue(store.getCurrent());
                return Unit.INSTANCE;
            }
        }), scope);
        // A pair the store takes from elsewhere (the translation screen's swap button, the quick
        // translate menus) is published too, so the sheet opens on the pair the screen shows.
        FlowKt.launchIn(FlowKt.onEach(store.getPairs(), new Function2() {
            @Override
            public Object invoke(Object current, Object continuation) {
                pair.setValue((ActionParams) current);
                return Unit.INSTANCE;
            }
        }), scope);
    }

    /**
     * Turns the current pair around and tells where the change came from.
     */
    public final void swapLanguages(Object source) {
        this.store.swap();
        this.changes.tryEmit(source);
    }

    /** Where each change of the pair came from (the changes flow), as the translator screen follows them. */
    public final MutableSharedFlow getEvents() {
        return this.changes;
    }

    /** Tells the pair's followers that origin changed it; the pair flow takes the stored pair again. */
    public final void update(Object origin) {
        this.changes.tryEmit(origin);
    }

    /** Stores pair as the current one (an invalid or unchanged pair is not stored) and tells where the change came from. */
    public final void select(ActionParams pair, Object origin) {
        this.store.update(pair);
        this.changes.tryEmit(origin);
    }
}
