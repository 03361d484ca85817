package unnamed;

import java.util.List;

/**
 * Hears the directive events of a DirectiveSequencer, each directive still in its encoded form.
 */
public interface DirectiveListener {
    void onStartedDirective(byte[] directive);

    void onHandledDirective(byte[] directive);

    void onCompletedDirective(byte[] directive, DirectiveCompletionResult result);

    void onUnhandledDirective(byte[] directive);

    void onDirectiveSequenceStarted(List<byte[]> directives);
}
