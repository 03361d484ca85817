// Stand-in for the ads SDK's named request parameter (a name and its value).
package unnamed;

public class NamedParameter {
    public final String name;
    public final Object value;

    public NamedParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
