/*
 * Maps one argument to a result through a branch chosen by the byte opcode set at construction.
 * The branches do different kinds of work: they build prefixed keys, navigate, set OkHttp request
 * methods, format header lines, build vectors, load classes, and read or clear the dialogitem
 * table. Any throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import ru.yandex.mt.tr_dialog_mode.DialogItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One function class serves many small callbacks. The opcode fixed at construction picks the
 * branch. Branches without a result return Unit.INSTANCE.
 */
public final class CallDispatcher implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed for the life of the instance, so one instance always takes the same branch.
    */
   public final byte opcode;

   @Override
   public final Object invoke(Object arg) {
      try {
         byte opcode = this.opcode;
         Unit unit = Unit.INSTANCE;
         switch (opcode) {
            case 0:
               // Casts arg to the entry type. An argument of the wrong type throws
               // ClassCastException, and the outer catch rethrows it.
               return KeyUtils.prefixed(((SubscriptionEntry) arg).id, "subs#");
            case 3:
               return KeyUtils.prefixed(((PopularEntry) arg).id, "pop#");
            case 5:
               return KeyUtils.prefixed(((MyEntry) arg).id, "my#");
            case 7:
               ((SectionNavigator) arg).navigateTo(Section.FAVORITES);
               return unit;
            // Opcodes 8, 9, 10, 11, 13 and 16 return Unit without acting on arg. Cases 11 and 16
            // still cast, so an argument of the wrong type throws there.
            case 8: {
               Object settings = arg;
               return unit;
            }
            case 9: {
               Object options = arg;
               return unit;
            }
            case 10: {
               Object params = arg;
               return unit;
            }
            case 11: {
               Boolean flag = (Boolean) arg;
               return unit;
            }
            case 12:
               // Returns the entry's key and drops its value.
               return (String) ((Map.Entry) arg).getKey();
            case 13: {
               Object headers = arg;
               return unit;
            }
            case 14: {
               List values = (List) arg;
               // Needs at least three Number elements, and elements past index 2 are ignored. For
               // example, [1, 2.5, 3] becomes Vector3(1.0, 2.5, 3.0). A shorter list throws
               // IndexOutOfBoundsException.
               return new Vector3(((Number) values.get(0)).floatValue(), ((Number) values.get(1)).floatValue(),
                     ((Number) values.get(2)).floatValue());
            }
            case 15: {
               String className = (String) arg;
               Object loaded;
               try {
                  // Any load failure, including a linkage error, is caught and wrapped, so this
                  // branch returns null rather than throwing.
                  loaded = Class.forName(className);
               } catch (Throwable e) {
                  loaded = new FailureResult(e);
               }
               // Returns the loaded class, or null when the load failed.
               return (Class) (!(loaded instanceof FailureResult) ? loaded : null);
            }
            case 16: {
               okhttp3.Request.Builder request = (okhttp3.Request.Builder) arg;
               return unit;
            }
            case 17:
               ((okhttp3.Request.Builder) arg).method("OPTIONS", null);
               return unit;
            case 18:
               ((okhttp3.Request.Builder) arg).method("HEAD", null);
               return unit;
            case 19: {
               Map.Entry entry = (Map.Entry) arg;
               // Turns a string entry into a key/value pair. A non-String key or value throws
               // ClassCastException.
               return Tuples.pairOf((String) entry.getKey(), (String) entry.getValue());
            }
            case 20:
               PropertySetters.setPrimary((PropertyReceiver) arg);
               return unit;
            case 21: {
               Map.Entry entry = (Map.Entry) arg;
               String key = (String) entry.getKey();
               String value = (String) entry.getValue();
               // Values of sensitive headers are masked
               return SensitiveHeaders.NAMES.contains(key.toLowerCase(Locale.ROOT)) ? key.concat(": ***")
                     : Texts.concat(key, ": ", value);
            }
            case 22:
               // Halves the value, so 3.0 becomes 1.5. A null arg throws on unboxing.
               return (Float) arg * 0.5F;
            case 23: {
               // Reads every row of dialogitem into DialogItem objects, in the order the cursor
               // returns them.
               androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) arg)
                     .prepare("SELECT `dialogitem`.`id` AS `id`, `dialogitem`.`type` AS `type`, `dialogitem`.`text` AS `text`, `dialogitem`.`translation` AS `translation`, `dialogitem`.`recognitionLang` AS `recognitionLang`, `dialogitem`.`translationLang` AS `translationLang` FROM dialogitem");
               ArrayList items;
               try {
                  items = new ArrayList<>();
                  while (statement.step()) {
                     // The id and type columns are read as long and narrowed to int.
                     int id = (int) statement.getLong(0);
                     int type = (int) statement.getLong(1);
                     // Only text and translation are null-checked. The two language columns are
                     // read directly.
                     String text = statement.isNull(2) ? null : statement.getText(2);
                     String translation = statement.isNull(3) ? null : statement.getText(3);
                     String recognitionLang = statement.getText(4);
                     String translationLang = statement.getText(5);
                     items.add(new DialogItem(id, type, text, translation, recognitionLang, translationLang));
                  }
               } finally {
                  // Closes the statement even if stepping or building an item throws.
                  statement.close();
               }
               return items;
            }
            case 24: {
               androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) arg).prepare("DELETE FROM dialogitem");
               try {
                  // A single step is enough to run the DELETE, which removes every row.
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            case 25:
               PropertySetters.setPrimary((PropertyReceiver) arg);
               return unit;
            case 26:
               PropertySetters.setSecondary((PropertyReceiver) arg);
               return unit;
            case 27: {
               String name = ((NamedItem) arg).getName();
               // Returns "" in place of a null name, so callers never get null here.
               return name == null ? "" : name;
            }
            case 28:
               ((Dismissable) arg).dismiss();
               return unit;
            case 1: case 2: case 4: case 6:
               // Opcodes 1, 2, 4 and 6 are not served by this class and always throw.
               throw new IllegalStateException("CallDispatcher kind " + opcode + " waits in CallDispatcherRest");
            default: {
               // Covers every opcode not listed above, including negative ones. It casts arg to
               // Integer and returns Unit.
               Integer number = (Integer) arg;
               return unit;
            }
         }
      } catch (Throwable t) {
         // Passes the original throwable on unchanged. sneakyThrow never returns, so the throw
         // here is never reached.
         throw sneakyThrow(t);
      }
   }

   public CallDispatcher(byte opcode) {
      this.opcode = opcode;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets checked exceptions leave invoke without being declared.
      throw (T) thrown;
   }
}
