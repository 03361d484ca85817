package adapters;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.suggest.NoResponse;

import java.io.InputStream;

/**
 * Adapter of answers whose body carries nothing: the body is not read and the result is null, so
 * the parser falls back to {@link NoResponse#EMPTY}.
 */
public final class EmptyResponseJsonAdapter implements JsonAdapter<NoResponse> {

    public static final EmptyResponseJsonAdapter INSTANCE = new EmptyResponseJsonAdapter();

    private EmptyResponseJsonAdapter() {
    }

    @Override
    public NoResponse fromJson(InputStream inputStream) {
        return null;
    }
}
