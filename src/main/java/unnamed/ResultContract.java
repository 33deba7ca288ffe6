package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/** 1: starts the screen of the intent and hands back its result code and data. */
public class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int index;

    public ResultContract(int index) {
        this.index = index;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
