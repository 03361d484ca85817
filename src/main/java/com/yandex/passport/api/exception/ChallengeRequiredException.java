/*
 * Reports that a challenge is required and names its type in the message: type 1 gives DEFAULT and
 * type 2 gives NUMBER.
 */
package com.yandex.passport.api.exception;

public final class ChallengeRequiredException extends PassportException {
    public ChallengeRequiredException(int challengeType) {
        super("Challenge required. Challenge type: ".concat(typeName(challengeType)));
    }

    // Only types 1 and 2 are known; any other value fails.
    private static String typeName(int challengeType) {
        if (challengeType != 1) {
            if (challengeType == 2) {
                return "NUMBER";
            }
            // `throw null` raises a NullPointerException here, so no exception object is built.
            throw null;
        }
        return "DEFAULT";
    }
}
