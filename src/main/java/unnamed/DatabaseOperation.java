/*
 * A one-argument function whose opcode picks what to do with the stored string argument and the
 * object passed in. Most opcodes apply npc helpers to a SemanticsPropertyReceiver. Others prepare
 * SQL over the dependency, workspec, workname and SystemIdInfo tables on a KeyValueStore and
 * return a list, flag, row count or Unit. A few match an ItemRecord's keys, write to a
 * PropertyWriter or join strings. Opcodes outside 0–28 fall through to a final query of
 * prerequisite outputs, and every Throwable leaves through sneakyThrow undeclared.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.work.impl.WorkDatabase;

import unnamed.dbop.ItemRecord;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseOperation implements Function1 {
  public final byte opcode;
  public final String argument;

  public DatabaseOperation(byte opcode, String argument) {
    this.opcode = opcode;
    this.argument = argument;
  }

  /**
   * Ignores spec and fixes opcode 10, the PropertyWriter case.
   */
  public DatabaseOperation(PropertySpec spec, String argument) {
    this.opcode = (byte) 10;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object o) {
    try {
      byte opcode = this.opcode;
      // exists stays false unless both the h() check and a non-zero first column hold; cases 7, 8
      // and 26 rely on this default.
      boolean exists = false;
      Unit unit = Unit.INSTANCE;
      String argument = this.argument;
      // Every case returns or throws, so only opcodes without a case continue past the switch.
      switch (opcode) {
        case 0:
          SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) o;
          npc.i(resultConsumer, 1);
          npc.j(resultConsumer, argument);
          return unit;
        // Cases 1, 4, 12 and 17 call npc.f and then npc.k, differing only in the k value (0, 0, 5,
        // 0); cases 2, 3, 11, 15, 16, 22 and 23 call npc.f alone.
        case 1:
          SemanticsPropertyReceiver point = (SemanticsPropertyReceiver) o;
          npc.f(point, argument);
          npc.k(point, 0);
          return unit;
        case 2:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 3:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 4:
          SemanticsPropertyReceiver point2 = (SemanticsPropertyReceiver) o;
          npc.f(point2, argument);
          npc.k(point2, 0);
          return unit;
        case 5:
          npc.j((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 6: {
          KeyValueStore connection = (KeyValueStore) o;
          // Each query has one placeholder, and the argument goes in at index 1 through y; the
          // finally block closes the statement on every path, including a return from inside try.
          t9c statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
          try {
            statement.y(1, argument);
            ArrayList list = new ArrayList();
            // Collects J(0) for as long as h() returns true; if h() is false at once, the caller
            // gets an empty ArrayList.
            while (statement.h()) {
              list.add(statement.J(0));
            }
            return list;
          } finally {
            statement.close();
          }
        }
        case 7: {
          KeyValueStore connection = (KeyValueStore) o;
          t9c statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
          try {
            statement.y(1, argument);
            // COUNT(*)>0 yields 0 or 1, so the int cast of getLong(0) keeps the value intact.
            if (statement.h() && (int) statement.getLong(0) != 0) {
              exists = true;
            }
          } finally {
            statement.close();
          }
          return exists;
        }
        case 8: {
          KeyValueStore connection = (KeyValueStore) o;
          // True when the given work spec has no dependency whose prerequisite is a workspec row
          // with a state other than 2, for example when every prerequisite is in state 2 or there
          // are none.
          t9c statement =
              connection.prepare(
                  "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN"
                      + " (SELECT id FROM workspec WHERE state!=2)");
          try {
            statement.y(1, argument);
            if (statement.h() && (int) statement.getLong(0) != 0) {
              exists = true;
            }
          } finally {
            statement.close();
          }
          return exists;
        }
        case 9:
          ItemRecord callback = (ItemRecord) o;
          // Matches when either the primary or the alternate key equals the argument; equals is
          // called on the key, so a null key throws NullPointerException instead of returning
          // false.
          return callback.details.getPrimaryKey().equals(argument)
              || callback.details.getAlternateKey().equals(argument);
        case 10:
          PropertyWriter controller = (PropertyWriter) o;
          // Stores the argument under PropertySpec.KEY before PropertySpec.writeTo runs; this case
          // returns null, not Unit.
          controller.put(PropertySpec.KEY, argument);
          PropertySpec.writeTo(controller, argument);
          return null;
        case 11:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 12:
          SemanticsPropertyReceiver visit = (SemanticsPropertyReceiver) o;
          npc.f(visit, argument);
          npc.k(visit, 5);
          return unit;
        case 13:
          SemanticsPropertyReceiver code = (SemanticsPropertyReceiver) o;
          npc.f(code, argument);
          npc.b(code);
          return unit;
        case 14:
          SemanticsPropertyReceiver point4 = (SemanticsPropertyReceiver) o;
          npc.j(point4, argument);
          npc.p(point4, 0.0f);
          return unit;
        case 15:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 16:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 17:
          SemanticsPropertyReceiver point3 = (SemanticsPropertyReceiver) o;
          npc.f(point3, argument);
          npc.k(point3, 0);
          return unit;
        case 18: {
          throw new IllegalStateException("DatabaseOperation opcode 18 waits in DatabaseOperationRest");
        }
        case 19:
          String left = (String) o;
          String result = argument;
          // A blank left gives the longer of left and argument, with ties going to left, so left "
          // " and argument "ab" give "   "; a non-blank left is appended to the argument, so "a"
          // and "b" give "ab".
          if (StringsKt.isBlank(left)) {
            if (left.length() >= argument.length()) {
              result = left;
            }
          } else {
            result = argument.concat(left);
          }
          return result;
        case 20: {
          KeyValueStore connection = (KeyValueStore) o;
          t9c statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
          try {
            statement.y(1, argument);
            statement.h();
          } finally {
            statement.close();
          }
          return unit;
        }
        case 21:
          throw new IllegalStateException("DatabaseOperation opcode 21 is built as ButtonLabelSemantics");
        case 22:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 23:
          npc.f((SemanticsPropertyReceiver) o, argument);
          return unit;
        case 24: {
          KeyValueStore connection = (KeyValueStore) o;
          t9c statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
          try {
            statement.y(1, argument);
            ArrayList list2 = new ArrayList();
            while (statement.h()) {
              list2.add(statement.J(0));
            }
            return list2;
          } finally {
            statement.close();
          }
        }
        case 25: {
          KeyValueStore connection = (KeyValueStore) o;
          // Sets the row's state to 5 and stop_reason to 1 if the row was in state 1, otherwise to
          // -256; the CASE sees the state from before this update.
          t9c statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE"
                              + " -256 END, state=5 WHERE id=?");
          int changedRows;
          try {
            statement.y(1, argument);
            statement.h();
            // The changed-row count is taken inside try, right after the UPDATE, before the
            // statement is closed, and is returned boxed.
            changedRows = GravityUtils.changedRowCount(connection);
          } finally {
            statement.close();
          }
          return changedRows;
        }
        case 26: {
          KeyValueStore connection = (KeyValueStore) o;
          // True only for a row with this id in state 0 whose schedule_requested_at is not -1.
          t9c statement =
              connection.prepare(
                  "SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND"
                      + " schedule_requested_at<>-1");
          try {
            statement.y(1, argument);
            if (statement.h() && (int) statement.getLong(0) != 0) {
              exists = true;
            }
          } finally {
            statement.close();
          }
          return exists;
        }
        case 27: {
          KeyValueStore connection = (KeyValueStore) o;
          t9c statement = connection.prepare("DELETE FROM workspec WHERE id=?");
          try {
            statement.y(1, argument);
            statement.h();
          } finally {
            statement.close();
          }
          return unit;
        }
        case 28: {
          KeyValueStore connection = (KeyValueStore) o;
          // Returns the ids linked to the given name in workname whose workspec state is not 2, 3
          // or 5.
          t9c statement =
              connection.prepare(
                  "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT"
                      + " work_spec_id FROM workname WHERE name=?)");
          try {
            statement.y(1, argument);
            ArrayList list3 = new ArrayList();
            while (statement.h()) {
              list3.add(statement.J(0));
            }
            return list3;
          } finally {
            statement.close();
          }
        }
      }
      // Decodes each prerequisite's output blob with androidx.work.Data.fromByteArray, in the
      // order the rows arrive.
      KeyValueStore connection = (KeyValueStore) o;
      t9c statement =
          connection.prepare(
              "SELECT output FROM workspec WHERE id IN\n"
                  + "             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
      try {
        statement.y(1, argument);
        ArrayList list4 = new ArrayList();
        while (statement.h()) {
          byte[] blob = statement.getBlob(0);
          list4.add(androidx.work.Data.fromByteArray(blob));
        }
        return list4;
      } finally {
        statement.close();
      }
    } catch (Throwable t) {
      // sneakyThrow never returns normally, so the throw written before it only marks the branch
      // as ending; checked exceptions pass through unchanged.
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any Throwable is rethrown as is.
    throw (T) thrown;
  }
}
