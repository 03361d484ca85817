package unnamed;

import unnamed.alignspec.AlignmentSpec;

/** Provides [ALIGN_START] and [ALIGN_END], two predefined [AlignmentSpec] values. */
public interface AlignmentSpecs {
	/**
	 * START is built with 1 and END with 0; swapping them swaps every user.
	 */
	static final AlignmentSpec ALIGN_START = new AlignmentSpec((byte)1);
	static final AlignmentSpec ALIGN_END = new AlignmentSpec((byte) 0);
}
