/*
 * Shows a bottom sheet whose Compose content comes from ItemTypesContent, backed by an
 * ItemTypesViewModel read through xp0's value. onViewCreated starts collecting the view model's
 * events while the view lifecycle is at least STARTED, forwarding each to ItemTypesContent.answer.
 * It then copies the "item_type" argument into the view model and publishes the TypeSet sections
 * to offer. onAttach requires the application context to be an InjectorHost.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle.State

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import ru.yandex.translate.core.TranslateApp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn

public class ItemTypesBottomSheet : BaseBottomSheetFragment {
  @JvmField
  public val viewModel: xp0<ItemTypesViewModel>

  public constructor() : super() {
    val ownerProducer = OwnerLambdas(this, 10)
    val owner = hbi.G(3, OwnerLambdas(ownerProducer, 11))
    val viewModelClass = g0c.a(ItemTypesViewModel::class.java)
    val storeProducer = LazyLambdas(owner, 26)
    val extrasProducer = LazyLambdas(owner, 27)
    val factoryProducer = FactoryLambdas(this, owner, 15)
    // getViewModel reads the instance through this holder, which is built from the class plus the
    // store, factory and extras producers.
    this.viewModel = xp0(viewModelClass, storeProducer, factoryProducer, extrasProducer)
  }

  public override fun setupContent(view: ComposeView) {
    val content = ItemTypesContent.content(this)
    view.setContent(content)
  }

  public fun getViewModel(): ItemTypesViewModel = this.viewModel.value

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    val obj = context.applicationContext
    // A context that is not an InjectorHost is reported through checkArgument, and onAttach
    // returns without touching the component.
    if (obj is InjectorHost) {
      (obj as TranslateApp).eventBus.getComponent()
    } else {
      PreconditionsKt.checkArgument("Invalid InjectorHost!")
      return
    }
  }

  public override fun onViewCreated(view: View, bundle: Bundle?) {
    val events = getViewModel().events
    val lifecycleOwner = viewLifecycleOwner
    val eventsFlow = events.flowWithLifecycle(lifecycleOwner.lifecycle, State.STARTED)
    val onEvent: suspend (ContributionEntryAction) -> Unit = { ItemTypesContent.answer(this, it) }
    // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
    // restarts with a new view.
    TransformedFlow(eventsFlow, onEvent, 2).launchIn(viewLifecycleOwner.lifecycleScope)
    val model = getViewModel()
    val integer: Int? = arguments?.getInt("item_type")
    // integer is null only when arguments is null, because Bundle.getInt yields 0 for a missing
    // key. So itemType is -1 only when there are no arguments.
    model.itemType = if (integer != null) integer else -1
    val sections = model.sections
    val list = ArrayList<Any>()
    // CONTENT is offered only for item type 12.
    for (o in TypeSet.entries) {
      val type = o as TypeSet
      val skip = (integer == null || integer != 12) && type == TypeSet.CONTENT
      if (!skip) {
        list.add(o)
      }
    }
    val items = zv.Q(list)
    // The filtered entries keep TypeSet declaration order and pass through zv.Q before replacing
    // sections.value.
    sections.value = items
  }
}
