/*
 * Database operation that writes each card as one row, holding id, JSON blob, optional extra JSON
 * blob and source id, through a single compiled INSERT OR REPLACE. A card whose JSON text throws
 * ConcurrentModificationException is skipped after its per-card collector gets the exception. Ids
 * whose insert returns a negative row id are gathered, and onInserted gets them in one call at the
 * end.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.json.JSONObject;
import kotlin.Lazy;

public final class CardWriter implements DbOperation {
    public final List cards;
    public final Lazy description;
    public final Function1 onInserted;
    public final String sourceId;

    public CardWriter(List cards, Function1 onInserted, String sourceId) {
        this.cards = cards;
        this.onInserted = onInserted;
        this.sourceId = sourceId;
        // LazyThreadSafetyMode.NONE skips locking; the description is built only on the first
        // toString and is not guarded for concurrent first access.
        this.description = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CardDescriber(cards, (byte) 1));
    }

    @Override
    public final void insertCards(DatabaseHandle database) {
        List ignored = new ArrayList();
        // The statement is compiled once and rebound for each card. Bindings persist between
        // executions, which is why column 3 is explicitly bound null below.
        SQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO cards VALUES (?, ?, ?, ?)");
        for (Object cardObj : this.cards) {
            CardEntity card = (CardEntity) cardObj;
            String id = card.getId();
            String cardId = id;
            // Each card gets its own collector, given the shared list and this card's id, and it
            // receives the exceptions raised while serializing that card.
            FailureCollector errors = new FailureCollector(ignored, cardId, (byte) 29);
            JSONObject json = card.toJson();
            byte[] jsonBytes = null;
            try {
                jsonBytes = json.toString().getBytes(Charsets.a);
            } catch (ConcurrentModificationException e) {
                Function1 handler = errors;
                handler.invoke(e);
            }
            // A card with no JSON bytes is skipped without touching the statement.
            if (jsonBytes == null) continue;
            byte[] ddiBytes = null;
            JSONObject ddi = card.extraJson();
            if (ddi != null) {
                try {
                    ddiBytes = ddi.toString().getBytes(Charsets.a);
                } catch (ConcurrentModificationException e) {
                    Function1 handler = errors;
                    handler.invoke(e);
                    ddiBytes = null;
                }
                // If extra JSON exists but fails to serialize, the whole card is skipped rather
                // than written with a NULL column 3.
                if (ddiBytes == null) continue;
            }
            statement.bindString(1, cardId);
            statement.bindBlob(2, jsonBytes);
            // A card with no extra JSON at all is written with NULL in column 3, which clears any
            // value left from the previous card.
            if (ddiBytes == null) {
                statement.bindNull(3);
            } else {
                statement.bindBlob(3, ddiBytes);
            }
            statement.bindString(4, this.sourceId);
            // executeInsert returns the new row id, or -1 on failure. Row id 42 records nothing,
            // while -1 adds this card's id to the list.
            long result = statement.executeInsert();
            Long inserted = null;
            // a negative row id means the insert failed
            if (result < 0L) {
                inserted = result;
            }
            if (inserted != null) {
                ignored.add(cardId);
            }
        }
        // The callback runs at most once per call, and only when the list is non-empty.
        if (!ignored.isEmpty()) {
            this.onInserted.invoke(ignored);
        }
    }

    @Override
    public final String toString() {
        return EntryDao.appendAndBuild(new StringBuilder("Replace cards ("), (String) this.description.getValue(), ")}");
    }
}
