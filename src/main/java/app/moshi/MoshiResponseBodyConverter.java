package app.moshi;

import c5.u_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class MoshiResponseBodyConverter<T> implements Converter {
    // UTF-8 byte order mark
    public static final ByteString g;
    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object obj) {
        ResponseBody value = (ResponseBody) obj;
        BufferedSource source = value.source();
        try {
            ByteString bom = g;
            if (source.g(bom)) {
                // Skipped by its byte length so parsing starts at the first JSON token.
                source.skip(bom.d.length);
            }
            u_2 reader = new u_2(source);
            Object fromJson = this.adapter.fromJson(reader);
            // 10 marks the end of the document
            if (reader.F() == 10) {
                return fromJson;
            }
            // Content left after one value is rejected, not ignored.
            throw new JsonDataException("JSON document was not fully consumed.");
        } finally {
            // The body is closed on every path, including parse errors and the not-consumed error.
            value.close();
        }
    }

    static {
        ByteString initialized = ByteString.g;
        g = ByteString.a_2.a("EFBBBF");
    }
}
