/*
 * Removes the splash screen view as soon as its exit is reported, with no exit animation of its
 * own.
 */
package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;


public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView animationViews) {
        animationViews.getClass();
        animationViews.remove();
    }
}
