package android.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (the data-binding build generates it): it
 * hands every layout to the seller app's mapper, which collects the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in android.databinding can build it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dralelix.app.seller.DataBinderMapperImpl());
  }
}
