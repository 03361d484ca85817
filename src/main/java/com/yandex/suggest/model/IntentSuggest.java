/*
 * Base suggest type that adds a deprecated, public icon provider field starting as null.
 */
package com.yandex.suggest.model;

import com.yandex.suggest.IconProvider;

public abstract class IntentSuggest extends BaseSuggest {

    @Deprecated
    public IconProvider iconProvider = null;

    public IntentSuggest(String text, double weight, String sourceType, String serverSrc, int uniqueId, boolean deletable, boolean insertable) {
        super(text, weight, sourceType, serverSrc, uniqueId, deletable, insertable);
    }

    @Deprecated
    public IntentSuggest(String text, String sourceType) {
        // Weight 0, null server source, unique id -1, and neither deletable nor insertable.
        super(text, 0, sourceType, null, -1, false, false);
    }

}
