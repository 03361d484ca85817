// Stand-in for the ads SDK's ad response data: the extras ResourceHolder3.getParameters groups by name.
package unnamed;

public class AdResponseData {
    public final ExtrasContainer extras;

    public AdResponseData(ExtrasContainer extras) {
        this.extras = extras;
    }
}
