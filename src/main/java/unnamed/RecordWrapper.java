/*
 * RecordBase subtype that carries a single JsonRecord in a final field.
 */
package unnamed;

public final class RecordWrapper extends RecordBase {
    public final JsonRecord record;

    public RecordWrapper(JsonRecord jsonRecord) {
        this.record = jsonRecord;
    }
}
