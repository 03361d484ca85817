/*
 * Fetches an auth cookie for the uid in an AuthCookieMethod request and reports the attempt. The
 * flow runs in this order: the uid is converted to a core Uid, a started event is reported, and a
 * SuspendBlock is run synchronously. A success is returned directly. A failure is reported with
 * the exception, mapped through TokenErrorMapper, and returned as a Result.Failure.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieStore;
import com.yandex.passport.internal.methods.AuthCookieMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.report.AuthCookieFailedEvent;
import com.yandex.passport.internal.report.AuthCookieStartedEvent;
import com.yandex.passport.internal.report.ExceptionReport;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.reporters.AuthCookieReporter;
import com.yandex.passport.internal.ui.BlockingRunner;

import unnamed.BaseViewState;
import kotlin.Result.Failure;
import unnamed.ResultBox;
import unnamed.SuspendBlock;

public final class AuthCookiePerformer implements MethodPerformer {

    public final AuthCookieStore authCookies;

    public final TokenErrorMapper tokens;

    public final AuthCookieReporter reporter;

    public AuthCookiePerformer(
            AuthCookieStore authCookies,
            TokenErrorMapper tokens,
            AuthCookieReporter reporter
    ) {
        this.authCookies = authCookies;
        this.tokens = tokens;
        this.reporter = reporter;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthCookieMethod request = (AuthCookieMethod) methodBase;
        Uid uidImpl = PassportUtils.toCoreUid((PassportUid) request.uidArgument.value);
        BaseViewState reporter = this.reporter;
        long uidLong = uidImpl.value;
        // The started event is reported before the try block, so a throw from the uid conversion
        // or from this report escapes perform instead of becoming a Failure.
        reporter.reportEventWithParams(AuthCookieStartedEvent.INSTANCE, new KeyValueParam(uidLong));
        Object result = BlockingRunner.runBlocking(new SuspendBlock(request, this, uidImpl, null));
        // A null result from exceptionOrNull is the success path: the raw result is returned as
        // produced by the block.
        Throwable exception = ResultBox.exceptionOrNull(result);
        if (exception == null) {
            return result;
        }
        // Throwing the mapped exception and catching it at once turns it into a Result.Failure.
        // Any throw from the failure report or from mapException itself is captured the same way.
        try {
            reporter.reportEventWithParams(AuthCookieFailedEvent.INSTANCE, new KeyValueParam(uidLong),
                    new ExceptionReport(exception));
            TokenErrorMapper tokens = this.tokens;
            // Only tokens and the original exception are supplied; the five middle arguments are
            // null and the final int is passed exactly as written.
            throw TokenErrorMapper.mapException(
                    tokens, exception,
                    null, null, null, null, null,
                    62
            );
        } catch (Throwable thrown) {
            return new Failure(thrown);
        }
    }
}
