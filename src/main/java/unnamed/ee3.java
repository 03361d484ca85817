package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Map;

/**
 * The default data source (media3's DefaultDataSource, which DataHolder's data source factory makes
 * over its base factory's source): file, asset, content, raw-resource and data uris are read by the
 * library's own sources, any other uri by the base source. The app's data sources (v83 over a
 * DataSpec2) and the library's are bridged both ways; DataSpec2 keeps the library's
 * uriPositionOffset as position and its position as absolutePosition (see DataSpec2.subrange).
 */
public final class ee3 implements v83 {
    private final DefaultDataSource source;

    public ee3(Context context, v83 base) {
        this.source = new DefaultDataSource(context, new BaseSource(base));
    }

    @Override
    public long v(DataSpec2 dataSpec) throws IOException {
        DataSpec spec = new DataSpec.Builder()
                .setUri(dataSpec.uri)
                .setUriPositionOffset(dataSpec.position)
                .setHttpMethod(dataSpec.httpMethod)
                .setHttpBody(dataSpec.httpBody)
                .setHttpRequestHeaders(dataSpec.httpRequestHeaders)
                .setPosition(dataSpec.absolutePosition)
                .setLength(dataSpec.length)
                .setKey(dataSpec.key)
                .setFlags(dataSpec.flags)
                .build();
        return this.source.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }

    @Override
    public Uri i() {
        return this.source.getUri();
    }

    @Override
    public Map g() {
        return this.source.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    /** The base source as the library sees it. */
    private static final class BaseSource implements DataSource {
        private final v83 base;

        BaseSource(v83 base) {
            this.base = base;
        }

        /** The app's sources report no transfers, so listeners are not passed on. */
        @Override
        public void addTransferListener(TransferListener listener) {
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            return this.base.v(new DataSpec2(dataSpec.uri, dataSpec.uriPositionOffset, dataSpec.httpMethod, dataSpec.httpBody,
                    dataSpec.httpRequestHeaders, dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags));
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return this.base.read(buffer, offset, length);
        }

        @Override
        public Uri getUri() {
            return this.base.i();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Map getResponseHeaders() {
            return this.base.g();
        }

        @Override
        public void close() throws IOException {
            this.base.close();
        }
    }
}
