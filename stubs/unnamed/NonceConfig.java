// Stand-in for the ads SDK's nonce settings (the required nonce and an optional number that comes with it).
package unnamed;

public class NonceConfig {
    public final String nonce;
    public final Long value;

    public NonceConfig(String nonce, Long value) {
        this.nonce = nonce;
        this.value = value;
    }
}
