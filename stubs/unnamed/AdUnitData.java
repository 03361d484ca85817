// Stand-in for the ads SDK's ad unit data of a loaded ad (its internals): the ad unit id, and the key of its reporting client.
package unnamed;

public interface AdUnitData extends InstanceKeyProvider {
    String adUnitId();
}
