package unnamed;

/**
 * Base of the number animator template TargetHolder3; codecs tell templates apart with instanceof.
 */
public abstract class TargetHolderBase {
}
