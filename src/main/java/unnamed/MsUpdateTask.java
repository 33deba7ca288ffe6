package unnamed;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.MsExample;

/** Saves an SMS template of the search screen, as SaveMsTask does for the dialer. */
public class MsUpdateTask extends SaveMsTask {
    public MsUpdateTask(SearchGuestActivity activity, String message, MsExample.DataBean bean) {
        super(activity, message, bean);
    }
}
