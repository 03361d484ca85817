/*
 * Packs nine separate coroutine bodies into one suspend lambda class, and the variant byte set by
 * the constructor chooses which body runs. Callers invoke it with a scope or channel and a
 * continuation, and invoke calls create to build a fresh instance carrying the same captured
 * values, then runs invokeSuspend on it with a unit result. invokeSuspend runs each body as a
 * two-state machine. On the first call resumed is false, so the body does its work and sets
 * resumed to true before any call that may return the suspended marker. On resumption it rethrows
 * a failed result or carries on with the value passed back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs.
 */
class MergedSuspendLambda : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /** Set once the body has suspended, so the next call resumes it. */
    @JvmField
    var resumed: Boolean = false

    /**
     * Selects the body in create, invoke and invokeSuspend: 0 to 7 have explicit branches and
     * every other value falls to the else branch, which create rebuilds as 8 and invokeSuspend
     * runs as the mediation preloading body.
     */
    @JvmField
    val variant: Byte

    /**
     * First captured object, cast differently per variant; variant 1 starts with it null and
     * stores its running Session here just before suspending, so the resumed call can still close
     * that session on failure.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Third captured value; together with extra it holds the call-site arguments, and each branch
     * casts both back to the types create used for that variant.
     */
    @JvmField
    val input: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Variant 2 constructor: receiver stays null here and is filled by create from the value
     * passed to invoke, which that branch then uses as its coroutine scope.
     */
    constructor(
        component: PassportProcessGlobalComponent?,
        properties: com.yandex.passport.internal.properties.w?,
        context: Context?,
        continuation: TaskContinuation
    ) : super(2, continuation) {
        variant = 2
        owner = component
        input = properties
        extra = context
    }

    /**
     * Variant 1 constructor: owner and receiver start null; create puts the producer channel into
     * receiver, and the body later moves its Session into owner.
     */
    constructor(host: SessionHost?, config: SessionConfig?, continuation: TaskContinuation) : super(2, continuation) {
        variant = 1
        input = host
        extra = config
    }

    /**
     * General constructor for variants 0 and 3 to 8, where all four captured values are known up
     * front and create passes them through unchanged.
     */
    constructor(
        owner: Any?,
        receiver: Any?,
        input: Any?,
        extra: Any?,
        continuation: TaskContinuation,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.owner = owner
        this.receiver = receiver
        this.input = input
        this.extra = extra
    }

    /**
     * Builds a new instance bound to completion, because each invocation needs its own state
     * machine. Variants 1 and 2 take value as their receiver, so they work on the scope or channel
     * of this call; the other variants ignore value and copy all four captured values.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val variant = this.variant
        val extra = this.extra
        val input = this.input
        when (variant.toInt()) {
            0 -> return MergedSuspendLambda(
                this.owner as BinaryFunction?, this.receiver, input as FlowArgument?,
                extra as ProducerScope<Any?>?, completion, 0
            )
            1 -> {
                val task = MergedSuspendLambda(input as SessionHost?, extra as SessionConfig?, completion)
                task.receiver = value
                return task
            }
            2 -> {
                val task = MergedSuspendLambda(
                    this.owner as PassportProcessGlobalComponent?,
                    input as com.yandex.passport.internal.properties.w?, extra as Context?, completion
                )
                task.receiver = value
                return task
            }
            3 -> return MergedSuspendLambda(
                this.owner as com.yandex.passport.internal.account.d?,
                this.receiver as com.yandex.passport.common.core.d?,
                input as com.yandex.passport.common.account.a?,
                extra as com.yandex.passport.internal.analytics.a?, completion,
                3
            )
            4 -> return MergedSuspendLambda(
                this.owner as com.yandex.passport.internal.helper.j?,
                this.receiver as com.yandex.passport.internal.network.client.k?,
                input as com.yandex.passport.common.core.l?,
                extra as String?, completion, 4
            )
            5 -> return MergedSuspendLambda(
                this.owner as com.yandex.passport.internal.credentials.g?,
                this.receiver as com.yandex.passport.internal.methods.performer.b0?,
                input as com.yandex.passport.common.core.d?,
                extra as com.yandex.passport.common.core.h?, completion, 5
            )
            6 -> return MergedSuspendLambda(
                this.owner as com.yandex.passport.internal.push.k?,
                this.receiver as com.yandex.passport.common.core.h?,
                input as String?, extra as com.yandex.passport.internal.push.d0?, completion, 6
            )
            7 -> return MergedSuspendLambda(
                this.owner as LoaderHolder?, this.receiver as Context?, input as LoadRequest?,
                extra as LoadListener?, completion, 7
            )
            else -> return MergedSuspendLambda(
                this.owner as MediationPreloader?, this.receiver as Context?, input as PreloadConfig?,
                extra as ArrayList<*>?, completion, 8
            )
        }
    }

    /**
     * Entry point when the lambda is called as a two-argument function, with p1 as the scope or
     * producer channel and p2 as the continuation. Every branch does the same thing, so the cast
     * of p1 only matters for variants 1 and 2, whose create keeps it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            1 -> return (create(p1 as ProducerScope<Any?>?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            2 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            3 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            4 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            5 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            6 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            7 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
            else -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as TaskContinuation) as MergedSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body for variant and returns the suspended marker when the awaited call suspended,
     * otherwise the body's result. On a resumed call, result carries the outcome of the awaited
     * call, and throwOnFailure rethrows it if it was a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitValue.INSTANCE
        val input = this.input
        val extra = this.extra
        val suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        var text: String? = null
        var value: Any? = null
        when (variant.toInt()) {
            0 -> {
                val resumed = this.resumed
                // After resuming, collection has finished, so a failure is rethrown and otherwise
                // the body ends with unit.
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // First run: the factory stored in owner is called with the receiver and the
                    // input wrapped in FlowArgumentHolder, and the returned flow is collected into
                    // the producer channel held in extra through a ChannelCollector.
                    val factory = this.owner as BinaryFunction
                    val key = this.receiver
                    val source = input as FlowArgument?
                    val flow = factory.invoke(key, FlowArgumentHolder(source, false)) as DataFlow
                    val channel = extra as ProducerScope<Any?>?
                    val collector = ChannelCollector(channel, 1)
                    // Set before collect, so that if collection suspends, the next call to this
                    // instance takes the resumed path and only checks the result.
                    this.resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                // Binds a Session to the producer channel for as long as the channel stays open,
                // replacing any session the host already had.
                val host = input as SessionHost
                val channel = this.receiver as ProducerScope<Any?>?
                val resumed = this.resumed
                val session: Session
                val error: Throwable
                if (resumed) {
                    if (!resumed) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    session = this.owner as Session
                    // On resumption a normal result ends the body with unit; a failure is caught
                    // so that the session can be closed before it is rethrown.
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The previous active session, if any, is closed first, so the new one
                    // replaces it rather than running beside it.
                    val previous = host.activeSession as Session?
                    previous?.close()
                    val config = extra as SessionConfig?
                    val onEvent = ChannelCallback(channel, 2)
                    val onClose = DeferredAction(channel, 16)
                    // The Session is built from the host, the config from extra and two callbacks
                    // that both wrap the producer channel, and it then becomes the host's active
                    // session.
                    session = Session(host, config, onEvent, onClose)
                    host.activeSession = session
                    error = try {
                        (host.registry as SessionRegistry).register(session)
                        session.start(config)
                        val closeAction = DeferredAction(session, 17)
                        // Before suspending, receiver is cleared and the session is kept in owner,
                        // because the resumed path reads the session from there to close it.
                        this.receiver = null
                        this.owner = session
                        this.resumed = true
                        // Suspends until the channel is closed, passing closeAction, which is
                        // built around the session, as the action for that close.
                        if (ChannelAwait.awaitClose(channel, closeAction, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                session.close()
                throw error
            }
            2 -> {
                // Startup body: after a delay read from the flag repository, it launches a fixed
                // set of background coroutines in the scope passed to invoke.
                val component = this.owner as PassportProcessGlobalComponent
                val scope = this.receiver as kotlinx.coroutines.CoroutineScope?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The flag value is read as a Number and narrowed to Int before widening to
                    // Long, so a fractional value is truncated; for example, 1500.7 becomes a
                    // delay of 1500.
                    val delayMillis = (component.getFlagRepository().b(com.yandex.passport.internal.flags.o.z0) as Number)
                        .toInt().toLong()
                    // The scope is written back before suspending, and the resumed path reads it
                    // from receiver again, so the launches after the delay use the same scope.
                    this.receiver = scope
                    this.resumed = true
                    if (CoroutineHelpers.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // static read kept for class initialisation order
                com.yandex.passport.internal.q.a_2
                // The launches follow in a fixed order; the two that pass TaskDispatchers.DEFAULT
                // run there, and the others pass no dispatcher.
                CoroutineBuilders.launch(scope, null, 0, com.yandex.passport.internal.m(component, null, 6), 3)
                val properties = input as com.yandex.passport.internal.properties.w?
                CoroutineBuilders.launch(scope, null, 0, com.yandex.passport.data.network.rb(component, properties, null, 1), 3)
                val context = extra as Context?
                val dispatcher = TaskDispatchers.DEFAULT
                CoroutineBuilders.launch(scope, dispatcher, 0, com.yandex.passport.internal.p(context, component, null), 2)
                CoroutineBuilders.launch(scope, dispatcher, 0, com.yandex.passport.internal.l(component, null, 0), 2)
                CoroutineBuilders.launch(scope, null, 0, com.yandex.passport.internal.m(component, null, 2), 3)
                // This launch happens only when a second flag, cast to Boolean, is true.
                if (component.getFlagRepository().b(com.yandex.passport.internal.flags.o.d) as Boolean) {
                    CoroutineBuilders.launch(scope, null, 0, com.yandex.passport.internal.m(component, null, 4), 3)
                }
                CoroutineBuilders.launch(scope, null, 0, com.yandex.passport.internal.l(component, null, 1), 3)
                CoroutineBuilders.launch(scope, null, 0, com.yandex.passport.internal.m(component, null, 3), 3)
                return unit
            }
            3 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs the use case held in the owner's h field, with parameters built from
                    // receiver, input and extra, and passes this as the continuation.
                    val useCase = (this.owner as com.yandex.passport.internal.account.d).h
                    val environment = this.receiver as com.yandex.passport.common.core.d?
                    val account = input as com.yandex.passport.common.account.a?
                    val analytics = extra as com.yandex.passport.internal.analytics.a?
                    val params = com.yandex.passport.internal.usecase.s(environment, 0L, account, 0, analytics)
                    this.resumed = true
                    outcome = ServiceBase.execute(useCase, params, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Both paths meet here: the outcome is a ResultBox, and a failure inside it is
                // rethrown, so callers get only the success value or an exception.
                val payload = (outcome as ResultBox).value
                ResultChecks.throwOnFailure(payload)
                return payload
            }
            4 -> {
                val resumed = this.resumed
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val useCase = (this.owner as com.yandex.passport.internal.helper.j).h
                    val client = this.receiver as com.yandex.passport.internal.network.client.k
                    // Request address: the string returned by client.a() is parsed as a Uri, the
                    // encoded path segment profile is appended, and the query parameters lite=1
                    // and sourceapp are added, with appendQueryParameter encoding their values.
                    val url = Uri.parse(client.a()).buildUpon().appendEncodedPath("profile")
                        .appendQueryParameter("lite", "1")
                        .appendQueryParameter("sourceapp", (client.f as com.yandex.passport.internal.common.d).a())
                        .toString()
                    val uid = input as com.yandex.passport.common.core.l?
                    val login = extra as String?
                    val params = com.yandex.passport.internal.usecase.c0(uid, null, url, login, null, null, 112)
                    this.resumed = true
                    // Unlike variant 3, the outcome is returned without unwrapping, so whatever
                    // execute produced reaches the caller unchanged.
                    outcome = ServiceBase.execute(useCase, params, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                // Resolves optional credentials, then sends a request through the performer's c
                // client using the account's fields and those credentials.
                val environment = input as com.yandex.passport.common.core.d?
                val performer = this.receiver as com.yandex.passport.internal.methods.performer.b0
                val credentials = this.owner as com.yandex.passport.internal.credentials.g?
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The owner value is matched against two singleton values and one class. The
                    // first match delegates the lookup to performer.d_2 with the environment, the
                    // second means no credentials, and the third carries them in its a field;
                    // anything else is reported as unreachable and ends the body with null.
                    val resolved: com.yandex.passport.internal.credentials.b?
                    if (credentials == com.yandex.passport.internal.credentials.d.a) {
                        resolved = performer.d_2.a(environment)
                    } else if (credentials == com.yandex.passport.internal.credentials.e.a) {
                        resolved = null
                    } else {
                        if (credentials !is com.yandex.passport.internal.credentials.f) {
                            ErrorReporter.unreachable()
                            return value
                        }
                        resolved = credentials.a
                    }
                    val client = performer.c
                    val model = com.yandex.passport.internal.network.mappers.b.b(environment)
                    val account = extra as com.yandex.passport.common.core.h
                    val uidValue = account.B
                    val accountType = account.e
                    // When credentials were resolved, their c and d fields become the last two
                    // request parameters; otherwise both stay null.
                    val clientId = if (resolved != null) (resolved as com.yandex.passport.internal.credentials.h).c else null
                    if (resolved != null) {
                        text = (resolved as com.yandex.passport.internal.credentials.h).d
                        value = text
                    }
                    val params = com.yandex.passport.data.network.i4(uidValue, accountType, model, clientId, text)
                    this.resumed = true
                    value = ServiceBase.execute(client, params, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            6 -> {
                // Sends the string in input together with the account's fields, then reports the
                // outcome and hands the message in extra to one of two handler methods.
                val pushHandler = this.owner as com.yandex.passport.internal.push.k
                val reporter = pushHandler.c
                val account = this.receiver as com.yandex.passport.common.core.h
                val uid = account.c
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = pushHandler.h
                    val environment = uid.a
                    val model = com.yandex.passport.internal.network.mappers.b.b(environment)
                    val uidValue = account.B
                    val accountType = account.e
                    val token = input as String?
                    val params = com.yandex.passport.data.network.y6(uidValue, accountType, model, token)
                    this.resumed = true
                    outcome = ServiceBase.execute(client, params, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val payload = (outcome as ResultBox).value
                val message = extra as com.yandex.passport.internal.push.d0
                // Unlike variant 3, a failed ResultBox is not rethrown here; the failure branch
                // reports the error and calls pushHandler.k instead.
                val error = ResultBox.exceptionOrNull(payload)
                if (error == null) {
                    val response = payload as com.yandex.passport.data.network.c7
                    // The first report parameter is pushHandler.d(), or an empty string when that
                    // returns null, so the report always has a value in that slot.
                    val pushId = pushHandler.d()
                    if (pushId != null) {
                        text = pushId
                        value = text
                    }
                    if (value == null) {
                        text = ""
                        value = text
                    }
                    val appId = (pushHandler.f_2 as com.yandex.passport.internal.common.d).a()
                    val messageG = message.g
                    val messageP = message.p
                    val messageA = message.a
                    reporter.report(
                        com.yandex.passport.internal.report.z9.d,
                        com.yandex.passport.internal.report.td(uid),
                        com.yandex.passport.internal.report.a(22, text, false),
                        com.yandex.passport.internal.report.a(1, appId, false),
                        com.yandex.passport.internal.report.jd(12, messageG),
                        com.yandex.passport.internal.report.td(18, messageP),
                        com.yandex.passport.internal.report.jd(14, messageA)
                    )
                    // The success path ends with pushHandler.f receiving the account, the message
                    // and the response's b field.
                    pushHandler.f(account, message, response.b)
                } else {
                    val messageG = message.g
                    val messageP = message.p
                    val messageA = message.a
                    reporter.report(
                        com.yandex.passport.internal.report.m9.d,
                        com.yandex.passport.internal.report.td(error),
                        com.yandex.passport.internal.report.id(error),
                        com.yandex.passport.internal.report.jd(12, messageG),
                        com.yandex.passport.internal.report.td(18, messageP),
                        com.yandex.passport.internal.report.jd(14, messageA)
                    )
                    pushHandler.k(message, account)
                }
                return unit
            }
            7 -> {
                val resumed = this.resumed
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Delegates to the holder's ContentLoader, passing true as the first argument
                    // and this as the continuation, and returns whatever load returns.
                    val loader = (this.owner as LoaderHolder).loader as ContentLoader
                    val context = this.receiver as Context?
                    val request = input as LoadRequest?
                    val listener = extra as LoadListener?
                    this.resumed = true
                    outcome = loader.load(true, context, request, listener, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Loads each mediation network through the adapter loader and collects one
                    // result per network in list order, then hands the list to an AwaitTask run
                    // under WorkerDispatchers.POOL.
                    val preloader = this.owner as MediationPreloader
                    val context = this.receiver as Context?
                    val networks = extra as ArrayList<*>
                    this.resumed = true
                    val size = networks.size
                    val loaded = ArrayList<Any?>(size)
                    val count = networks.size
                    // The latch starts at the list size and is counted down once for each item in
                    // the loop; with an empty list it starts at zero and the loop does nothing.
                    val latch = CountDownLatch(count)
                    val onComplete = CompletionCallback(28)
                    val total = networks.size
                    var index = 0
                    while (index < total) {
                        val item = networks[index]
                        index++
                        val network = item as MediationNetwork?
                        loaded.add(
                            ((preloader.adapters as AdapterRegistry).loader as AdapterLoader)
                                .load(context, network, com.monetization.ads.mediation.base.a::class.java)
                        )
                        latch.countDown()
                    }
                    // static read kept for class initialisation order
                    val defaultDispatcher = TaskDispatchers.DEFAULT
                    // The preloader, the latch, the collected results and the completion callback
                    // are handed together to AwaitTask, which runs under WorkerDispatchers.POOL.
                    outcome = CoroutineBuilders.withContext(
                        WorkerDispatchers.POOL,
                        AwaitTask(preloader, latch, loaded, onComplete, null, 12),
                        this
                    )
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
