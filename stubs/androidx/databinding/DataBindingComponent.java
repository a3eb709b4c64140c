/* Stand-in for the data binding generator's component interface; this project binds no adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
