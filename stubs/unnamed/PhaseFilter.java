// Stand-in for the ads SDK's loading phase filter (ResourceHolder3.groupByName, kind 2): keeps the phases whose type is one of the given
// types (GUESS: the set names the phase types to report).
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public class PhaseFilter implements Function1 {
    public final Set types;
    public final byte kind;

    public PhaseFilter(Set types, byte kind) {
        this.types = types;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object phase) {
        return types.contains(((AdLoadingPhase) phase).adLoadingPhaseType);
    }
}
