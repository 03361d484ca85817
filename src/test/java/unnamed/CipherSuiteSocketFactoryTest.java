/*
 * Checks that wrapping a TLSv1.2 socket factory in CipherSuiteSocketFactory keeps the delegate's
 * default cipher suites first and in their order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;

public class CipherSuiteSocketFactoryTest {

    @Test
    public void defaultSuitesKeepTheDelegatesOrder() throws Exception {
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(null, null, null);
        SSLSocketFactory delegate = context.getSocketFactory();
        String[] defaults = delegate.getDefaultCipherSuites();

        String[] suites = new CipherSuiteSocketFactory(delegate).getDefaultCipherSuites();

        // Only the first defaults.length entries are compared, so extra suites after them pass; if
        // the wrapper returns fewer, Arrays.copyOf pads with nulls and the check fails.
        assertArrayEquals(defaults, Arrays.copyOf(suites, defaults.length));
    }
}
