package androidx.databinding;

/** The app's mapper, which DataBindingUtil makes by name: it joins the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyredex.puzzle.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_settingsv5c.DataBinderMapperImpl());
    }
}
