package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The translator settings as flows (TranslatorState.ioProvider gives it): translation mode, source
 * language, target language and options. TranslatorStateSyncLambda combines them, in that order,
 * after the session state.
 */
public final class TranslatorSettingsFlows {
    public final Flow modeState;
    public final Flow sourceState;
    public final Flow targetState;
    public final Flow optionsState;

    public TranslatorSettingsFlows(Flow modeState, Flow sourceState, Flow targetState, Flow optionsState) {
        this.modeState = modeState;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.optionsState = optionsState;
    }
}
