/*
 * Stores the arguments of one of two composable calls so that Compose can replay it as a Function2
 * of Composer and changed flags. Each constructor fixes kind to 0 or 1 and fills the same generic
 * fields. invoke casts them back and calls ScreenRenderer.render for kind 0, or o.g for any other
 * kind. In both branches the changed argument is only cast to Integer, and the flags passed on are
 * built from a constant.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ArgumentBundleInvoker implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the branch in invoke; only the constructors set it, so it is always 0 or 1.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final Object fourth;
   /**
    * The field names do not match the roles. For kind 0, firstSupplier holds the OneArgFunction,
    * fourth the Modifier and thirdSupplier the ActionCallback. For kind 1 the same three fields
    * hold the three Function0 actions, in that order.
    */
   public final Callback firstSupplier;
   public final Callback thirdSupplier;

   /**
    * Builds the kind 0 bundle, whose values invoke passes to ScreenRenderer.render in this
    * parameter order, with the two flags placed fourth and seventh.
    */
   public ArgumentBundleInvoker(BlockConfig first, ConfigState second, DataSourceHolder2 third, boolean flagOne, OneArgFunction firstSupplier, Modifier fourth, boolean flagTwo, ActionCallback thirdSupplier, int i) {
      super();
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flagOne = flagOne;
      this.firstSupplier = firstSupplier;
      this.fourth = fourth;
      this.flagTwo = flagTwo;
      this.thirdSupplier = thirdSupplier;
   }

   /**
    * Builds the kind 1 bundle: three strings, two flags and three Function0 values, which invoke
    * passes to o.g in the same order.
    */
   public ArgumentBundleInvoker(String first, String second, String third, boolean flagOne, boolean flagTwo, Function0 firstSupplier, Function0 fourth, Function0 thirdSupplier, int i) {
      super();
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.firstSupplier = firstSupplier;
      this.fourth = fourth;
      this.thirdSupplier = thirdSupplier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Callback thirdSupplier = this.thirdSupplier;
      Object fourth = this.fourth;
      Callback firstSupplier = this.firstSupplier;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            BlockConfig blockConfig = (BlockConfig) first;
            ConfigState configState = (ConfigState) second;
            DataSourceHolder2 dataSource = (DataSourceHolder2) third;
            OneArgFunction onAction = (OneArgFunction) firstSupplier;
            Modifier modifier = (Modifier) fourth;
            ActionCallback callback = (ActionCallback) thirdSupplier;
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            // The same fixed constant goes through updateChangedFlags on every call, whatever
            // changed holds.
            int flags = RecomposeScopeImplKt.updateChangedFlags(12582919);
            ScreenRenderer.render(
               blockConfig,
               configState,
               dataSource,
               this.flagOne,
               onAction,
               modifier,
               this.flagTwo,
               callback,
               context,
               flags
            );
            return unit;
         }
         default: {
            String firstText = (String) first;
            String secondText = (String) second;
            String thirdText = (String) third;
            Function0 firstAction = (Function0) firstSupplier;
            Function0 secondAction = (Function0) fourth;
            Function0 thirdAction = (Function0) thirdSupplier;
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            // Kind 1 passes 1 through updateChangedFlags, which also does not depend on changed.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            com.yandex.passport.internal.properties.o.g(
               firstText,
               secondText,
               thirdText,
               this.flagOne,
               this.flagTwo,
               firstAction,
               secondAction,
               thirdAction,
               context,
               flags
            );
            return unit;
         }
      }
   }
}
