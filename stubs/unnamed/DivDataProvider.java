// Stand-in for DivKit's per-data provider (error collectors and bound data by div data and tag); no members are called here yet.
package unnamed;

public interface DivDataProvider {
}
