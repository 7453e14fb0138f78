/*
 * Registers the app package's mapper with the merged mapper, so that package's layouts resolve to
 * their generated binding classes.
 */
package androidx.databinding;

/** DataBindingUtil loads this class by name (normally generated): it merges the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privorix.photo.fasttool.DataBinderMapperImpl());
    }
}
