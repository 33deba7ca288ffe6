package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;

/** 6: the library menu closed, the screen is lit again as PopupDismissListener does. */
public class PopupDismiss extends PopupDismissListener {
    public PopupDismiss(int index, PhoneActivity activity) {
        super(index, activity);
    }
}
