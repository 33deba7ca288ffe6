package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.calbevo.khgg.MainActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView animationViews) {
        int i = MainActivity.SPLASH_ID;
        animationViews.getClass();
        animationViews.remove();
    }
}
