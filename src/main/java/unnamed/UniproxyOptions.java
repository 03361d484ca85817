package unnamed;

/**
 * The uniproxy part of an action request's options (ExecuteActionOptions2). Its one setting,
 * forceNoEntitiesInFeatures, is always false; ExecuteActionOptionsMapper turns it into
 * UniproxyOptionsProto.
 */
public final class UniproxyOptions {
    public final boolean forceNoEntitiesInFeatures;

    public UniproxyOptions() {
        this.forceNoEntitiesInFeatures = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UniproxyOptions && this.forceNoEntitiesInFeatures == ((UniproxyOptions) other).forceNoEntitiesInFeatures;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forceNoEntitiesInFeatures);
    }

    @Override
    public final String toString() {
        return "UniproxyOptions(forceNoEntitiesInFeatures=" + this.forceNoEntitiesInFeatures + ")";
    }
}
