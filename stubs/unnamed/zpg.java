// Stand-in for the ads SDK's native ad click settings.
package unnamed;

public class zpg {
}
