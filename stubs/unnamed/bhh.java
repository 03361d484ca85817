// Stand-in for the ads SDK's asset link / click target base (AssetLink is one).
package unnamed;

public class bhh {
}
