/*
 * Wires header views to a ModelClass view model that is resolved lazily from the activity. bind
 * adjusts the swap button's constraints, sets click listeners on the primary and secondary
 * buttons, and collects the view model's events and state while the lifecycle is started.
 * stateFlow is a shared flow exposed read-only as stateStore.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.translate.ui.activities.MainActivity

class TranslateHeaderBinder(
    mainActivity: MainActivity,
    val context: Context,
    val binding: ValueSetter,
    val lifecycleOwner: Lifecycle2,
    val dataSource: ValueHolder9,
) : BooleanSetter {

    val viewModel: ModelLazy
    val stateFlow: MutableEventFlow
    val stateStore: EventFlow

    init {
        // The view model factory is produced from this binder. The owner and extras producers come
        // from mainActivity.
        val factoryProducer = ValueProviderLambda(this, 4)
        viewModel = ModelLazy(
            ReflectionHelper.kotlinClassOf(ModelClass::class.java),
            ActivityProducerLambda(mainActivity, 0),
            factoryProducer,
            ActivityProducerLambda(mainActivity, 1)
        )
        stateFlow = FlowBuilders.createSharedFlow(1, 2, 1)
        stateStore = ContextHolder.asReadOnly(stateFlow)
    }

    override fun bind() {
        val swapButton: View? = binding.getSwapButton()

        if (swapButton != null) {
            val params = swapButton.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout's UNSET value, so this clears the button's end-to-end
            // constraint.
            params.endToEnd = -1

            // The end margin is zeroed only when the current configuration matches
            // ConfigurationUtil's check.
            if (ConfigurationUtil.matches(context.resources.configuration)) {
                params.marginEnd = 0
            }
            swapButton.layoutParams = params
        }

        binding.getPrimaryButton().setOnClickListener(ValueSetterClick(this, 0))
        binding.getSecondaryButton().setOnClickListener(ValueSetterClick(this, 1))

        // The first getValue creates the view model, and later calls reuse the same instance for
        // the state collection below.
        val events = (viewModel.getValue() as ModelClass).events
        LifecycleFlows.collectWhenStarted(events, lifecycleOwner.lifecycle, StateCollectLambda(1, null, this))

        LifecycleFlows.collectWhenStarted(
            (viewModel.getValue() as ModelClass).state,
            lifecycleOwner.lifecycle,
            HeaderStateLambda(this, null)
        )
    }
}
