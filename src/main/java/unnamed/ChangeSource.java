package unnamed;

/** Where a change notice comes from; listeners are handed it with the changed range. */
public interface ChangeSource {
}
