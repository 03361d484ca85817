/*
 * Implements eleven two-parameter coroutine lambdas in one class, selected by labelIndex from 0 to
 * 10. invoke casts the first argument to the type its body expects, create makes a fresh copy that
 * holds it in capturedValue, and invokeSuspend runs the body on that copy. Six bodies are
 * predicates over events, lists or modes, one applies default filter settings, one turns a builder
 * into a string, and three log an incoming request, result or event. None of the bodies suspends,
 * so every call finishes in a single step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.internal.filter.FilterDefaults;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEvent;
import com.yandex.passport.sloth.SlothCommandRequest;
import com.yandex.passport.sloth.SlothResult;

import java.util.Collection;
import java.util.List;

/** Two-argument suspend lambdas; {@link #labelIndex} selects which body runs. */
public final class SuspendLambda3 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the body. create copies the label, so every copy made from an instance runs the same
     * body.
     */
    public final byte labelIndex;
    /**
     * Holds the first argument of invoke on the fresh copy made by create. invoke never sets it on
     * the instance it is called on.
     */
    public Object capturedValue;

    public SuspendLambda3(
            int arity,
            Continuation completion,
            byte labelIndex) {
        // Arity is passed through to SuspendLambda. create always uses 2, which matches Function2.
        super(arity, completion);
        this.labelIndex = labelIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch builds a new instance with the same label and the given value. The default
        // branch uses label 10, so any label outside 0 to 9 behaves as 10.
        switch (this.labelIndex) {
            case 0: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 0);
                lambda.capturedValue = value;
                return lambda;
            }
            case 1: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 1);
                lambda.capturedValue = value;
                return lambda;
            }
            case 2: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 2);
                lambda.capturedValue = value;
                return lambda;
            }
            case 3: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 3);
                lambda.capturedValue = value;
                return lambda;
            }
            case 4: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 4);
                lambda.capturedValue = value;
                return lambda;
            }
            case 5: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 5);
                lambda.capturedValue = value;
                return lambda;
            }
            case 6: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 6);
                lambda.capturedValue = value;
                return lambda;
            }
            case 7: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 7);
                lambda.capturedValue = value;
                return lambda;
            }
            case 8: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 8);
                lambda.capturedValue = value;
                return lambda;
            }
            case 9: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 9);
                lambda.capturedValue = value;
                return lambda;
            }
            default: {
                SuspendLambda3 lambda = new SuspendLambda3(2, completion, (byte) 10);
                lambda.capturedValue = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg2 must be the caller's Continuation. arg1 is cast to the type the body expects, so an
        // argument of the wrong type fails here with ClassCastException before any body runs.
        switch (this.labelIndex) {
            case 0: {
                Event event1 = (Event) arg1;
                // Passing Unit as the resume value starts the body. Its return value, a Boolean
                // for the predicate labels, goes back to the caller.
                return ((SuspendLambda3) this.create(event1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Event event1 = (Event) arg1;
                return ((SuspendLambda3) this.create(event1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Event event1 = (Event) arg1;
                return ((SuspendLambda3) this.create(event1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Event event1 = (Event) arg1;
                return ((SuspendLambda3) this.create(event1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                List flows1 = (List) arg1;
                return ((SuspendLambda3) this.create(flows1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                // For labels 5, 7, 8, 9 and 10, invoke drops the body's result and returns Unit.
                // Those bodies return Unit themselves as well.
                ConfigurableBuilder builder1 = (ConfigurableBuilder) arg1;
                ((SuspendLambda3) this.create(builder1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                Mode mode1 = (Mode) arg1;
                return ((SuspendLambda3) this.create(mode1, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                Filter dto = (Filter) arg1;
                ((SuspendLambda3) this.create(dto, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                SlothCommandRequest request = (SlothCommandRequest) arg1;
                ((SuspendLambda3) this.create(request, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                SlothResult result = (SlothResult) arg1;
                ((SuspendLambda3) this.create(result, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                WebCardEvent event = (WebCardEvent) arg1;
                ((SuspendLambda3) this.create(event, (Continuation) arg2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.labelIndex) {
            case 0: {
                Event evt = (Event) this.capturedValue;
                // throwOnFailure rethrows when the resume value is a failed Result. invoke always
                // passes Unit, so a call through invoke never throws at this step.
                ResultKt.throwOnFailure(result);
                // True for every event except EventKind.EXCLUDED, including a null event.
                return !Intrinsics.areEqual(evt, EventKind.EXCLUDED);
            }
            case 1: {
                Event evt = (Event) this.capturedValue;
                ResultKt.throwOnFailure(result);
                // True only for EventKind.MATCHED. Labels 1 and 3 have identical bodies.
                return Intrinsics.areEqual(evt, EventKind.MATCHED);
            }
            case 2: {
                Event evt = (Event) this.capturedValue;
                ResultKt.throwOnFailure(result);
                // True only when the event equals EventKindB.INSTANCE.
                return Intrinsics.areEqual(evt, EventKindB.INSTANCE);
            }
            case 3: {
                Event evt = (Event) this.capturedValue;
                ResultKt.throwOnFailure(result);
                return Intrinsics.areEqual(evt, EventKind.MATCHED);
            }
            case 4: {
                List flows1 = (List) this.capturedValue;
                ResultKt.throwOnFailure(result);
                // True when the list holds at least one flow; an empty list gives false.
                return !((Collection) flows1).isEmpty();
            }
            case 5: {
                ConfigurableBuilder builder1 = (ConfigurableBuilder) this.capturedValue;
                ResultKt.throwOnFailure(result);
                // The string is built and discarded, so the body's only result is Unit.
                String.valueOf(builder1);
                return Unit.INSTANCE;
            }
            case 6: {
                Mode mode1 = (Mode) this.capturedValue;
                ResultKt.throwOnFailure(result);
                // False for Mode.START and true for any other mode, including null.
                return mode1 == Mode.START ? false : true;
            }
            case 7: {
                Filter dto = (Filter) this.capturedValue;
                ResultKt.throwOnFailure(result);
                // Applies FilterDefaults.DEFAULT to the filter that was passed to invoke.
                dto.apply(FilterDefaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 8: {
                SlothCommandRequest request = (SlothCommandRequest) this.capturedValue;
                ResultKt.throwOnFailure(result);
                Logger logger1 = LoggerHolder.logger;
                // The message is built only when logging is enabled. Labels 9 and 10 follow the
                // same pattern with their own prefix.
                if (LoggerHolder.logger.isEnabled()) {
                    String str1 = "New sloth commandRequest: " + request;
                    LoggerHolder.log(null, 2, 8, str1);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SlothResult result1 = (SlothResult) this.capturedValue;
                ResultKt.throwOnFailure(result);
                Logger logger1 = LoggerHolder.logger;
                // A result whose string form is R is logged as "New sloth result: R".
                if (LoggerHolder.logger.isEnabled()) {
                    String str1 = "New sloth result: " + result1;
                    LoggerHolder.log(null, 2, 8, str1);
                }
                return Unit.INSTANCE;
            }
            default: {
                WebCardEvent event = (WebCardEvent) this.capturedValue;
                ResultKt.throwOnFailure(result);
                Logger logger1 = LoggerHolder.logger;
                // The web card event is concatenated into the message, so its toString decides
                // what appears in the log.
                if (LoggerHolder.logger.isEnabled()) {
                    String str1 = "New web card event: " + event;
                    LoggerHolder.log(null, 2, 8, str1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
