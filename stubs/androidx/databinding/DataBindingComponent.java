// Stands in for the data-binding compiler's generated DataBindingComponent (no binding adapters need instances here).
package androidx.databinding;

public interface DataBindingComponent {
}
