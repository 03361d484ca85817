/*
 * Parses one StoryGroup from the given JsonReader. It bundles the three Function1 callbacks into a
 * MultiFunction with variant 27, passes that to TextUtils2.readJsonObject, and casts the result.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import android.util.JsonReader;

public final class JsonStoryGroupParser implements Function4 {
   public final Object invoke(Object readerArg, Object firstArg, Object secondArg, Object thirdArg) {
      JsonReader reader = (JsonReader) readerArg;
      Function1 first = (Function1) firstArg;
      Function1 second = (Function1) secondArg;
      Function1 third = (Function1) thirdArg;
      return (StoryGroup) TextUtils2.readJsonObject(reader, new MultiFunction(first, second, third, (byte) 27));
   }
}
