package unnamed;

import android.util.JsonReader;

/**
 * Reads one JSON object and casts it to StoryGroup; the other three arguments go unchanged to the
 * object reader.
 */
public final class JsonStoryGroupParser implements FourArgFunction {
   public final Object invoke(Object readerArg, Object firstArg, Object secondArg, Object thirdArg) {
      JsonReader reader = (JsonReader) readerArg;
      ux6 first = (ux6) firstArg;
      ux6 second = (ux6) secondArg;
      ux6 third = (ux6) thirdArg;
      return (StoryGroup) TextUtils2.readJsonObject(reader, new MultiFunction(first, second, third, (byte) 27));
   }
}
