// Stand-in for androidx.databinding:databinding-runtime (not served): this app binds no adapters,
// so its component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
