package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The extra settings of the navigation drawer's configuration (ConfigState's last value;
 * ComposeContentLambda2 reads the same value as ExtraSettings): a kind and two flags. ConfigState
 * builds it as (DEFAULT, false, false) and compares and hashes it, so it is an immutable value.
 * GUESS: the field names; no caller reads the fields.
 */
public final class SpecConfig {
    public final SpecType type;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SpecConfig(SpecType type, boolean firstFlag, boolean secondFlag) {
        this.type = type;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecConfig)) {
            return false;
        }
        SpecConfig that = (SpecConfig) other;
        return Intrinsics.areEqual(type, that.type) && firstFlag == that.firstFlag && secondFlag == that.secondFlag;
    }

    @Override
    public int hashCode() {
        return ((((type == null ? 0 : type.hashCode()) * 31) + Boolean.hashCode(firstFlag)) * 31) + Boolean.hashCode(secondFlag);
    }

    @Override
    public String toString() {
        return "SpecConfig(type=" + type + ", firstFlag=" + firstFlag + ", secondFlag=" + secondFlag + ")";
    }
}
