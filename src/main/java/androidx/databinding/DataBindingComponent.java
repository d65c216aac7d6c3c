package androidx.databinding;

/** The binding component the data-binding runtime passes around; this app's adapters are static. */
public interface DataBindingComponent {
}
