// Named only by PlatformSupport.describeResult, which nothing calls: the members it uses, no body.
package unnamed.psupport;

/** A render result: a view holder state, or the default, empty or error result. */
public interface RenderResult {
}
