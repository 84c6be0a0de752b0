/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), whose served
 * 9.0.0 runtime needs a newer AndroidX than the app's. The app sets no binding adapters, so the
 * component is only a type that the generated mapper passes along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
