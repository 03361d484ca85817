// Stands in for the ads SDK's internal binding interface (its graph's providers, read with get()).
package unnamed;

public interface InstanceSource extends ValueProvider4 {
}
