/*
 * An immutable value key whose equality and hash use all four fields: name, type, enabled and
 * level.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class ItemKey {
    public final String name;
    public final ImmutableList type;
    public final boolean enabled;
    public final int level;

    public ItemKey(String name, ImmutableList type, boolean enabled, int level) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ItemKey)) {
                return false;
            }
            ItemKey itemKey = (ItemKey) obj;
            // name and type are dereferenced directly, so a key holding null in either throws
            // NullPointerException here and in hashCode.
            if (!this.name.equals(itemKey.name) || !this.type.equals(itemKey.type) || this.enabled != itemKey.enabled || this.level != itemKey.level) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the fields that equals compares, so equal keys produce equal hashes as long as
        // both helpers are deterministic.
        return Analytics.hash(this.level) + HashCodes.combine((this.type.hashCode() + (this.name.hashCode() * 31)) * 31, 31, this.enabled);
    }
}
