package unnamed;

/**
 * The share helper the dependency graph hands to the translate screen; TranslateInputPresenter
 * keeps it. No member of it is used there.
 */
public class ShareHelper {
}
