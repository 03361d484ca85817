package unnamed

import androidx.lifecycle.flowWithLifecycle
import androidx.compose.runtime.internal.ComposableLambdaImpl

import androidx.lifecycle.Lifecycle.State

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import ru.yandex.translate.core.TranslateApp

public class ItemTypesBottomSheet : BaseBottomSheetFragment {
  @JvmField
  public val viewModel: xp0

  public constructor() : super() {
    val ownerProducer = ActionInvoker2(this, 6)
    val owner = hbi.G(3, ActionInvoker2(ownerProducer, 7))
    val viewModelClass = g0c.a(ItemTypesViewModel::class.java)
    val storeProducer = ListCache(owner, 26)
    val extrasProducer = ListCache(owner, 27)
    val factoryProducer = LambdaDispatcher(this, owner, 15)
    this.viewModel = xp0(viewModelClass, storeProducer, factoryProducer, extrasProducer)
  }

  public override fun setupCompose(view: ComposeView) {
    val content = ListController(this, 1)
    view.setContent(ComposableLambdaImpl(492691838, true, content))
  }

  /**
   * This reads xp0.value, so the ItemTypesViewModel comes from the store, factory and extras
   * producers built in the constructor.
   */
  public fun getViewModel(): ItemTypesViewModel = this.viewModel.value as ItemTypesViewModel

  public override fun L(context: Context) {
    super.L(context)
    val obj = context.applicationContext
    // If the application context is not an InjectorHost, the error goes to zdf.o and the rest is
    // skipped.
    if (obj is InjectorHost) {
      (obj as TranslateApp).eventBus.getComponent()
    } else {
      PreconditionsKt.checkArgument("Invalid InjectorHost!")
      return
    }
  }

  public override fun f0(view: View, bundle: Bundle?) {
    val events = getViewModel().events
    val lifecycleOwner = z()
    lifecycleOwner.b()
    val eventsFlow = events.flowWithLifecycle(lifecycleOwner.e, State.STARTED)
    val onEvent = DispatchLambda2(19, null, this)
    yqb.A(LambdaFlow(eventsFlow, onEvent, 2), gp8.l(z()))
    val model = getViewModel()
    // With no arguments bundle the value is null and itemType becomes -1. A bundle without
    // item_type gives 0, because Bundle.getInt defaults to 0.
    val integer: Int? = g_2?.getInt("item_type")
    model.itemType = if (integer != null) integer else -1
    val sections = model.sections
    val list = ArrayList<Any>()
    // CONTENT is offered only for item type 12.
    for (o in TypeSet.entries) {
      val type = o as TypeSet
      // A null or non-12 item type drops only CONTENT. Every other entry keeps its TypeSet order.
      val skip = (integer == null || integer != 12) && type == TypeSet.CONTENT
      if (!skip) {
        list.add(o)
      }
    }
    val items = zv.Q(list)
    sections.l(null, items)
  }
}
