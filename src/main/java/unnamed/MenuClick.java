/*
 * The library screen's menu icon shows PhoneActivity's menu anchored to the ImageView given at
 * construction; index is stored but not read.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.calbevo.khgg.activity.PhoneActivity;

/** 16: the library screen's menu icon opens the menu at it. */
public class MenuClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final int index;
    public final ImageView anchor;

    public MenuClick(PhoneActivity activity, int index, ImageView anchor) {
        this.activity = activity;
        this.index = index;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        // Anchors to the stored view, not to the clicked v.
        activity.showMenu(anchor);
    }
}
