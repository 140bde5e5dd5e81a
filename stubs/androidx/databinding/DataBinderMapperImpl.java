// Stands in for the data-binding compiler's generated androidx.databinding.DataBinderMapperImpl: the app's mapper (com.easy.core), by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The mapper is given by name, so it is loaded at the first lookup; the generated class
        // adds an instance instead.
        addMapper("com.easy.core.DataBinderMapperImpl");
    }
}
