package app.moshi;

import c5.v_2;

import com.squareup.moshi.JsonAdapter;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import m6.x_2;

import okhttp3.MediaType;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Serialises the value to JSON in memory and sends it as a body with the JSON media type.
 */
public final class MoshiRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object obj) {
        Buffer buffer = new Buffer();

        this.adapter.toJson(new v_2(buffer), (T) obj);
        // The whole document is written to the buffer before being read back, so the body holds
        // complete JSON.
        ByteString content = buffer.K();
        Intrinsics.checkNotNullParameter(content, "content");
        return new x_2(MEDIA_TYPE, content);
    }

    static {
        Pattern pattern = MediaType.d;
        // The charset is named so the body is declared as UTF-8.
        MEDIA_TYPE = MediaType.a_2.a("application/json; charset=UTF-8");
    }
}
