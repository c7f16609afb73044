package androidx.databinding;

/**
 * The app's binding component. Data binding writes this interface at build time with one getter
 * per class that holds instance binding adapters; this app's adapters are all static, so it has
 * no members.
 */
public interface DataBindingComponent {
}
