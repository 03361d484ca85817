package unnamed.curender;

import unnamed.PaddingSpec;

/** Named only by CommonUtils.renderLabeledButton, which only its own restart block calls: the button's content padding (start, top, end, bottom, in dp), a PaddingSpec. */
public final class InsetValues extends PaddingSpec {
    public InsetValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
