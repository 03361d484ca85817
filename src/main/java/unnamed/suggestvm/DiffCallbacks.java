package unnamed.suggestvm;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.core.TranslateApp;
import unnamed.ResourceLoader;

/**
 * The initializer of SuggestViewModel's lazy resource loader (kind 14): a ResourceLoader over the
 * application context (SuspendActorLambda kind 0 loads the content items' resources with it).
 */
public final class DiffCallbacks implements Function0<Object> {
    public final byte kind;

    public DiffCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ResourceLoader(TranslateApp.getAppContext());
    }
}
