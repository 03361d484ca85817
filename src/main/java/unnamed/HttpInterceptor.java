/*
 * Declares a request interceptor: given a chain, it yields a result or throws IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Перехватчик запроса.
 */
public interface HttpInterceptor {

    HttpResult intercept(HttpChain chain) throws IOException;

}
