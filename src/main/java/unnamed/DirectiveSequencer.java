package unnamed;

import java.util.List;

/**
 * Runs the assistant's directives in order. subscribe gives a Subscription of a Disposable that
 * ends the subscription; every call gives a Failure2 of SequencerError when it cannot be done.
 */
public interface DirectiveSequencer {
    DeserializeResult subscribe(SequencerListener listener);

    DeserializeResult completeDirective(Directive directive, DirectiveCompletionResult result);

    DeserializeResult completeDirectiveWithFollowUps(Directive directive, List<Directive> followUps);
}
