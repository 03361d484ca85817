/*
 * Packs seven unrelated one-shot coroutine jobs into one suspend-lambda class, selected by the
 * state byte. State 0 records a like or dislike on the current page of items, 1 applies a setting,
 * 2 rebuilds entries from a repository load, 3 copies selected text to the clipboard, 4 updates a
 * hint mode after a delay, 5 stores a preference and may signal, and 6 runs a chat owner's task.
 * Constructors store the payload and flag, create makes a fresh instance of the same state, and
 * invoke runs it. Every branch uses started to tell a first entry from a resume, and each job
 * suspends at most once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.yandex.translate.core.TranslateApp

class MultiStateSuspendLambda : SuspendLambda,
    Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * Used only for state 2; the flag is filled in afterwards by create from the invocation
     * argument.
     */
    constructor(holder: ContinuationHolder, completion: Continuation<Any?>?) : super(2, completion) {
        this.state = 2
        this.payload = holder
    }

    /**
     * The two remaining constructors differ only in parameter order; create picks one per state,
     * so the order must match the payload being cast.
     */
    constructor(flag: Boolean, payload: Any?, completion: Continuation<Any?>?, state: Byte) : super(2, completion) {
        this.state = state
        this.flag = flag
        this.payload = payload
    }

    constructor(payload: Any?, flag: Boolean, completion: Continuation<Any?>?, state: Byte) : super(2, completion) {
        this.state = state
        this.payload = payload
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (this.state.toInt()) {
            0 -> {
                return MultiStateSuspendLambda(
                    payload as ChartConfigHolder,
                    flag,
                    continuation,
                    0
                )
            }

            1 -> {
                return MultiStateSuspendLambda(
                    flag,
                    payload as SettingsModel,
                    continuation,
                    1
                )
            }

            // Only state 2 reads the invocation argument, taking it as the Boolean flag; the other
            // states keep the captured flag and ignore value.
            2 -> {
                return MultiStateSuspendLambda(
                    payload as ContinuationHolder,
                    continuation
                ).also {
                    it.flag = value as Boolean
                }
            }

            3 -> {
                return MultiStateSuspendLambda(
                    payload as TextSelectionManager,
                    flag,
                    continuation,
                    3
                )
            }

            4 -> {
                return MultiStateSuspendLambda(
                    payload as ResultHintPresenter,
                    flag,
                    continuation,
                    4
                )
            }

            5 -> {
                return MultiStateSuspendLambda(
                    payload as com.yandex.passport.internal.usecase.vpn.e,
                    flag,
                    continuation,
                    5
                )
            }

            else -> {
                return MultiStateSuspendLambda(
                    flag,
                    payload as ChatOwner2,
                    continuation,
                    6
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Continuation<Unit>
    ): Any? {
        // States 0 to 5 go through create; state 6 builds its instance directly, which matches
        // what create's else branch would return.
        return when (this.state.toInt()) {
            in 0..5 -> (create(
                p1,
                p2
            ) as MultiStateSuspendLambda).invokeSuspend(
                Result.success(Unit)
            )

            else -> MultiStateSuspendLambda(
                flag,
                payload as ChatOwner2,
                p2 as Continuation<Any?>,
                6
            ).invokeSuspend(
                Result.success(Unit)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.state.toInt()) {
            0 -> {
                val holder = payload as ChartConfigHolder
                val items = holder.items
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A null current page counts as page 0; if that index is outside items,
                    // getOrNull yields null and nothing is sent or reported.
                    val current = holder.currentPage.value as Int?
                    val index = current ?: 0
                    val item =
                        CollectionsHelper.getOrNull(index, items.value as List<*>) as Param2?
                    if (item != null) {
                        val like = flag
                        val request = FeedbackRequest(2, item.id, like)
                        val call = RepositoryCall(holder.feedbackRepository, request, null, 3)
                        // getOrNull turns a failed request into a null response, which the rules
                        // below treat as the server giving no answer.
                        val response = (BlockingCalls.run(kotlin.coroutines.EmptyCoroutineContext, call) as Result<*>).getOrNull()
                        val list = ArrayList(items.value as Collection<Param2>)
                        val serverLiked = (response as FeedbackResult?)?.liked
                        val id = item.id
                        val wasLiked = (item.feedback()?.status ?: 0) == 2
                        val wasDisliked = (item.feedback()?.status ?: 0) == 3
                        var actions: List<FeedbackAction> = emptyList()
                        // Actions come from the requested like flag, the server's liked answer and
                        // the prior status, with 2 counted as liked and 3 as disliked. For
                        // example, a like on a disliked item confirmed by serverLiked true logs
                        // LIKE then DISLIKE_CANCEL, while a like with no answer logs LIKE_CANCEL.
                        // A server answer that contradicts the request matches no rule and logs
                        // nothing.
                        if (wasDisliked && like && serverLiked == true) {
                            actions = listOf(FeedbackAction.LIKE, FeedbackAction.DISLIKE_CANCEL)
                        } else if (like && serverLiked == true) {
                            actions = listOf(FeedbackAction.LIKE)
                        } else if (like && serverLiked == null) {
                            actions = listOf(FeedbackAction.LIKE_CANCEL)
                        } else if (wasLiked && !like && serverLiked == false) {
                            actions = listOf(FeedbackAction.LIKE_CANCEL, FeedbackAction.DISLIKE)
                        } else if (!like && serverLiked == false) {
                            actions = listOf(FeedbackAction.DISLIKE)
                        } else if (!like && serverLiked == null) {
                            actions = listOf(FeedbackAction.DISLIKE_CANCEL)
                        }
                        for (action in actions) {
                            val analytics = holder.analytics
                            // The label is chosen by enum ordinal, so reordering FeedbackAction
                            // would change the reported type.
                            val type = when (action.ordinal) {
                                0 -> "like"
                                1 -> "like_cancel"
                                2 -> "dislike"
                                3 -> "dislike_cancel"
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val environment = analytics.environment
                            // Each action is reported as a separate stories_feedback event that
                            // carries the client id, session id, story id, type and page.
                            val params = CommonUtils.eventParams(environment, 0)
                            params.put("ucid", environment.session.clientId())
                            params.put("sid", TranslateApp.sessionId)
                            params.put("story", id)
                            params.put("type", type)
                            params.put("page", index)
                            Metrics.prepare()
                            AppMetrica.reportEvent("stories_feedback", params)
                        }
                        val feedback = list[index].feedback()
                        val updated = if (feedback != null) {
                            // The new status is 2 for a like and 3 for a dislike when the server
                            // answered, and 1 when it did not; counts and details are copied
                            // unchanged, and an item without feedback gets null.
                            val status = if (serverLiked != null && like) 2 else if (serverLiked != null && !like) 3 else 1
                            FeedbackState(status, feedback.primaryCount, feedback.secondaryCount, feedback.details)
                        } else {
                            null
                        }
                        // list is a new ArrayList built from items.value, so emit receives a
                        // different list object than the one it held before.
                        list[index] = holder.withFeedback(list[index], updated)
                        // Set only just before emit, the one suspending call in this branch.
                        started = true
                        items.emit(list, this)
                        if (Unit === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            1 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flag1 = flag
                    val model = payload as SettingsModel
                    started = true
                    // The flag is handed to applyFlag as 1 for true and 0 for false.
                    if (SettingsModel.applyFlag(
                            model,
                            if (flag1) 1 else 0,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                val holder = payload as ContinuationHolder
                val c = flag
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A failed or empty load leaves entries untouched; otherwise each block
                    // becomes a ListEntry keyed by its id, and the mapper builds the emitted value
                    // using the flag.
                    val itemList = holder.repository.load(null).getOrNull() as ItemList3?
                    val blocks = itemList?.items ?: emptyList()
                    if (blocks.isNotEmpty()) {
                        val mapped = blocks.map {
                            ListEntry(it.id, -1, -1, 0)
                        }
                        val entries = holder.entries
                        val built = holder.mapper.build(CollectionsHelper.toList(mapped), c)
                        this.flag = c
                        started = true
                        entries.emit(built, this)
                        if (Unit === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val manager = payload as TextSelectionManager
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val c = flag
                    var selected: TextContent? = null
                    // Only a non-collapsed selection yields text to copy; when flag is set, the
                    // selection is also collapsed to its start and the handle state is set to
                    // None.
                    if (!TextRanges.isCollapsed(manager.currentValue().selection)) {
                        selected = TextValues.selectedText(manager.currentValue())
                        if (c) {
                            val start = TextRanges.start(manager.currentValue().selection)
                            val value = TextSelectionManager.createValue(
                                manager.currentValue().text,
                                RangePacking.of(start, start)
                            )
                            manager.onValueChange.invoke(value)
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    // Copying happens only when text was selected and a clipboard exists;
                    // otherwise the job ends without suspending.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = ClipPayloads.from(selected)
                            started = true
                            if (clipboard.setClip(clip, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return Unit
            }

            4 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    started = true
                    // Set before the delay so a resume skips the wait and goes straight to the
                    // hint update, which both paths share.
                    if (Delays.delay(
                            400L,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // A true flag picks SHOW_ON_TRANSLATE_RESULT, and a false one picks
                // SHOW_WITHOUT_TRANSLATE_RESULT.
                val action = if (flag) {
                    HintMode.SHOW_ON_TRANSLATE_RESULT
                } else {
                    HintMode.SHOW_WITHOUT_TRANSLATE_RESULT
                }

                val presenter = payload as ResultHintPresenter
                presenter.hintState.update(null, action)

                return Unit
            }

            5 -> {
                val flag2 = flag
                val useCase = payload as com.yandex.passport.internal.usecase.vpn.e
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The flag is written under vpnBlockerUserDisabled only when the lookup for
                    // PRODUCTION returns storage and an editor; a null at either step skips the
                    // write without error.
                    val config = useCase.e
                    config.a.a(
                        com.yandex.passport.common.core.d.PRODUCTION
                    )?.let {
                        it.edit()
                            ?.let { editor ->
                                val key1 = "vpnBlockerUserDisabled"
                                editor.putBoolean(key1, flag2)
                                editor.apply()
                            }
                    }
                    // Only a true flag emits Unit on useCase.m; a false flag just stores the
                    // preference.
                    if (flag2) {
                        started = true
                        if (useCase.m.emit(Unit, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            else -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()

                    // A false flag ends the job before the task is started.
                    if (!flag) {
                        return Unit
                    }
                    val owner = payload as ChatOwner2
                    started = true
                    val didContinue = owner.task.run(
                        this
                    )

                    if (didContinue === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Selects the job; fixed at construction and carried over by create.
     */
    @JvmField
    val state: Byte
    /**
     * False on first entry; each branch sets it just before its suspending call so invokeSuspend
     * can tell a resume from a start.
     */
    @JvmField
    var started: Boolean = false
    @JvmField
    var flag: Boolean = false

    /**
     * Job-specific object that create and invokeSuspend cast to the type the state expects; a
     * mismatched payload throws ClassCastException.
     */
    @JvmField
    val payload: Any?
}
