package androidx.databinding;

/** The app's binding component: the data binding compiler writes it for an app; databinding-runtime lacks it. */
public interface DataBindingComponent {
}
