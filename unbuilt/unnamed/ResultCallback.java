/*
 * Callback interface whose single method receives an AppUiUtils result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(AppUiUtils appUiUtils);
}
