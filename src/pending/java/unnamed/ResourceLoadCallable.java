/*
 * Loads a font synchronously through FontLoader.fetchFontSync, either for one FontRequest wrapped
 * into a one-element unmodifiable list (mode 0) or for a list of requests passed as is (any other
 * mode). Only the list mode catches failures, turning any Throwable into a TypefaceResult with
 * code -3; in mode 0 exceptions reach the caller.
 */
package unnamed;

import android.content.Context;
import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {

   public final byte mode;
   public final String path;
   public final Context context;
   public final Object input;
   public final int options;

   public ResourceLoadCallable(String path, Context context, Object input, int options, byte mode) {

      this.mode = mode;
      this.path = path;
      this.context = context;
      this.input = input;
      this.options = options;
   }

   @Override
   public final Object call() {

      byte mode = this.mode;
      int options = this.options;
      Object input = this.input;
      Context context = this.context;
      String path = this.path;
      switch (mode) {
         case 0: {

            Object[] fonts = {(FontRequest) input};
            ArrayList list = new ArrayList<>(1);

            Object font = fonts[0];
            // A null request throws NullPointerException here, before any loading starts.
            Objects.requireNonNull(font);
            list.add(font);
            return FontLoader.fetchFontSync(path, context, Collections.unmodifiableList(list), options);
         }
         default: {

            TypefaceResult result;
            try {
               result = FontLoader.fetchFontSync(path, context, (List) input, options);
            } catch (Throwable e) {
               result = new TypefaceResult(-3);
            }

            return result;
         }
      }
   }
}
