/*
 * Supplies a value chosen by the kind byte given at construction, read from the target object on
 * every get() call. Kind 0 returns the auth view model's current auth state and kind 1 the token
 * of an authorized state. Kind 2 builds a language pair from the current action parameters, and
 * any other kind returns a normalized language pair. The target must match the kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.switchval.ComponentHolder;
import unnamed.switchval.LanguagePair;
import unnamed.switchval.LanguagePairState;

public final class SwitchValueProvider implements Provider {
    public final byte kind;
    public final Object target;

    public SwitchValueProvider(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object get() {
        Object authChange;
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Returns the flow's value at call time; later changes are not tracked.
                authChange = ((AuthViewModel) obj).authStateFlow.getValue();
                break;
            case 1:
                AuthState rec = ((SuggestViewModel) obj).repository
                        .authStateFlow.getValue();
                String language = null;
                // A token is taken only from an AuthorizedState. Any other record leads to
                // Logger4.fail, and if that returns, the result is null.
                if (rec instanceof AuthorizedState) {
                    language = ((AuthorizedState) rec).token;
                }
                if (language != null) {
                    authChange = language;
                } else {
                    PreconditionsKt.checkArgument("Required value was null.");
                    authChange = null;
                }
                break;
            case 2:
                // Fetches a model holder from the provider on every call and reads its current
                // state. The pair gets empty strings as its last two arguments.
                ActionParams active = (ActionParams) ((ModelHolder3) ((ComponentHolder) obj).component.graph.modelHolderProvider.get()).stateFlow.getValue();
                authChange = new LanguagePair(active.source.code, active.getTargetCode(), "", "");
                break;
            default:
                // en/ru pairs are kept in either direction; anything else falls back to en -> ru
                LanguagePair pair = ((LanguagePairState) obj).pair;
                String right = pair.target;
                String left = pair.source;
                if (Intrinsics.areEqual(left, "en") && Intrinsics.areEqual(right, "ru")) {
                    authChange = pair;
                } else if (!Intrinsics.areEqual(left, "ru") || !Intrinsics.areEqual(right, "en")) {
                    authChange = new LanguagePair("en", "ru", "", "");
                } else {
                    authChange = pair;
                }
                break;
        }
        return authChange;
    }
}
