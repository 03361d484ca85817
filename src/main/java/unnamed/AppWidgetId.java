/*
 * Immutable wrapper around a single int id. Equality, hashing and the text form all come from that
 * one int, so two instances holding the same number behave as the same map key.
 */
package unnamed;

public final class AppWidgetId {

    public final int appWidgetId;

    public AppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public final int getAppWidgetId() {
        return this.appWidgetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppWidgetId)) {
            return false;
        }
        return this.appWidgetId == ((AppWidgetId) obj).appWidgetId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.appWidgetId);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("AppWidgetId(appWidgetId="), this.appWidgetId, ')');
    }
}
