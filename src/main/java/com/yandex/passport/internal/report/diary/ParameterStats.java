/*
 * Immutable record of a parameter's name, the method it belongs to, its value and a count. Two
 * instances are equal only when all four fields match, and the hash and text form are built from
 * the same four fields.
 */
package com.yandex.passport.internal.report.diary;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class ParameterStats {
    public final String name;
    public final String methodName;
    public final String value;
    public final int count;

    public ParameterStats(String str, String str2, String str3, int i) {
        this.name = str;
        this.methodName = str2;
        this.value = str3;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterStats)) {
            return false;
        }
        ParameterStats parameterStats = (ParameterStats) obj;
        // Each string is compared null-safely and the checks stop at the first mismatch, with
        // count compared last as a plain int.
        if (!Intrinsics.areEqual(this.name, parameterStats.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methodName, parameterStats.methodName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, parameterStats.value)) {
            return false;
        }
        return this.count == parameterStats.count;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, folds in methodName and then value through the helper
        // with multiplier 31, and adds count's hash last; name is dereferenced directly, so it
        // must be non-null here.
        return Integer.hashCode(this.count) + CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.name.hashCode() * 31, this.methodName, 31), this.value, 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("DiaryParameterStats(name=").append(this.name).append(", methodName=").append(this.methodName).append(", value=").append(this.value);
        return ToStringUtils.appendAndClose(append.append(", count="), this.count, ')');
    }
}
