package unnamed;

/**
 * Base of the holders that wrap one JSON record (RecordWrapper). It holds nothing itself.
 */
public abstract class RecordBase {
}
