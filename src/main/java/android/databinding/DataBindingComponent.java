package android.databinding;

/**
 * Supplies instance binding adapters; this app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
