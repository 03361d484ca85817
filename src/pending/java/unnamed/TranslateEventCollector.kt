/*
 * Collects flow values in one of two ways, fixed by the constructor used. Variant 0 turns each
 * PanelEvent into navigation or a command for the translate fragment. Variant 1 routes runs of
 * same-key values to one channel and collecting job per run. The six fields are typed Any and hold
 * different objects per variant, so emit casts them back according to variant. In variant 1 the
 * three ValueRef fields keep the current channel, key and job between emit calls, and each call
 * reads and replaces them in sequence.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment
import kotlinx.coroutines.flow.MutableSharedFlow

/** Flow collector with two behaviours selected by [variant]. */
class TranslateEventCollector : ValueEmitter {
    /**
     * 0 from the first constructor, 1 from the second; emit sends any variant other than 0 down
     * the keyed path.
     */
    val variant: Byte
    val viewModel: Any
    val state: Any
    val dispatcher: Any
    val navigator: Any
    val channel: Any

    constructor(
        viewModel: CoroutineScope,
        state: TranslateComponent,
        dispatcher: CountSource,
        navigator: TextMeasurer,
        channel: MutableSharedFlow<Any?>
    ) {
        variant = 0
        this.viewModel = viewModel
        this.state = state
        this.dispatcher = dispatcher
        this.navigator = navigator
        this.channel = channel
    }

    /**
     * Fields hold, in order: viewModel the channel ref, state the key ref, dispatcher the job ref,
     * navigator the scope, channel the handler.
     */
    constructor(
        channelRef: ValueRef,
        keyRef: ValueRef,
        jobRef: ValueRef,
        scope: WorkScope,
        handler: KeyedHandler
    ) {
        variant = 1
        val keyExtractor = KeyExtractor.DEFAULT
        this.viewModel = channelRef
        this.state = keyRef
        this.dispatcher = jobRef
        this.navigator = scope
        this.channel = handler
    }

    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                val event = value as PanelEvent
                // A task is launched on the scope for every event before dispatch, including
                // EmptyPanelEvent, which does nothing else.
                Coroutines.launch(
                    viewModel as CoroutineScope, null, 0,
                    SuspendTask3(channel as MutableSharedFlow<Any?>, null, 3.toByte()), 3
                )
                val component = state as TranslateComponent
                // True when the count for the measurer is above 0; it feeds both capture paths.
                val hasContent = (dispatcher as CountSource).countFor(navigator as TextMeasurer) > 0
                val host = component.host
                val dependencies = host.dependencies
                when (event) {
                    EmptyPanelEvent -> {
                    }
                    is PanelActionEvent -> when (event.action.ordinal) {
                        0 -> {
                            // Skips navigation when the translator screen is already current.
                            if (host.screens().currentScreen().getValue() != ScreenType.TRANSLATOR) {
                                component.navigate(TranslatorRoute(null))
                            }
                        }
                        1 -> {
                            // With a fragment present, capture is posted to its command bus, with
                            // the second flag true only when the input text is empty. Without one,
                            // a request with that flag true is launched according to the capture
                            // mode.
                            val fragment: RedesignedTranslateFragment? = component.fragment()
                            if (fragment != null) {
                                val inputState = fragment.viewModel().inputState.flow.getValue() as InputState
                                fragment.commandBus().post(
                                    CaptureCommand(
                                        CaptureFlags(hasContent, inputState.input.getText().length == 0),
                                        inputState.input.getText(),
                                        inputState.languages.pair,
                                        (fragment.viewModel().translationState.flow.getValue() as TranslationState).result,
                                        CaptureSource.OTHER
                                    )
                                )
                                return
                            }
                            val flags = CaptureFlags(hasContent, true)
                            val request = CaptureRequest(null, flags)
                            // Mode ordinal 0 launches through CaptureLauncher with the permission
                            // checker; 1 opens the capture route and starts the controller
                            // directly.
                            when ((dependencies.captureModeProvider.get() as CaptureMode).ordinal) {
                                0 -> CaptureLauncher(
                                    component.owner,
                                    dependencies.permissionCheckerProvider.get() as PermissionChecker,
                                    ComponentAction(component, 2.toByte())
                                ).launch(request)
                                1 -> {
                                    val screens = host.screens()
                                    val starter = dependencies.captureStarterProvider.get() as CaptureStarter
                                    val options = CaptureOptions(null, false, null)
                                    screens.open(CaptureRoute(options))
                                    starter.controller.start(3, null, hasContent, true)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        2 -> component.navigate(SecondActionRoute())
                        3 -> component.navigate(ThirdActionRoute)
                        4 -> component.navigate(FourthActionRoute)
                        5 -> component.navigate(FifthActionRoute)
                        6 -> component.navigate(SixthActionRoute)
                        7 -> component.navigate(SeventhActionRoute)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    ShortcutEvent -> component.navigate(ShortcutRoute)
                    TranslateModeEvent -> component.navigate(AssistantRoute(null, AssistantMode.TRANSLATE, 1))
                    C3poModeEvent -> component.navigate(AssistantRoute(null, AssistantMode.C3PO, 1))
                    is TextShareEvent -> {
                        val text = event.payload.text
                        // Same split as capture: post to an existing fragment and return,
                        // otherwise count a statistic and navigate with the text.
                        val fragment: RedesignedTranslateFragment? = component.fragment()
                        if (fragment != null) {
                            val inputState = fragment.viewModel().inputState.flow.getValue() as InputState
                            fragment.commandBus().post(
                                SharedTextCommand(text, inputState.input.getText(), inputState.languages.pair)
                            )
                            return
                        }
                        host.statistics().increment(2)
                        component.navigate(SharedTextRoute(text))
                    }
                    is TranslationOpenEvent -> {
                        val item = event.item
                        val direction = item.direction
                        val result = item.result
                        val source = item.source
                        val fragment: RedesignedTranslateFragment? = component.fragment()
                        if (fragment != null) {
                            // The fragment is flagged before the command is posted.
                            fragment.setPendingInput(true)
                            fragment.commandBus().post(OpenTranslationCommand(direction, source, result))
                            return
                        }
                        component.navigate(TranslatorRoute(TranslatorArgs(direction, source, result)))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Keyed path, e.g. keys A, A, B: the first A creates a channel and job, and the
                // second A is sent to that channel. B closes that channel, cancels and awaits the
                // A job, then starts a fresh channel and job and sends B.
                val jobRef = dispatcher as ValueRef
                val keyRef = state as ValueRef
                val channelRef = viewModel as ValueRef
                val key = KeyExtractor.DEFAULT.get(value)
                val current: MessageChannel? = channelRef.value as BufferedMessageChannel?
                // Values with the same key go to the channel of the running group.
                if (keyRef.value == key && current != null) {
                    current.send(value)
                    return
                }
                if (current != null) {
                    current.close(null)
                }
                // cancelAndJoin waits until the old job completes, so the previous group's job has
                // finished before the new one is launched.
                val job = jobRef.value as kotlinx.coroutines.Job?
                if (job != null) {
                    cancelAndJoin(job)
                }
                val newChannel = Coroutines.channel(-2, 0, 6)
                // Refs are updated before launching and sending, so the next emit compares against
                // this key.
                channelRef.value = newChannel
                keyRef.value = key
                val scope = navigator as WorkScope
                jobRef.value = Coroutines.launch(
                    scope, null, 0,
                    KeyedCollectTask(channel as KeyedHandler, key, newChannel, scope, null, 0.toByte()), 3
                )
                // The value that started the group is sent only after its collecting job is
                // launched.
                newChannel.send(value)
            }
        }
    }
}
