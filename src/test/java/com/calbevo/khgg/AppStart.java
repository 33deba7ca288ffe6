/*
 * Launches the app's entry screen once against a live backend and records what it shows. The
 * backend is started and khgg.api is set before the activity is built, so the property is in place
 * when setup() creates and resumes it. Under the paused looper, queued main-thread work runs only
 * when the looper is idled, which is done before the view tree is read. print then walks the tree
 * depth-first, and the native graphics mode lets the final draw produce real pixels.
 */
package com.calbevo.khgg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in on a free 127.0.0.1 port, the app pointed at it, the
 * manifest's launcher activity started in the host; the texts on screen are printed and the window
 * is drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; base() reports the address to use.
        Backend backend = new Backend(0).start();
        System.setProperty("khgg.api", backend.base());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launch intent's component, so whatever activity the
        // manifest marks as launcher is the one started.
        View window = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch)
                .setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        print(window);
        // The window is measured and laid out at exactly the bitmap's 1080x1920, so the drawing
        // fills the image.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window drawn to target/start.png; backend at " + backend.base());
        backend.stop();
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so only visible text is
        // printed; empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
