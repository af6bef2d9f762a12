/*
 * Serializes a value to JSON with the given Moshi adapter into an in-memory buffer. The bytes are
 * then wrapped as an HTTP request body whose media type is JSON in UTF-8.
 */
package app.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class MoshiRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();

        // The cast to T is unchecked because of erasure, so a value of the wrong type fails inside
        // the adapter, not at this line.
        this.adapter.toJson(JsonWriter.of(buffer), (T) value);
        // Reading the whole buffer into a ByteString gives the request body a fixed length and
        // fixed content.
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(MEDIA_TYPE, content);
    }

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }
}
