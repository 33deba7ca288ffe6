/*
 * Builds a screen with two choice lists, numbers and team members, and four actions handled by
 * GiveNumClickListener codes 0 to 3 on the finish, chooseNum, chooseMember and confirmGive views.
 * onCreate starts two background loads that deliver on the main thread. The first is
 * RequestOnSubscribe code 18 into PhoneTypeObserver, and the second is TeamMembersOnSubscribe for
 * the intent's team id into TeamMembersObserver. getAverageNotDial splits the chosen group's
 * notDial count evenly across selectedNumbers.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.adapter.ChooseNumAdapter;
import com.calbevo.khgg.adapter.ChooseUserAdapter;
import com.calbevo.khgg.model.PhoneType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.GiveNumClickListener;
import unnamed.PhoneTypeObserver;
import unnamed.RequestOnSubscribe;
import unnamed.TeamMembersObserver;
import unnamed.TeamMembersOnSubscribe;

public class GiveNumActivity extends BaseActivity {

    /**
     * Not assigned in onCreate; the int "teamId" extra is turned into text only for the member
     * request.
     */
    public String teamId;
    /**
     * 选择的组id
     */
    public String selectedGroupId;
    public String selectedTeamId;

    public ChooseNumAdapter numberAdapter;
    /**
     * Its size is the divisor in getAverageNotDial, which returns 0 while the list is empty
     * instead of dividing.
     */
    public final ArrayList selectedNumbers = new ArrayList<>();
    public final ArrayList<PhoneType.DataBean> numberItems = new ArrayList<>();
    /**
     * 选号弹框选择
     */
    public final ArrayList numberSelection = new ArrayList<>();

    public ChooseUserAdapter memberAdapter;
    public final ArrayList memberItems = new ArrayList<>();
    /**
     * 选人弹框选择
     */
    public final ArrayList memberSelection = new ArrayList<>();

    public EditText groupIdInput;
    public EditText groupNameInput;
    public TextView userNumText;
    public TextView numCountText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_num);
        groupIdInput = findViewById(R.id.groupId);
        groupNameInput = findViewById(R.id.groupName);
        userNumText = findViewById(R.id.userNum);
        numCountText = findViewById(R.id.numCount);
        TextView userCountText = findViewById(R.id.userCount);

        // The adapters share numberItems/numberSelection and memberItems/memberSelection with the
        // activity, so both see the same changes.
        numberAdapter = new ChooseNumAdapter(GiveNumActivity.this, numberItems, numberSelection);
        memberAdapter = new ChooseUserAdapter(GiveNumActivity.this, memberItems, memberSelection);

        findViewById(R.id.finish).setOnClickListener(new GiveNumClickListener(this, 0));
        findViewById(R.id.chooseNum).setOnClickListener(new GiveNumClickListener(this, 1));
        findViewById(R.id.chooseMember).setOnClickListener(new GiveNumClickListener(this, 2));
        findViewById(R.id.confirmGive).setOnClickListener(new GiveNumClickListener(this, 3));

        // Both requests start here on the io scheduler and neither waits for the other, so their
        // observers may run in either order.
        Observable observable = Observable.create(new RequestOnSubscribe(18, this));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneTypeObserver(this));

        StringBuilder teamIdBuilder = new StringBuilder();
        // Prefixing "" turns the int extra into text; a missing extra gives "0".
        teamIdBuilder.append("").append(getIntent().getIntExtra("teamId", 0));
        observable = Observable.create(new TeamMembersOnSubscribe(this, teamIdBuilder.toString(), 0));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TeamMembersObserver(this, 0));
    }

    /**
     * Returns 0 unless selectedGroupId is non-empty and at least one number is selected. Otherwise
     * it finds the first numberItems entry whose id, as text, equals selectedGroupId and divides
     * its notDial by the selected count with integer division. For example, 10 over 3 gives 3 and
     * drops the remainder. When no entry matches, the result is 0.
     */
    public final int getAverageNotDial() {
        int notDial = 0;
        if (!TextUtils.isEmpty(selectedGroupId) && !selectedNumbers.isEmpty()) {
            // 找到所选组的未拨打数量，按所选数量平分
            for (int index = 0; index < numberItems.size(); ++index) {
                if (selectedGroupId.equals("" + numberItems.get(index).getId())) {
                    notDial = numberItems.get(index).getNotDial();
                    break;
                }
            }
            return notDial / selectedNumbers.size();
        }
        return notDial;
    }
}
