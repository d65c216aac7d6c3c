/*
 * Adds the app's generated mapper to the merged mapper, so data binding can resolve the app's
 * layouts.
 */
package androidx.databinding;

/** The mapper the data-binding runtime loads: the app's own mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norberen.store.DataBinderMapperImpl());
  }
}
