/*
 * Stateless reducer that takes the current EsiaBindViewState and an EsiaBindIntent. It returns a
 * new view state with the same theme and properties, and with a content state copied from the old
 * one in which only the field carried by the intent is replaced.
 */
package com.yandex.passport.internal.social.esia;

import unnamed.BinaryFunction;
import unnamed.ErrorReporter;

public final class BindStateReducer implements BinaryFunction {
    /**
     * A single shared instance is enough because apply keeps no state.
     */
    public static final BindStateReducer INSTANCE = new BindStateReducer();

    @Override
    public final Object apply(Object stateObject, Object intentObject) {
        EsiaBindViewState state = (EsiaBindViewState) stateObject;
        EsiaBindIntent intent = (EsiaBindIntent) intentObject;
        EsiaInternalBindProperties properties = state.properties;
        ActualTheme theme = state.theme;
        if (intent instanceof ChangeUrl) {
            // The last argument of copy$default is Kotlin's default mask, so fields whose bit is
            // set keep their value from state.content and the null or false placeholders in those
            // positions are not used.
            return new EsiaBindViewState(theme, properties,
                    EsiaBindContentState.copy$default(state.content, null, ((ChangeUrl) intent).url, null, false, 29));
        }
        if (intent instanceof Succeed) {
            // Succeed and Fail write the same content field, so whichever arrives later overwrites
            // the other.
            return new EsiaBindViewState(theme, properties,
                    EsiaBindContentState.copy$default(state.content, null, null, ((Succeed) intent).result, false, 27));
        }
        if (intent instanceof Fail) {
            return new EsiaBindViewState(theme, properties,
                    EsiaBindContentState.copy$default(state.content, null, null, ((Fail) intent).error, false, 27));
        }
        if (intent instanceof ChangeStatus) {
            return new EsiaBindViewState(theme, properties,
                    EsiaBindContentState.copy$default(state.content, ((ChangeStatus) intent).status, null, null, false, 30));
        }
        if (intent instanceof ChangeFinished) {
            return new EsiaBindViewState(theme, properties,
                    EsiaBindContentState.copy$default(state.content, null, null, null, ((ChangeFinished) intent).finished, 15));
        }
        if (intent instanceof ResetStatus) {
            // ResetStatus puts the status back to IdleStatus.INSTANCE.
            return new EsiaBindViewState(theme, properties,
                    EsiaBindContentState.copy$default(state.content, IdleStatus.INSTANCE, null, null, false, 14));
        }
        // Any other intent type is reported through ErrorReporter, and null is returned as the new
        // state.
        ErrorReporter.report();
        return null;
    }
}
