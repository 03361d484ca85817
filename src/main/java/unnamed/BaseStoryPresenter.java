/*
 * Abstract PresenterBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseStoryPresenter extends PresenterBase {
}
