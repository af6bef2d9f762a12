package remote

import app.splash.InsetsListener
import model.ValueHolder
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Writes a [ValueHolder] parameter (a chart's interval and range) as its value (InsetsListener's
 * converter). It follows Moshi's factory, which converts bodies only.
 */
class ApiConverterFactory : Converter.Factory() {
    @Suppress("UNCHECKED_CAST")
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (ValueHolder::class.java.isAssignableFrom(getRawType(type))) {
            InsetsListener(0) as Converter<*, String>
        } else {
            null
        }
}
