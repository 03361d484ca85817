package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics block of a clickable list row (ListItemComposables): the row's label as its content
 * description and the Button role. DatabaseOperation's opcode 21 in the first commit.
 */
public final class ButtonLabelSemantics implements Function1 {
  public final String argument;

  public ButtonLabelSemantics(String argument) {
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      String argument = this.argument;
          SemanticsPropertyReceiver point5 = (SemanticsPropertyReceiver) o;
          npc.f(point5, argument);
          npc.k(point5, 0);
          return unit;
  }
}
