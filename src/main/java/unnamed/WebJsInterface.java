package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/** What a web page may ask of the app through window.JSBridge. */
public class WebJsInterface {
    public final Activity activity;

    public WebJsInterface(Activity activity) {
        this.activity = activity;
    }

    /** Closes the page. */
    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(activity::finish);
    }
}
