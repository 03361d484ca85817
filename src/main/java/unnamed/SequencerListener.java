package unnamed;

import java.util.List;

/**
 * Hears the directive events of a DirectiveSequencer with each directive decoded.
 */
public interface SequencerListener {
    void onStartedDirective(Directive directive);

    void onHandledDirective(Directive directive);

    void onCompletedDirective(Directive directive, DirectiveCompletionResult result);

    void onUnhandledDirective(Directive directive);

    void onDirectiveSequenceStarted(List<Directive> directives);
}
