/*
 * Loads a person profile for a GetPersonProfileMethod request. A SuspendCall runs synchronously,
 * and a success is returned directly. A failure is mapped through TokenErrorMapper, with a
 * LoginFailedException built from its message, and returned as a Result.Failure.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.LoginFailedException;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.methods.GetPersonProfileMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;

import kotlin.Result.Failure;
import unnamed.ResultBox;
import unnamed.SuspendCall;

public final class PersonProfilePerformer implements MethodPerformer {

    public final PersonProfileHelper helper;

    public final TokenErrorMapper tokens;

    public PersonProfilePerformer(
            PersonProfileHelper helper,
            TokenErrorMapper tokens
    ) {
        this.helper = helper;
        this.tokens = tokens;
    }

    @Override public Object perform(MethodBase methodBase) {
        GetPersonProfileMethod request = (GetPersonProfileMethod) methodBase;
        // Plain runBlocking is used, so failures are detected below through exceptionOrNull rather
        // than by a catching runner.
        Object result = BlockingRunner.runBlocking(new SuspendCall(request, this, null, (byte) 14));
        Throwable failure = ResultBox.exceptionOrNull(result);
        if (failure == null) {
            return result;
        }
        try {
            TokenErrorMapper tokens = this.tokens;
            String exceptionMessage = failure.getMessage();
            // A failure with no message gets an empty string. For example, a bare exception yields
            // LoginFailedException(""), so the constructor never receives null.
            if (exceptionMessage == null) {
                exceptionMessage = "";
            }

            LoginFailedException exception = new LoginFailedException(exceptionMessage);
            // The LoginFailedException goes in the sixth argument slot, after four nulls. The
            // final int is passed as written.
            throw TokenErrorMapper.mapException(
                    tokens, failure,
                    null, null, null, null, exception,
                    30
            );
        } catch (Throwable thrown) {
            // The throw-and-catch turns the mapped exception into a Failure; a throw from
            // mapException itself is wrapped the same way.
            return new Failure(thrown);
        }
    }
}
