package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the data binding compiler writes it for the
 * app module): it hands each layout to the app's com.evravex.renlavex.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evravex.renlavex.DataBinderMapperImpl());
    }
}
