/*
 * HTTP request that fetches an experiments configuration from a fixed endpoint and parses the
 * streamed body with TestConfigReader. createRequest adds to the base call an optional OAuth
 * Authorization header, the user agent, a base64 client-info header, and uuid and deviceid query
 * parameters. parseResponse expects a BodyResponse and wraps any failure, including a missing
 * body, in WrappedException2.
 */
package unnamed;

import android.util.Base64;

import java.io.InputStream;

public final class ExperimentsRequest extends BaseHttpRequest
{
    private static final String base = "https://service.example/experiments";
    private static final String clientInfo = "{\"version\": \"122.2\"}";

    public final String uuid;
    public final String deviceId;
    public final String oauthToken;
    public final String appInfo;

    public ExperimentsRequest( String uuid, String deviceId, String oauthToken, String appInfo, final ClientFactory clientFactory )
    {
        super( base, 2000, clientFactory );

        this.uuid = uuid;
        this.deviceId = deviceId;
        this.oauthToken = oauthToken;
        this.appInfo = appInfo;
    }

    @Override
    public final HttpCall createRequest() {

        // The JSON client info is encoded as UTF-8 and then base64 with NO_WRAP, so the header
        // value has no line breaks. It is recomputed on every call.
        final String _clientInfo = Base64.encodeToString( clientInfo.getBytes( TextCharsets.UTF_8 ), Base64.NO_WRAP );

        final HttpCall request = super.createRequest();

        // Without a token no Authorization header is sent. With one, the value is formatted from
        // the pattern "OAuth {0}".
        if ( oauthToken != null )
            request.setHeader( "Authorization", StringFormats.format( "OAuth {0}", oauthToken ) );
        request.setUserAgent( appInfo );
        request.isStreamed = true;
        request.setHeader( "X-Yandex-AppInfo", _clientInfo );
        request.addQueryIfNotNull( uuid, "uuid" );
        if ( deviceId != null )
            request.addQueryIfNotNull( deviceId, "deviceid" );
        return request;
    }

    @Override
    public final Object parseResponse( final HttpResult httpResponse )
    {
        try
        {
            // A response that is not a BodyResponse throws ClassCastException, and the catch below
            // wraps that as well.
            final InputStream result = ((BodyResponse) httpResponse).body;
            if ( result == null )
                throw new IllegalArgumentException( "Required value was null." );
            return TestConfigReader.parse(result);
        }
        catch ( Throwable t )
        {
            throw new WrappedException2( t );
        }
    }
}
