package unnamed;

/**
 * One offline migration step in flight: the package kind, its language pair, and whether it is an
 * install. Equal steps are the same step, so a failed one can be found again.
 */
public final class PendingMigration {
    public final int type;
    public final ActionParams pair;
    public final boolean isInstall;

    public PendingMigration(int type, ActionParams pair, boolean isInstall) {
        this.type = type;
        this.pair = pair;
        this.isInstall = isInstall;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMigration)) {
            return false;
        }
        PendingMigration other = (PendingMigration) obj;
        return this.type == other.type && java.util.Objects.equals(this.pair, other.pair) && this.isInstall == other.isInstall;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.type, this.pair, this.isInstall);
    }
}
