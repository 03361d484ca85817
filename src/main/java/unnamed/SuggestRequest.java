package unnamed;

/**
 * The name SuggestViewModel.addRequest builds a QueuedMessage under (the same list element
 * ChatEventReportingContinuation kind 0 sends): text, selected context, entry point, flags.
 */
public final class SuggestRequest extends QueuedMessage {
    public SuggestRequest(String text, SuggestContext context, EntryPoint entryPoint, FlagPair flags) {
        super(text, context, entryPoint, flags);
    }
}
