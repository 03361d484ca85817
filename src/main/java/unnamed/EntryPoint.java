package unnamed;

/**
 * Where a suggest request came from: SuggestViewModel.start queues its initial text as
 * ENTRY_SUGGEST when it came from a suggestion and as ENTRY_BUTTON otherwise.
 */
public enum EntryPoint {
    ENTRY_SUGGEST,
    ENTRY_BUTTON
}
