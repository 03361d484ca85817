/*
 * Enumerates three animation kinds, each paired with its lowercase string form in value.
 */
package unnamed;

public enum AnimationType {
    SLIDE("slide"),
    FADE("fade"),
    NONE("none");

  public final String value;

  AnimationType(String value) {
    this.value = value;
  }

}
