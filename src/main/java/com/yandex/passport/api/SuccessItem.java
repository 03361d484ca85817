/*
 * Result entry that pairs an item string with a params string, a value compared, hashed and
 * printed by both fields.
 */
package com.yandex.passport.api;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessItem implements ResultItem {
    public final String item;

    public final String params;

    public SuccessItem(String item, String params) {
        this.item = item;
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessItem)) {
            return false;
        }
        SuccessItem other = (SuccessItem) o;
        // Intrinsics.areEqual compares null-safely, so two items whose params are both null still
        // count as equal.
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.item.hashCode();
        String str = this.params;
        // A null params adds 0, so item "a" (hash 97) with null params hashes to 97 * 31 = 3007.
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("SuccessItem(item=").append(this.item).append(", params=");
        return ToStringUtils.appendAndClose(r, this.params, ')');
    }
}
