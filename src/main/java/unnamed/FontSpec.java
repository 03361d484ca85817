package unnamed;

/**
 * The translation quota state as the screen shows it (AppHelper3.toDisplayTime): a warning with the
 * formatted reset time and the remaining count (FullTimeDisplay), the limit reached with the
 * formatted reset time (ValueWrapper), or nothing to show (UnknownTime).
 */
public interface FontSpec {
}
