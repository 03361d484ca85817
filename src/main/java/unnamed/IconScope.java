package unnamed;

/**
 * The receiver scope of AppComposeUtils.DrawIconButton, which nothing calls: it is only compared
 * for recomposition and handed on, so no member is used.
 */
public interface IconScope {
}
