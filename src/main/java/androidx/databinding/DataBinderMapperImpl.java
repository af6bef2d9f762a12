package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the build tools generate it; no library ships
 * it): the app's own mapper, which brings the library adapters' mapper with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galravan.candelabra.DataBinderMapperImpl());
  }
}
