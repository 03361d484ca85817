// Stand-in for the voice assistant SDK's generated proto message for the assistant's trial request counts (the SDK's generated proto code is not available): decoding keeps no field.
package ru.yandex.quasar.protobuf.quark;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

/**
 * How many trial requests are left and their limit; null when not known.
 */
public final class AliceProTrialRequestsResponse {
    public static final ProtoAdapter<AliceProTrialRequestsResponse> ADAPTER =
            new ProtoAdapter<AliceProTrialRequestsResponse>(FieldEncoding.LENGTH_DELIMITED, AliceProTrialRequestsResponse.class) {
        @Override
        public AliceProTrialRequestsResponse redact(AliceProTrialRequestsResponse value) {
            return value;
        }

        @Override
        public int encodedSize(AliceProTrialRequestsResponse value) {
            return 0;
        }

        @Override
        public void encode(ProtoWriter writer, AliceProTrialRequestsResponse value) {
        }

        @Override
        public AliceProTrialRequestsResponse decode(ProtoReader reader) throws java.io.IOException {
            long token = reader.beginMessage();
            while (reader.nextTag() != -1) {
                reader.skip();
            }
            reader.endMessageAndGetUnknownFields(token);
            return new AliceProTrialRequestsResponse(null, null);
        }
    };

    public final Integer leftCount;
    public final Integer limit;

    public AliceProTrialRequestsResponse(Integer leftCount, Integer limit) {
        this.leftCount = leftCount;
        this.limit = limit;
    }
}
