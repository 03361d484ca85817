/*
 * Acts as a one-argument function that, for opcode 18, reads rows from the given WorkDatabase
 * through its dao, converts each WorkInfoSnapshot to a work info and returns the list. The
 * argument is handed into the query block along with the dao. Any other opcode throws
 * IllegalStateException.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Split off DatabaseOperation: its opcode 18 (the work infos a WorkDatabase holds for argument),
 * which nothing in the tree builds.
 */
public final class DatabaseOperationRest implements Function1 {
  public final byte opcode;
  public final String argument;

  public DatabaseOperationRest(byte opcode, String argument) {
    this.opcode = opcode;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object o) {
    String argument = this.argument;
    switch (opcode) {
      case 18: {
          WorkDatabase database = (WorkDatabase) o;
          ErrorReporter loggerFactory = mhg.z;
          rhg dao = database.y();
          ActionDispatcher3 block =
              new ActionDispatcher3(
                  argument, dao, (byte) 29);
          List list1 = (List) sgf.G(dao.a, true, true, block);
          loggerFactory.getClass();
          ArrayList workInfos = null;
          // A null query result passes through as null rather than as an empty list.
          if (list1 != null) {
            Iterable iterable = (Iterable) list1;
            // Presized from the result: collectionSizeOrDefault gives the list's size and falls
            // back to 10 for an iterable that is not a collection.
            workInfos =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (WorkInfoSnapshot workInfoSnapshot : (Iterable<WorkInfoSnapshot>) iterable) {
              workInfos.add(workInfoSnapshot.toWorkInfo());
            }
          }
          return workInfos;
      }
      default:
        throw new IllegalStateException("DatabaseOperationRest has no opcode " + opcode);
    }
  }
}
