/*
 * Uses one supplier in two ways: calculatePosition treats its value as a packed offset for placing
 * a popup, while the statement methods treat it as a database handle. The supplier must therefore
 * return the type that the called method casts to. The statement path runs every statement inside
 * a single transaction and collects failures into the returned FunctionRegistry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.database.SQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MigrationRunner implements PositionProvider {
    public final Function0 source;

    public MigrationRunner(Function0 source) {
        this.source = source;
    }

    @Override
    public long calculatePosition(PixelRect anchorBounds, long windowSize, Direction direction, long popupSize) {
        // Packed longs keep x or width in the high 32 bits and y or height in the low 32 bits.
        // Only the horizontal clamp depends on the layout direction; the vertical clamp always
        // passes true.
        long offset = ((PackedOffset)this.source.invoke()).packedValue;
        int popupWidth = ((int)(popupSize >> 0x20));
        int windowWidth = ((int)(windowSize >> 0x20));
        // For example, an anchor left of 100 and an offset x of 10 give a candidate of 110, which
        // clampOffset limits using the popup and window widths.
        int x = TextUtils2.clampOffset(anchorBounds.left + ((int)(offset >> 0x20)), popupWidth, windowWidth, direction == Direction.Ltr);
        int windowHeight = ((int)(windowSize & 0xFFFFFFFFL));
        // Repacks the clamped y into the low half and x into the high half. The mask stops a
        // negative y from sign-extending over x.
        return (((long)TextUtils2.clampOffset(anchorBounds.top + ((int)(offset & 0xFFFFFFFFL)), ((int)(popupSize & 0xFFFFFFFFL)), windowHeight, true)) & 0xFFFFFFFFL) | (((long)x) << 0x20);
    }

    public FunctionRegistry executeAll(SqlStatement... statements) {
        // executeAll always runs the statements with version 1.
        return this.executeInTransaction(1, ((SqlStatement[])Arrays.copyOf(statements, statements.length)));
    }

    // Runs all statements in one transaction; failures are collected into the result instead of thrown.
    public FunctionRegistry executeInTransaction(int version, SqlStatement... statements) {
        // position holds the 1-based number of the statement being run, and current holds the
        // statement itself. Both are boxes, so each error handler sees them.
        IntBox position = new IntBox();
        position.value = 1;
        ObjectBox current = new ObjectBox();
        ArrayList errors = new ArrayList();
        DatabaseHandle handle = null;
        StatementScope scope = null;
        try {
            try {
                handle = (DatabaseHandle)this.source.invoke();
                scope = new StatementScope(handle);
                handle.database.beginTransaction();
                int count = statements.length;
                for(int index = 0; index < count; ++index) {
                    SqlStatement statement = statements[index];
                    current.value = statement;
                    // A new handler is built for each statement and given the shared boxes, the
                    // full statement array, the version and the errors list.
                    StatementErrorHandler errorHandler = new StatementErrorHandler(current, position, statements, version, this, errors);
                    try {
                        statement.execute(scope);
                    }
                    catch(SQLException | IllegalStateException failure) {
                        errorHandler.invoke(failure);
                    }
                    // The counter advances even after a failure, so later statements still run and
                    // position stays equal to index + 1.
                    position.value = position.value + 1;
                }

                // Reached only when the loop completes, so per-statement failures caught inside
                // the loop do not stop the commit. Failures outside the loop, such as obtaining
                // the handle or beginning the transaction, skip it and are recorded as a
                // StatementException.
                handle.database.setTransactionSuccessful();
            }
            catch(SQLException | IllegalStateException failure) {
                errors.add(new StatementException("Error during statements execution.", failure, null, 4));
            }
            finally {
                // endTransaction runs before the scope is closed, and the handle is closed last in
                // the outer finally. An IllegalStateException from ending the transaction and an
                // IOException from closing the handle are both ignored.
                if(handle != null) {
                    try {
                        handle.database.endTransaction();
                    }
                    catch(IllegalStateException ignored) {
                    }
                }

                if(scope != null) {
                    scope.close();
                }
            }
        }
        finally {
            if(handle != null) {
                try {
                    handle.close();
                }
                catch(IOException ignored) {
                }
            }
        }

        return new FunctionRegistry(errors);
    }
}
