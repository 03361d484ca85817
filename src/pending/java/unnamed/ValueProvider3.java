/*
 * Provider whose value is recomputed on every get by combining the current action's id and label
 * with the fragment's input text, translation text and language through HashUtil.combine.
 */
package unnamed;

import javax.inject.Provider;

public final class ValueProvider3 implements Provider {
    public final ValueProvider4 contextProvider;
    public final TranslationFragment sourceState;

    public ValueProvider3(ValueProvider4 valueProvider4, TranslationFragment translationFragment) {
        this.contextProvider = valueProvider4;
        this.sourceState = translationFragment;
    }

    @Override // Provider
    public final Object get() {
        // The holder is fetched from contextProvider on each call, so later changes to its action
        // params are picked up.
        ActionParams value = (ActionParams) ((ActionParamsHolder) this.contextProvider.get()).actionParams.getValue();
        return HashUtil.combine(value.action.id, value.getLabel(), this.sourceState.getInputText(), this.sourceState.getTranslationText(), this.sourceState.obtainLanguageViewModel().language);
    }
}
