package unnamed.curender;

/** Named only by CommonUtils.renderLabeledButton, which only its own restart block calls: the button's content padding (start, top, end, bottom, in dp). */
public final class InsetValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InsetValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
