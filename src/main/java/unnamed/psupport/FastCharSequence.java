// Named only by PlatformSupport.isFastSequence, which nothing calls: the type it tests for, no body.
package unnamed.psupport;

public interface FastCharSequence extends CharSequence {
}
