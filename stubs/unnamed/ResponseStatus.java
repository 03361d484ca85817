// Stand-in for the ads SDK's ad response status reported to its analytics (value is the reported text).
package unnamed;

public enum ResponseStatus {
    SUCCESS("success"),
    NO_ADS("no_ads"),
    ERROR("error");

    public final String value;

    ResponseStatus(String value) {
        this.value = value;
    }
}
