/*
 * Singleton describing the WRITE_CALENDAR Android permission, with type-based equality.
 */
package unnamed;

public final class WriteCalendarPermission implements AppPermission {
    public static final WriteCalendarPermission INSTANCE = new WriteCalendarPermission();

    @Override
    public final String getName() {
        return "android.permission.WRITE_CALENDAR";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WriteCalendarPermission;
    }

    public final int hashCode() {
        // A constant hash is consistent with equals, which compares by type only.
        return 1149049008;
    }

    public final String toString() {
        return "WriteCalendar";
    }
}
