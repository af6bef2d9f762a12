/*
 * Decodes an HTTP response body into a value with a Moshi adapter. It skips a leading UTF-8 byte
 * order mark and requires that nothing follows the decoded value. The finally block closes the
 * body on every path, including decode failures.
 */
package app.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class MoshiResponseBodyConverter<T> implements Converter {
    // UTF-8 byte order mark
    public static final ByteString UTF8_BOM;
    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object responseBody) throws IOException {
        ResponseBody value = (ResponseBody) responseBody;
        BufferedSource source = value.source();
        try {
            ByteString bom = UTF8_BOM;
            // rangeEquals only checks the leading bytes without consuming them, so a body without
            // the mark is read from its first byte.
            if (source.rangeEquals(0, bom)) {
                source.skip(bom.size());
            }
            JsonReader reader = JsonReader.of(source);
            Object fromJson = this.adapter.fromJson(reader);
            // Trailing content, such as a second JSON value after the first, raises
            // JsonDataException instead of being dropped silently.
            if (reader.peek() == JsonReader.Token.END_DOCUMENT) {
                return fromJson;
            }
            throw new JsonDataException("JSON document was not fully consumed.");
        } finally {
            value.close();
        }
    }

    static {
        UTF8_BOM = ByteString.decodeHex("EFBBBF");
    }
}
