package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable content: invoked with the Composer and the changed flags, as the content of a
 * CompositionLocalProvider.
 */
public interface ContentBlock extends Function2 {
}
