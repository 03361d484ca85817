// Stand-in for the voice assistant (quark) SDK's empty directive sequencer (the SDK is not in the tree): every call fails.
package unnamed;

import java.util.List;

public final class EmptyDirectiveSequencer implements DirectiveSequencer {
    @Override
    public DeserializeResult subscribe(SequencerListener listener) {
        return new Failure2(new SequencerError());
    }

    @Override
    public DeserializeResult completeDirective(Directive directive, DirectiveCompletionResult result) {
        return new Failure2(new SequencerError());
    }

    @Override
    public DeserializeResult completeDirectiveWithFollowUps(Directive directive, List<Directive> followUps) {
        return new Failure2(new SequencerError());
    }
}
