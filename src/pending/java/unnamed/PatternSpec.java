/*
 * Data node for an SVG pattern element, reporting "pattern" as its node name. The flags are
 * Boolean wrappers and may be null.
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternSpec extends ViewBoxContainerElement implements NonRenderedElement {

	public String patternId;
	public SvgLength tileStart;
	public SvgLength tileCenter;
	public SvgLength tileEnd;
	public SvgLength tileOffset;
	public Matrix transform;
	public Boolean boundingBoxContent;
	public Boolean boundingBoxUnits;

	@Override
	public final String getNodeName() {
		return "pattern";
	}
}
