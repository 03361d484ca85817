// Named only by PlatformSupport.describeResult, which nothing calls: the members it uses, no body.
package unnamed.psupport;

public final class ErrorRenderResult implements RenderResult {
}
