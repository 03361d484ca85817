package unnamed.webcookie;

/**
 * Named only by DispatchingFunction kind 10, which nothing builds: one "name=value" pair parsed from
 * a ";"-separated cookie string. The call site gives name and value and leaves the other slots at
 * their defaults (null, false; 508 is the defaults mask); no other member known.
 */
public final class NameValue {
    public final String name;
    public final String value;

    public NameValue(String name, String value, Object slot3, Object slot4, Object slot5, Object slot6, boolean flag, int defaultsMask) {
        this.name = name;
        this.value = value;
    }
}
