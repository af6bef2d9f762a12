/*
 * Retrofit converter factory that builds Moshi JSON adapters for request and response bodies. Each
 * conversion asks Moshi for an adapter matching the declared type and any JSON qualifier
 * annotations. It then applies the configured lenient, failOnUnknown and serializeNulls options in
 * a fixed order and wraps the adapter in a request or response converter. The only constructor
 * shown sets all three options to false, so adapters are used exactly as Moshi returns them.
 */
package app.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public final boolean lenient;

    public final boolean failOnUnknown;

    public final boolean serializeNulls;

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // For request bodies the qualifiers come from the parameter annotations; methodAnnotations
        // is not consulted.
        Set qualifiers = jsonAnnotations(annotations);
        // Passing the qualifier set makes Moshi choose an adapter registered for that qualifier
        // instead of the plain adapter for the type; an empty set selects the plain one.
        JsonAdapter adapter = moshi.adapter(type, qualifiers, null);
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        // Wrapping order is lenient first, then failOnUnknown, then serializeNulls outermost.
        JsonAdapter result = serializeNulls ? adapter.serializeNulls() : adapter;
        return new MoshiRequestBodyConverter<>(result);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For response bodies the annotations passed in belong to the service method, so
        // qualifiers placed there select the adapter.
        Set qualifiers = jsonAnnotations(annotations);
        JsonAdapter adapter = moshi.adapter(type, qualifiers, null);
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        JsonAdapter result = serializeNulls ? adapter.serializeNulls() : adapter;
        return new MoshiResponseBodyConverter<>(result);
    }

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.failOnUnknown = false;
        this.serializeNulls = false;
    }

    // Collects the annotations that are themselves marked as JSON qualifiers
    public static Set<? extends Annotation> jsonAnnotations(Annotation[] annotations) {
        // The set is created only when a qualifier is found, so the common case with none returns
        // the shared empty set without allocating. LinkedHashSet keeps the declaration order.
        Set result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        // Either branch returns a set the caller cannot modify.
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }
}
