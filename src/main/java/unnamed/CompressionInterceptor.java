/*
 * Rewrites OkHttp requests and responses in one of several modes chosen by a byte at construction.
 * Mode 0 asks for brotli or gzip when the caller set no Accept-Encoding, then replaces a
 * compressed body with a streaming decoder and drops the headers that described the encoded bytes.
 * Mode 1 removes Accept-Encoding from the request before sending it. Any other mode removes a
 * Max-Size request header before sending the request and, if that header held a whole number, caps
 * the response body at that many bytes through handleTruncation.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CompressionInterceptor implements okhttp3.Interceptor
{
    /**
     * Shared instances for the two named modes. The constructor accepts any byte, and values other
     * than 0 and 1 select the Max-Size branch.
     */
    public static final CompressionInterceptor decompressor = new CompressionInterceptor( (byte) 0 );
    public static final CompressionInterceptor passthrough = new CompressionInterceptor( (byte) 1 );

    public final byte mode;

    public CompressionInterceptor( byte mode )
    {
        this.mode = mode;
    }

    @Override
    public final okhttp3.Response intercept( final okhttp3.Interceptor.Chain interceptor ) throws java.io.IOException
    {
        switch ( mode )
        {
        case mode_DECOMPRESSOR:
            final okhttp3.Response r0;
            final okhttp3.Request requestBase = interceptor.request();
            // If the request already carries Accept-Encoding, it is sent on unchanged and the
            // response is returned without decoding.
            if ( requestBase.headers().get( "Accept-Encoding" ) == null )
            {
                final okhttp3.Request.Builder builder = requestBase.newBuilder();
                builder.header("Accept-Encoding", "br,gzip");
                final okhttp3.Request request2 = builder.build();
                final okhttp3.Response _r = interceptor.proceed( request2 );
                // Responses that carry no body under HTTP rules, such as replies to HEAD, are
                // returned untouched.
                if ( okhttp3.internal.http.HttpHeaders.promisesBody( _r ) )
                {
                    final okhttp3.ResponseBody b = _r.body();
                    if ( b != null )
                    {
                        final String encoding = _r.headers().get( "Content-Encoding" );
                        if ( encoding != null )
                        {
                            final okio.BufferedSource decodedSource;
                            // Encoding names compare case-insensitively, so "GZIP" also matches.
                            // Any other encoding, such as deflate, returns the response with its
                            // body still encoded.
                            if ( encoding.equalsIgnoreCase( "br" ) )
                            {
                                // The raw body bytes feed a BrotliInputStream, so decoding happens
                                // lazily as the new body is read.
                                final okio.BufferedSource downstreamSource = okio.Okio.buffer( okio.Okio.source( new org.brotli.dec.BrotliInputStream( b.source().inputStream() ) ) );
                                decodedSource = okio.Okio.buffer( downstreamSource );
                            }
                            else if ( encoding.equalsIgnoreCase( "gzip" ) )
                            {
                                decodedSource = okio.Okio.buffer( new okio.GzipSource( b.source() ) );
                            }
                            else return _r;

                            final okhttp3.Response.Builder builder2 = _r.newBuilder();
                            // Both headers describe the encoded bytes, so they are removed. The
                            // new body reports length -1 (unknown) because the decoded size is not
                            // known in advance.
                            builder2.removeHeader("Content-Encoding");
                            builder2.removeHeader("Content-Length");
                            builder2.body(okhttp3.ResponseBody.create( b.contentType(), -1L, decodedSource ));
                            r0 = builder2.build();
                        }
                        else r0 = _r;
                    }
                    else r0 = _r;
                }
                else r0 = _r;
            }
            else r0 = interceptor.proceed( requestBase );
            return r0;
        default:
            // Max-Size is removed from the request that is sent on, but its value is read from the
            // original _request after the response arrives.
            final okhttp3.Request _request = interceptor.request();
            final okhttp3.Request.Builder _builder = _request.newBuilder();
            _builder.removeHeader( "Max-Size" );
            final okhttp3.Response _r = interceptor.proceed( _builder.build() );
            final okhttp3.ResponseBody b = _r.body();
            // Only the first Max-Size value counts. A missing header, or a value such as "10k"
            // that is not a whole number, leaves the response as received.
            final String maxSizeAsStr = CollectionsKt.firstOrNull(_request.headers().values( "Max-Size" ));
            final okhttp3.Response r1;
            if ( maxSizeAsStr != null )
            {
                // A negative value such as "-5" still parses, and Guava's ByteStreams.limit then
                // throws IllegalArgumentException.
                final Number maybeMaxSize = kotlin.text.StringsKt.toLongOrNull( maxSizeAsStr );
                r1 = maybeMaxSize != null ?
                    handleTruncation( b, _r, maybeMaxSize.longValue() ) : null;
            }
            else r1 = null;
            return r1 != null ? r1 : _r;
        case mode_PASSTHROUGH:
            final okhttp3.Request.Builder _builder2 = interceptor.request().newBuilder();
            _builder2.removeHeader("Accept-Encoding");
            final okhttp3.Request __request2 = _builder2.build();

            return interceptor.proceed( __request2 );
        }
    }

    // limits the body to maxSize bytes
    private static okhttp3.Response handleTruncation( final okhttp3.ResponseBody b, final okhttp3.Response _r, long maxSize )
    {
        // The stream stops after maxSize bytes, so a known length is capped at maxSize too.
        final okio.BufferedSource downstreamSource = okio.Okio.buffer( okio.Okio.source( com.google.common.io.ByteStreams.limit( b.byteStream(), maxSize ) ) );
        final okio.BufferedSource decodedSource = okio.Okio.buffer( downstreamSource );
        final okhttp3.Response.Builder builder2 = _r.newBuilder();
        final okhttp3.MediaType contentType = b.contentType();
        // Example: contentLength 5000 with maxSize 1024 reports 1024, while an unknown length of
        // -1 stays -1.
        final long bodySize = b.contentLength() < 0 ? -1L : Math.min( b.contentLength(), maxSize );
        builder2.body(okhttp3.ResponseBody.create( contentType, bodySize, decodedSource ));
        return builder2.build();
    }

    /**
     * Case labels for the switch, matching the bytes given to decompressor and passthrough.
     */
    private static final byte mode_DECOMPRESSOR = (byte) 0;
    private static final byte mode_PASSTHROUGH = (byte) 1;
}
