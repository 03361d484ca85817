package unnamed;

/**
 * The examples context the examples view model emits (FactoryViewModel.examplesEvents, told by
 * TranslationFragment.y) and TranslationUiEffectsHandler kind 0 opens as the examples sheet.
 * Nothing in the tree makes one, and no member of it is read.
 */
public interface ExamplesContext {
}
