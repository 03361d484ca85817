package unnamed;

import java.util.List;

/**
 * Base of Flags. Other files call static helpers under this name; they are added here as those
 * files come in.
 */
public class PaddingHelper {
    public PaddingHelper() {}

    /**
     * buildSerialDescriptor(serialName, kind, typeParameters) with an empty builder block: the
     * descriptor of one enum entry (DeferredTask kind 2 names each "enum.entry" with
     * StructureKind.OBJECT).
     */
    public static kotlinx.serialization.descriptors.SerialDescriptor build(String serialName, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    /**
     * Modifier.padding(start, top, end, bottom) in its default-argument form: a side whose mask bit
     * is set (1 start, 2 top, 4 end, 8 bottom) keeps its default 0 dp, and the given values fill the
     * other sides in that order. Mask 11 leaves only end, so padding(m, 8f, 0f, 11) pads the end by
     * 8 dp. GUESS: the order in which the values fill the sides.
     */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float first, float second, int mask) {
        float[] sides = new float[4];
        float[] given = {first, second};
        int next = 0;
        for (int side = 0; side < 4 && next < given.length; side++) {
            if ((mask & (1 << side)) == 0) {
                sides[side] = given[next++];
            }
        }
        return ComposeValueCalls.padding(modifier, sides[0], sides[1], sides[2], sides[3]);
    }

    /**
     * Throws the error of an expression function that could not compute its result. The message
     * names the call with its arguments, string arguments in single quotes:
     * "Failed to evaluate [div(1, 0)]. Division by zero is not supported."
     */
    public static void throwEvaluationError(String name, List args, String reason, Throwable cause) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (i > 0) call.append(", ");
            if (arg instanceof String) call.append('\'').append(arg).append('\'');
            else call.append(arg);
        }
        call.append(')');
        throwEvaluationFailed("Failed to evaluate [" + call + "]. " + reason, cause);
    }

    /** As throwEvaluationError: the function name's call with its arguments failed for reason. */
    public static void fail(String name, List args, String reason, Throwable cause) {
        throwEvaluationError(name, args, reason, cause);
    }

    /** Throws an expression evaluation error with the given message. */
    public static void throwEvaluationFailed(String message, Throwable cause) {
        throw new ExpressionException(message, cause);
    }
    /**
     * The animation spec of a material3 motion scheme token (MotionSchemeKeyTokens, carried as its
     * ordinal + 1): 4 is DefaultEffects, the standard scheme's effects spring (damping 1, stiffness
     * 1600), which the pull-to-refresh arrow fades with. Other tokens are not used by the callers.
     */
    public static androidx.compose.animation.core.FiniteAnimationSpec tweenSpec(int token, androidx.compose.runtime.Composer composer) {
        if (token == 4) {
            return androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 1600.0f, null);
        }
        throw new IllegalArgumentException("motion scheme token " + token);
    }

    /** The animation spec of motion scheme token (see tweenSpec), under the name DrawerContent uses. */
    public static androidx.compose.animation.core.FiniteAnimationSpec rememberPadding(int token, androidx.compose.runtime.Composer composer) {
        return tweenSpec(token, composer);
    }

    /**
     * The rows of a PRAGMA foreign_key_list statement, read to the end and ordered by key id, then
     * by position within the key. The caller resets the statement to read it again.
     */
    public static List readForeignKeyRows(androidx.sqlite.SQLiteStatement statement) {
        int idIndex = StatementColumns.columnIndex(statement, "id");
        int seqIndex = StatementColumns.columnIndex(statement, "seq");
        int fromIndex = StatementColumns.columnIndex(statement, "from");
        int toIndex = StatementColumns.columnIndex(statement, "to");
        java.util.ArrayList<ForeignKeyRow> rows = new java.util.ArrayList<>();
        while (statement.step()) {
            rows.add(new ForeignKeyRow((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex), statement.getText(fromIndex), statement.getText(toIndex)));
        }
        java.util.Collections.sort(rows);
        return rows;
    }

    /**
     * The columns of index name in key order, each with its sort order ("ASC" or "DESC"); the row
     * id entry (cid below 0) is left out. Null when the index info lacks one of the columns read.
     */
    public static androidx.room.util.TableInfo.Index readIndex(KeyValueStore connection, String name, boolean unique) {
        androidx.sqlite.SQLiteStatement statement = connection.prepareStatement("SELECT * FROM pragma_index_xinfo(?)");
        try {
            statement.bindText(1, name);
            int seqnoIndex = StatementColumns.columnIndex(statement, "seqno");
            int cidIndex = StatementColumns.columnIndex(statement, "cid");
            int nameIndex = StatementColumns.columnIndex(statement, "name");
            int descIndex = StatementColumns.columnIndex(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
            java.util.TreeMap<Integer, String> orders = new java.util.TreeMap<>();
            while (statement.step()) {
                if ((int) statement.getLong(cidIndex) < 0) {
                    continue;
                }
                int seqno = (int) statement.getLong(seqnoIndex);
                columns.put(seqno, statement.getText(nameIndex));
                orders.put(seqno, statement.getLong(descIndex) > 0L ? "DESC" : "ASC");
            }
            return new androidx.room.util.TableInfo.Index(name, unique, new java.util.ArrayList<>(columns.values()), new java.util.ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }

    /** Named only by AppComposeUtils.DrawIconButton, which nothing calls: padding on a widget modifier chain; no body known. */
    public static ChainableStep padding(ChainableStep step, float start, float top, float end, float bottom) {
        throw new UnsupportedOperationException("PaddingHelper.padding (AppComposeUtils.DrawIconButton): no body known");
    }

    /** Named only by AppComposeUtils.DrawActionBar, which nothing calls: a widget modifier chain filling its parent; no body known. */
    public static ChainableStep fillPadding(ChainableStep step) {
        throw new UnsupportedOperationException("PaddingHelper.fillPadding (AppComposeUtils.DrawActionBar): no body known");
    }
}
