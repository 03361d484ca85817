/*
 * BaseConfig variant that keeps a reference to the Owner it was created for.
 */
package unnamed;

import unnamed.tplowner.Owner;

public final class OwnedConfig extends BaseConfig {
    public final Owner owner;

    public OwnedConfig(Owner owner) {
        this.owner = owner;
    }
}
