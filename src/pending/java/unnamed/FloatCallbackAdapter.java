/*
 * Slider listener that turns each float change into a Long via ConfigurationUtil.toLongValue and
 * passes it to the text subscriber.
 */
package unnamed;

public final class FloatCallbackAdapter implements FloatListener {
    public final SliderBinder float1;
    public final BindingContext float2;
    public final Subscriber text;

    public FloatCallbackAdapter(SliderBinder float1, BindingContext float2, UnusedMarker unused, Subscriber text) {
        this.float1 = float1;
        this.float2 = float2;
        this.text = text;
    }

    @Override
    public final void onFloatChanged(float value) {
        DivViewHost divView = this.float1.divView;
        BindingScope context = this.float2.context;
        // getClass makes a null divView throw NullPointerException before any value is sent.
        divView.getClass();
        Long longValue = ConfigurationUtil.toLongValue(value);
        this.text.invoke(longValue);
    }
}
