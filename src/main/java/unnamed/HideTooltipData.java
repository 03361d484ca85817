package unnamed;

/**
 * The template of the "hide_tooltip" action: the id of the tooltip to hide. HideTooltipJsonCodec
 * reads and writes it.
 */
public final class HideTooltipData implements Labeled2 {
    public final Expression id;

    public HideTooltipData(Expression id) {
        this.id = id;
    }
}
