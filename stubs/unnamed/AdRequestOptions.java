// Stand-in for the ads SDK's ad request options (its internals): the stand-in SDK keeps none.
package unnamed;

public class AdRequestOptions {
}
