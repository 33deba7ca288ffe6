/*
 * Extends ProviderBase with an accessor for the provider's current ProviderState.
 */
package unnamed;

public interface StateProvider extends ProviderBase {
	public abstract ProviderState currentState();
}
