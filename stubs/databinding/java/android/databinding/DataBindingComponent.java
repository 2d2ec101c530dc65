/*
 * Stand-in for the data binding runtime's DataBindingComponent, which no registry serves. The
 * project binds no adapter instances, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
