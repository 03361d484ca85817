/*
 * Two suspend state machines share this class, chosen by kind, with state as the resume label and
 * loaded, result and index holding values across suspensions. Kind 0 reads story_id and from_start
 * from the view model's saved state, loads the stories, emits them to stories, then emits the
 * selected index. Kind 1 runs a flag report on the repository dispatcher, stores the outcome on
 * the view model, and emits either a message or an ItemEvent. When an emit or call returns the
 * suspension marker, this returns it too, and the resume re-enters at the saved state.
 */
package unnamed

/**
 * Kind 0 loads the stories and publishes the start index; kind 1 reports an item
 * and then publishes either a message or an event.
 */
class StoryFlowCollector: SuspendBody, BinaryFunction {
    /**
     * Kind 0 uses states 0 to 5, where 3, 4 and 5 follow its last emit; kind 1 uses states 0 to 3.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Kind 0 keeps the loaded list here across the stories emit, and kind 1 keeps the view model
     * here across the repository call; both clear it before their last emit.
     */
    @JvmField
    var loaded: Any? = null

    @JvmField
    val kind: Byte

    @JvmField
    val source: Any?

    @JvmField
    var result: Any? = null

    /**
     * Kind 0 keeps the from_start flag here as 1 or 0; kind 1 keeps the item position that goes
     * into the ItemEvent.
     */
    @JvmField
    var index: Int = 0

    constructor(source: StoryViewModel, continuation: AsyncStep?): super(2, continuation) {
        this.kind = 0
        this.source = source
    }

    /**
     * Kind 1 keeps the view model in result and the item in source.
     */
    constructor(result: ItemActionViewModel, item: ContentItem, index: Int, continuation: AsyncStep?): super(2, continuation) {
        this.kind = 1
        this.result = result
        this.source = item
        this.index = index
    }

    /**
     * Copies only the constructor arguments, so the copy starts in state 0 with loaded null.
     */
    override fun create(o: Any?, continuation: AsyncStep?): AsyncStep {
        return if (this.kind.toInt() == 0) {
            StoryFlowCollector(source = (this.source as StoryViewModel), continuation = continuation)
        } else {
            StoryFlowCollector(result = (this.result as ItemActionViewModel), item = (this.source as ContentItem), index = this.index, continuation = continuation)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as WorkScope, p2 as AsyncStep) as StoryFlowCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val owner: Any? = this.source

        if (this.kind == 0.toByte()) {
            val viewModel: StoryViewModel = owner as StoryViewModel
            val selectedIndex = viewModel.selectedIndex
            val stories = viewModel.stories
            val savedState = viewModel.savedState
            val label = this.state
            val fromStart: Int
            val list: List<*>

            if (label == 2.toByte()) {
                fromStart = this.index
                list = this.loaded as List<*>
                Outcomes.rethrowFailure(o)
            } else {
                val loadedStories: Any?
                if (label == 1.toByte()) {
                    fromStart = this.index
                    Outcomes.rethrowFailure(o)
                    loadedStories = o
                } else if (label == 0.toByte()) {
                    Outcomes.rethrowFailure(o)
                    val storyId = savedState.get("story_id") as String?
                    val startFlag = savedState.get("from_start") as Boolean?
                    fromStart = if (startFlag != null) {
                        if (startFlag) 1 else 0
                    } else {
                        1
                    }

                    // Without a story id, the empty list is emitted and the machine ends in state
                    // 5 without emitting any index.
                    if (storyId == null) {
                        this.index = fromStart
                        this.state = 5
                        if (stories.emit(EmptyStoryList.INSTANCE, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }

                    this.index = fromStart
                    this.state = 1
                    loadedStories = viewModel.loadStories(storyId)
                    if (loadedStories === suspended) {
                        return suspended
                    }
                } else {
                    if (label == 3.toByte() || label == 4.toByte() || label == 5.toByte()) {
                        Outcomes.rethrowFailure(o)
                        return unit
                    }
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // A resumption at state 1 joins here with o as the loaded stories.
                list = loadedStories as List<*>
                this.loaded = list
                this.index = fromStart
                this.state = 2
                if (stories.emit(list, this) === suspended) {
                    return suspended
                }
            }

            // Starting from the beginning selects index 0. Otherwise the last story is selected
            // and remembered: three stories give lastIndex 2 and progressStore.remember(2, id of
            // the third story). That branch needs a non-empty list, since list.last() throws on an
            // empty one.
            if (fromStart != 0) {
                this.loaded = null
                this.result = list
                this.index = fromStart
                this.state = 3
                if (selectedIndex.emit(0, this) !== suspended) {
                    return unit
                }
            } else {
                val progress = viewModel.progressStore
                val id = (list.last() as StoryItem).getId()
                progress.remember(list.lastIndex, id)
                val lastIndex = list.lastIndex
                this.loaded = null
                this.result = list
                this.index = fromStart
                this.state = 4
                if (selectedIndex.emit(lastIndex, this) !== suspended) {
                    return unit
                }
            }
            // Reached only when the last emit suspended; the resume lands in state 3 or 4 and
            // returns Unit.
            unit = suspended
            return unit
        } else {
            val item = owner as ContentItem
            val viewModel = result as ItemActionViewModel
            val label = this.state
            val target: ItemActionViewModel
            val reportResult: Any?

            if (label != 0.toByte()) {
                if (label != 1.toByte()) {
                    if (label != 2.toByte() && label != 3.toByte()) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Outcomes.rethrowFailure(o)
                    return unit
                }
                target = this.loaded as ItemActionViewModel
                Outcomes.rethrowFailure(o)
                reportResult = o
            } else {
                // The view model is parked in loaded before the call so the state-1 resume can
                // take it back. The report runs with ActionType.FLAG on the repository's
                // dispatcher.
                Outcomes.rethrowFailure(o)
                val storyDataProvider = viewModel.repository
                this.loaded = viewModel
                this.state = 1
                val dispatcher = storyDataProvider.dispatcher
                val actionType = ActionType.FLAG
                reportResult = Coroutines.runOn(dispatcher, RepositoryTask(storyDataProvider, item, actionType, null, 9), this)
                if (reportResult === suspended) {
                    return suspended
                }
                target = viewModel
            }
            // target and viewModel are the same object on both paths, so the check below reads the
            // value just stored. A non-null report result emits the fixed message id to messages;
            // a null one emits ItemEvent(index, key of the item) to events.
            target.lastResult = reportResult as ReportResult?

            if (viewModel.lastResult != null) {
                val showContentLanguagePreferenceTooltip = viewModel.messages
                this.loaded = null
                this.state = 2
                if (showContentLanguagePreferenceTooltip.emit(2131952090, this) !== suspended) {
                    return unit
                }
            } else {
                val zSettingsRepository = viewModel.events
                val key = ItemMapper.toKey(item)
                val event = ItemEvent(this.index, key)
                this.loaded = null
                this.state = 3
                if (zSettingsRepository.emit(event, this) !== suspended) {
                    return unit
                }
            }
            unit = suspended
            return unit
        }
    }
}
