package unnamed;

/** The raw value source that the default binding of ComponentFactory3 adapts. */
public interface RawSource {
}
