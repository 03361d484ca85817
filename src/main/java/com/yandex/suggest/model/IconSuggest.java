package com.yandex.suggest.model;

/**
 * подсказка с иконкой
 */
@Deprecated
public abstract class IconSuggest extends IntentSuggest {

    /**
     * Weight is 0, the server source is null and the id is -1.
     */
    public IconSuggest(String text, String sourceType) {
        super(text, sourceType);
    }
}
