/*
 * Singleton keyed entry of the default kind with code 113. Every EditorCamera equals every other
 * and shares one fixed hash, so all instances behave as a single value in comparisons and hashed
 * collections.
 */
package unnamed;

public final class EditorCamera extends KeyedEntry {
  public static final EditorCamera INSTANCE = new EditorCamera(EntryKinds.DEFAULT, 113);

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EditorCamera)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return -1828840297;
  }

  @Override
  public final String toString() {
    return "EditorCamera";
  }

  public EditorCamera(EntryKind type, int code) {
    super(type, code);
  }
}
