/*
 * ProviderBase subclass that holds one SourceProvider, set once at construction.
 */
package unnamed;

import unnamed.animtpl.ProviderBase;

public final class WrapperHolder2 extends ProviderBase {
    public final SourceProvider source;

    public WrapperHolder2(SourceProvider source) {
        this.source = source;
    }
}
