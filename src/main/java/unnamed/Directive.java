package unnamed;

/**
 * One assistant directive: its name and its payload, binary or JSON.
 */
public final class Directive {
    public final String name;
    public final DirectivePayload payload;

    public Directive(String name, DirectivePayload payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "Directive(name=" + DirectiveName.toDisplayString(this.name) + ", payload=" + this.payload + ")";
    }
}
