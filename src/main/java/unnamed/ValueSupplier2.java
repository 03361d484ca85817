/*
 * Provider that builds a TextLangItem from one of two text values and a language code taken from
 * the current ActionParams. Kind 0 pairs flow.first with the source language code; any other kind
 * pairs flow.second with the target code. Both values are read anew on every get call.
 */
package unnamed;

import javax.inject.Provider;
import ru.yandex.common.models.Lang;
import ru.yandex.translate.storage.db.models.TextLangItem;

public final class ValueSupplier2 implements Provider {
    public final byte kind;
    public final ModelHolder3 source;
    public final StateHolderPair flow;

    public ValueSupplier2(
            ModelHolder3 modelHolder,
            StateHolderPair flowPair,
            byte b
    ) {
        this.kind = b;
        this.source = modelHolder;
        this.flow = flowPair;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        StateHolderPair flow = this.flow;
        ModelHolder3 source = this.source;
        switch (kind) {
            case 0:
                return new TextLangItem(
                        (String) flow.first.getValue(),
                        new Lang(((ActionParams) source.params.getValue()).source.code)
                );
            default:
                return new TextLangItem(
                        (String) flow.second.getValue(),
                        new Lang(((ActionParams) source.params.getValue()).getTargetCode())
                );
        }
    }
}
