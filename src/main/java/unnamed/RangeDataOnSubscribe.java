package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.GroupCountActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads call figures (4 a member's, 6 the team's): of the start day when the end is empty, of
 * start to end, or of all time when both are empty; the range shows above the figures.
 */
public class RangeDataOnSubscribe implements ObservableOnSubscribe<String> {
    public final Object activity;
    public final String end;
    public final String start;
    public final int index;

    public RangeDataOnSubscribe(Object activity, String end, String start, int index) {
        this.activity = activity;
        this.end = end;
        this.start = start;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        String[] who = index == 4 ? new String[]{"user_id", ((CountPhoneActivity) activity).memberId}
                : new String[]{"team_id", ((GroupCountActivity) activity).teamId};
        TextView between = index == 4 ? ((CountPhoneActivity) activity).betweenText : ((GroupCountActivity) activity).betweenText;
        between.post(() -> between.setText(describe(start, end)));
        String[] when = start.isEmpty() ? new String[0] : end.isEmpty() ? new String[]{"date", start}
                : new String[]{"start_date", start, "end_date", end};
        String[] fields = new String[4 + when.length];
        fields[0] = "action";
        fields[1] = "get";
        fields[2] = who[0];
        fields[3] = who[1];
        System.arraycopy(when, 0, fields, 4, when.length);
        try {
            emitter.onNext(new OkHttp().post((Context) activity, NetAddress.userTotal, fields).body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    /** The range as shown above the figures. */
    public static String describe(String start, String end) {
        return start.isEmpty() ? "历史总计" : end.isEmpty() ? start : start + " 至 " + end;
    }
}
