package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * An object that stands for a Kotlin function reference; two of them are equal when their
 * delegates are.
 */
public interface FunctionDelegateHolder extends FunctionAdapter {
}
