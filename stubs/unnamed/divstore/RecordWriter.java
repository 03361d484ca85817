// Stand-in for DivKit's record writer (kind 28 of its merged statement builder): it would add the statements that write the records; without a database it adds none.
package unnamed.divstore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordWriter implements Function1<List<DbStatement>, Unit> {
    public final Holder holder;
    public final List records;
    public final int kind;

    public RecordWriter(Holder holder, List records, int kind) {
        this.holder = holder;
        this.records = records;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<DbStatement> statements) {
        return Unit.INSTANCE;
    }
}
