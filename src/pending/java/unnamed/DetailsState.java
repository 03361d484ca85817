/*
 * Immutable value pairing an errors-and-warnings summary string with a HotReloadState, with
 * equality, hashing and toString over both fields.
 */
package unnamed;

public  final class DetailsState implements DetailsMarker {
    public final String errorsAndWarningsOverview;

    public final HotReloadState hotReload;

    public DetailsState(String errorsAndWarningsOverview, HotReloadState hotReload) {
        this.errorsAndWarningsOverview = errorsAndWarningsOverview;
        this.hotReload = hotReload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailsState)) {
            return false;
        } else {
            DetailsState details = (DetailsState)other;
            // The string is compared with equals and hotReload by reference (==). Both fields must
            // be non-null for equals and hashCode to work.
            if (!this.errorsAndWarningsOverview.equals(details.errorsAndWarningsOverview)) {
                return false;
            } else {
                return this.hotReload == details.hotReload;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 31 * string hash + hotReload hash, following the field order that equals checks.
        return this.hotReload.hashCode() + this.errorsAndWarningsOverview.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Details(errorsAndWarningsOverview=" + this.errorsAndWarningsOverview + ", hotReload=" + this.hotReload + ")";
    }
}
