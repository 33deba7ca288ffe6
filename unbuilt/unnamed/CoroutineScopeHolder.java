/*
 * Declares no members of its own; it only extends StateFlowHolder.
 */
package unnamed;

public interface CoroutineScopeHolder extends StateFlowHolder {
}
