package unnamed;

/**
 * The parsed value that a number animator template (TargetHolder3) holds.
 */
public interface TargetItem {
}
