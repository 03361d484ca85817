package ot;

import unnamed.CommonHelpers;
import unnamed.HashCodes;

/**
 * Steps of a generated hashCode: each adds the value's hash to the running hash and multiplies the
 * sum by the factor (31).
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combineString(String value, int hash, int factor) {
        return HashCodes.accumulate(value, hash, factor);
    }

    public static int combineBoolean(boolean value, int hash, int factor) {
        return HashCodes.combine(hash, factor, value);
    }

    public static int combineInt(int value, int hash, int factor) {
        return CommonHelpers.combineIntHash(value, hash, factor);
    }
}
