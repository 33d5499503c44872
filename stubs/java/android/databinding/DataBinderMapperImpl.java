// Stands in for android.databinding.DataBinderMapperImpl, the app-level mapper the data-binding
// compiler generates and DataBindingUtil loads: it merges the app module's mapper, which lists the
// feature modules', framework.core's and the library adapters' mappers as its dependencies.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Loaded by name, so the build does not hang on the app module's mapper being compiled.
    addMapper("com.dralelix.app.seller.DataBinderMapperImpl");
  }
}
