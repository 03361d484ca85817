// Stand-in for the ads SDK's finished creative request that a batched load entry keeps until it is delivered.
package unnamed;

public class HtmlRequest {
}
