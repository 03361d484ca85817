package unnamed.animtpl;

import unnamed.TargetHolderBase;

/**
 * Base of the color animator template WrapperHolder2; it shares TargetHolderBase with the number
 * animator template TargetHolder3, so codecs tell the two apart with instanceof.
 */
public abstract class ProviderBase extends TargetHolderBase {
}
