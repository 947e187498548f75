package androidx.databinding;

/** The component that binding adapters are looked up on; this app declares no adapters. */
public interface DataBindingComponent {
}
