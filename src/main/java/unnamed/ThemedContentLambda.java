/*
 * Composable lambda that provides a theme through a composition local. Inside that scope it
 * composes a remembered ContentComposable built from the stored colour, dark-mode flag, modifier
 * and content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
   public final LayoutMetrics theme;
   public final long contentColor;
   public final boolean isDarkMode;
   public final Modifier shape;
   public final ContentSpec content;

   public ThemedContentLambda(LayoutMetrics theme, long contentColor, boolean isDarkMode, Modifier shape, ContentSpec content) {
      this.theme = theme;
      this.contentColor = contentColor;
      this.isDarkMode = isDarkMode;
      this.shape = shape;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the low two bits of changed equal 2 and the composer is skipping, nothing changed and
      // the group is skipped; any other case composes the content.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         CompositionLocalKt.CompositionLocalProvider(ThemeProvider2.localTheme.provides(this.theme), (Function2) ComposableLambdaKt.rememberComposableLambda(1260045569, true, new ContentComposable(this.contentColor, this.isDarkMode, this.shape, this.content), composer, 54), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }
      // Returns Unit in both branches, as the Function2 contract for a composable body requires.
      return Unit.INSTANCE;
   }
}
