package unnamed;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for reading query results.
 */
public final class TextEditor {
    private TextEditor() {
    }

    /**
     * Index of the result column with the given name. A column whose name comes back quoted in
     * backticks matches the bare name too. An unknown name throws, listing the columns there are.
     */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        List<String> columns = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }

    /**
     * Named only by InAppMessageParser kind 14, which nothing builds: the model it parses from a
     * JSON object; no body known.
     */
    public static Object parse(ParseState parseState, org.json.JSONObject json) {
        throw new UnsupportedOperationException("TextEditor.parse: InAppMessageParser kind 14 is not built");
    }

    /**
     * Named only by NotificationHeaderContent (ComposeLambda4 kind 14, built only by
     * AppComposeUtils.DrawActionBar, which nothing calls): a widget spacer over the app's step
     * chain; no body known.
     */
    public static void spacer(ChainableStep modifier, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("TextEditor.spacer: ComposeLambda4 kind 14 is not built");
    }

    /**
     * The failed result of an assistant call: the code and message as an ErrorInfo, the way
     * AliceController fails an action it cannot run yet (ActionDispatcher, while no assistant is
     * there to forward to).
     */
    public static DeserializeResult errorResult(Object code, String message) {
        return new Failure2(new ErrorInfo(code, message));
    }
}
