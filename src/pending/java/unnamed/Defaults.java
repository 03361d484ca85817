package unnamed;

public interface Defaults {
    /**
     * Created once, when Defaults is initialized, and shared by every implementer.
     */
    MultiRoleHelper DEFAULT_TRANSFORMER = new MultiRoleHelper((byte) 6);
}
