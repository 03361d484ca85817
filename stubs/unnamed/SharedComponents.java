// Stands in for the layout renderer library's JSON setup under the name some models use: the same component as AppConfig's.
package unnamed;

public final class SharedComponents {
    public static final ParserComponent registry = AppConfig.components;

    private SharedComponents() {
    }
}
