/*
 * Registers the app's mapper once, at construction, so merged lookups reach every binding that
 * mapper knows.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. Data binding writes it at build time: it merges the
 * app's mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.normelin.azpezeshk.patient.DataBinderMapperImpl());
  }
}
