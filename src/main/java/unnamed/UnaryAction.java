package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An action called with one value (a draw event, an edited text, an editor command).
 */
public interface UnaryAction extends Function1 {
}
