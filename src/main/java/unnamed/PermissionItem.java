package unnamed;

/**
 * A stored permission name that no registered entry knows; it carries only its name.
 */
public final class PermissionItem implements AppPermission {
    public final String name;

    public PermissionItem(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PermissionItem && this.name.equals(((PermissionItem) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
