/*
 * Converts an input into an algorithm plus an optional parameters pair, and encodes the pair back
 * as an element sequence in the same order.
 */
package unnamed;

public final class CertEntrySequence extends BaseMessage {
	public DiaryReporter algorithm;
	public r parameters;

	public static CertEntrySequence getInstance(Object source) {
		CertEntrySequence certEntrySequence;
		if (source instanceof CertEntrySequence) {
			return (CertEntrySequence) source;
		}
		if (source != null) {
			j0 sequence = j0.B(source);
			certEntrySequence = new CertEntrySequence();
			// Only one or two elements are accepted; any other size is reported and yields null,
			// as a null source does, so callers must handle null.
			if (sequence.size() < 1 || sequence.size() > 2) {
				ErrorReporter.d(sequence.size(), "Bad sequence size: ");
				certEntrySequence = null;
			} else {
				certEntrySequence.algorithm = DiaryReporter.C(sequence.C(0));
				if (sequence.size() == 2) {
					certEntrySequence.parameters = sequence.C(1);
				} else {
					certEntrySequence.parameters = null;
				}
			}
		} else {
			certEntrySequence = null;
		}
		return certEntrySequence;
	}

	@Override
	public final g0 toASN1Primitive() {
		PredictionSet vector = new PredictionSet(2);
		vector.a(this.algorithm);
		r object2 = this.parameters;
		// Parameters are added only when set, so a one-element input encodes back to a single
		// element.
		if (object2 != null) {
			vector.a(object2);
		}
		n43 encoded = new n43(vector);
		encoded.c = -1;
		return encoded;
	}
}
