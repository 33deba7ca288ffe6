/*
 * Region picker callback: first indexes the provinces in mCityOptions and second that province's
 * cities in mCityLists. Both are then shown and saved through UserInfoClickListener.save.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.UserInfoActivity;

/** 17: the region picker was confirmed: shows and saves the province and city. */
public class OptionsSelectCallback implements OnOptionsSelectListener {
    public final int index;
    public final UserInfoActivity activity;

    public OptionsSelectCallback(int index, UserInfoActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int first, int second, int third, View v) {
        // An out-of-range province index, e.g. -1, changes nothing and saves nothing.
        if (first < 0 || first >= activity.mCityOptions.size()) {
            return;
        }
        activity.mProvince = activity.mCityOptions.get(first);
        java.util.List<String> cities = activity.mCityLists.get(first);
        // A city index outside that province's list gives an empty city, which is still shown and
        // saved.
        activity.mCity = second >= 0 && second < cities.size() ? cities.get(second) : "";
        activity.mArea.setText(activity.mProvince);
        activity.mCity_Txt.setText(activity.mCity);
        UserInfoClickListener.save(activity, null, "province", activity.mProvince, "city", activity.mCity);
    }
}
