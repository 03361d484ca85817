package unnamed;

public final class ComponentNameBuilder {
    private ComponentNameBuilder() {
    }

    /** Concatenates the three parts, e.g. a package name, "/" and a class name. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
