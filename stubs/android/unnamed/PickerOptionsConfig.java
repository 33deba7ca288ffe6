package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for the wheel picker library: the options an options picker is built from. */
public class PickerOptionsConfig {
    public Typeface typeface = Typeface.DEFAULT;
    public WheelDividerType dividerType = WheelDividerType.FILL;
    public int visibleItemCount = 7;
    public int layoutRes;
    public Context context;
    public OnOptionsSelectListener selectListener;
    public String titleText = "";
    public String confirmText = "确定";
    public String cancelText = "取消";
}
