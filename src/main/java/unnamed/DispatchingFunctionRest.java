package unnamed;

import kotlin.Unit;

/**
 * Split off DispatchingFunction: its id 19 (turns an audio sink error into the Alice audio
 * session's start failure; AliceAudioSession.acquire builds it and DispatchingFunction hands it
 * here). Id 24 waits in DispatchingFunctionRest2.
 */
final class DispatchingFunctionRest {
    final Object target;

    DispatchingFunctionRest(Object target) {
        this.target = target;
    }

    /** DispatchingFunction id 19. */
    Object id19(Object receiver) {
                    AliceAudioSession aliceAudioSession2 = (AliceAudioSession) target;
                    SinkError aliceAudioCommand = (SinkError) receiver;
                    Logger3 aliceLogger3 = aliceAudioSession2.logger;
                    String errorString = aliceAudioCommand.message;
                    aliceLogger3.error("DefaultAliceAudioSession", "Failed to start audio session: " + errorString);
                    // The initiator count drops on every failure, fatal or not.
                    aliceAudioSession2.initiatorCount--;
                    if (aliceAudioCommand instanceof FatalSinkError) {
                        return new FatalStartFailure(errorString);
                    } else {
                        // Only the non-fatal path turns a null message into an empty string. The
                        // fatal failure gets the message as it is.
                        if (errorString == null) {
                            errorString = "";
                        }
                        return new StringWrapper2(errorString);
                    }
    }
}
