/*
 * A ResultDelegate that only carries one TranslationResultState, fixed at construction.
 */
package unnamed;

public final class DelegateHolder2 implements ResultDelegate {
    public final TranslationResultState inner;

    public DelegateHolder2(TranslationResultState inner) {
        this.inner = inner;
    }
}
