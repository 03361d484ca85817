/*
 * Holds an access method and an access location, and encodes them as a DER sequence of those two
 * elements with the method first.
 */
package unnamed;

public final class AccessDescription extends BaseMessage {

    /**
     * Shared constant built once, at class load, from a dotted identifier string.
     */
    public static final DiaryReporter CA_ISSUERS = new DiaryReporter("1.3.6.1.5.5.7.48.2");
    public DiaryReporter accessMethod;
    public GeneralName accessLocation;

    static {
        new DiaryReporter("1.3.6.1.5.5.7.48.1");
    }

    @Override // unnamed.BaseMessage
    public final Asn1Object toAsn1Object() {
        // Capacity 2 matches the two elements added, and their order fixes the encoding.
        PredictionSet vec = new PredictionSet(2);
        vec.add(this.accessMethod);
        vec.add(this.accessLocation);
        DerSequence derSequence = new DerSequence(vec);
        derSequence.tagNo = -1;
        return derSequence;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessDescription: Oid(");
        // Reads accessMethod.value, so accessMethod must be set before toString is called.
        return Analytics.append(sb, this.accessMethod.value, ")");
    }
}
