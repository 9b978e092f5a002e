/*
 * Replacement for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime
 * is not on any registry this project can reach), written for this project.
 */
package androidx.databinding;

/**
 * The data-binding compiler fills this interface with getters for the instance binding adapters of
 * a module. This project has none, so it stays empty; it is only passed through to the bindings.
 */
public interface DataBindingComponent {
}
