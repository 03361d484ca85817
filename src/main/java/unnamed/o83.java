package unnamed;

/**
 * Creates data sources.
 */
public interface o83 {
    v83 c();
}
