/*
 * Implementations return the id of the layout the page inflates with data binding.
 */
package host;

/**
 * A page whose content is inflated from a data-binding layout.
 */
public interface LayoutProvider {
    int getLayoutResId();
}
