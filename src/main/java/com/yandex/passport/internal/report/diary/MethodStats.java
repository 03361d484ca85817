/*
 * Immutable pair of a method name and a count, with value equality, a matching hash and a readable
 * text form.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class MethodStats {
    public final String name;
    public final int count;

    public MethodStats(String str, int i) {
        this.name = str;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodStats)) {
            return false;
        }
        MethodStats methodStats = (MethodStats) obj;
        // Intrinsics.areEqual compares the names null-safely, so two null names count as equal
        // here.
        if (!Intrinsics.areEqual(this.name, methodStats.name)) {
            return false;
        }
        return this.count == methodStats.count;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the count; for name "a" (hash 97) and count 2
        // that gives 97 * 31 + 2 = 3009. Name is dereferenced here, so hashCode needs a non-null
        // name even though equals accepts null.
        return Integer.hashCode(this.count) + ((this.name.hashCode() * 31));
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("DiaryMethodStats(name=").append(this.name).append(", count=");
        return ToStringUtils.appendAndClose(append, this.count, ')');
    }
}
