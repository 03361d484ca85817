package unnamed;

/**
 * Success result carrying WorkManager output Data, compared and hashed by that Data.
 */
public final class SuccessResult extends SuccessResult2 {
    public final androidx.work.Data outputData;

    public SuccessResult(androidx.work.Data data) {
        this.outputData = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the exact same class and equal data. outputData must be non-null,
        // because both equals and hashCode dereference it.
        if (obj != null) {
            Class cls = obj.getClass();
            if (SuccessResult.class == cls) {
                return this.outputData.equals(((SuccessResult) obj).outputData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
