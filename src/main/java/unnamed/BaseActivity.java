package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.DialogX;

/**
 * Base of the app's screens. It opens the preference store and the dialog library before the
 * screen builds itself; nothing here is final, so the screens may override every step.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PrefsUtil.init(getApplicationContext());
        DialogX.init(getApplicationContext());
        super.onCreate(savedInstanceState);
    }
}
