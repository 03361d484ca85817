/*
 * Immutable value holding three millisecond readings: epoch wall-clock time, elapsed realtime and
 * uptime. Equality, hashing and the text form all use every field.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity short-circuits first. Otherwise the other object must be a StartupTime whose
        // three longs match exactly.
        return o == this || (o instanceof StartupTime && this.epochMillis == ((StartupTime)o).epochMillis && this.elapsedRealtime == ((StartupTime)o).elapsedRealtime && this.uptimeMillis == ((StartupTime)o).uptimeMillis);
    }

    @Override
    public final int hashCode() {
        final long epochMillis = this.epochMillis;
        final long elapsedRealtime = this.elapsedRealtime;
        final long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XOR-ing its high and low 32 bits. The folds are
        // combined in field order with multiplier 1000003, wrapping on int overflow, so equal
        // objects always hash alike.
        return (int)(uptimeMillis >>> 32 ^ uptimeMillis) ^ (((int)(epochMillis >>> 32 ^ epochMillis) ^ 1000003) * 1000003 ^ (int)(elapsedRealtime >>> 32 ^ elapsedRealtime)) * 1000003;
    }

    @Override
    public final String toString() {
        final long epochMillis = this.epochMillis;
        final long elapsedRealtime = this.elapsedRealtime;
        final long uptimeMillis = this.uptimeMillis;
        final StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{epochMillis=");
        sb.append(epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(elapsedRealtime);
        sb.append(", uptimeMillis=");
        // The uptime value and the closing brace are passed with the builder to
        // EnumLabels.appendLong, whose result is returned as the text.
        return EnumLabels.appendLong(uptimeMillis, "}", sb);
    }
}
