package unnamed;

/**
 * Type of the source references a resumed continuation keeps, such as SourceWrapper4. It declares
 * nothing itself.
 */
public interface SourceHandle {
}
