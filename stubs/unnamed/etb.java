// Stand-in for the ads SDK's asset click/bind callback (holds the two view providers).
package unnamed;

public class etb {
    public final yqg first;
    public final yqg second;

    public etb(yqg first, yqg second) {
        this.first = first;
        this.second = second;
    }
}
