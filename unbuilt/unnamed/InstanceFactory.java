/*
 * Lets callers check isSupported for a model class before calling createViewModel.
 */
package unnamed;

public interface InstanceFactory {
    public k62 createViewModel(Class modelClass);

    public boolean isSupported(Class modelClass);
}
