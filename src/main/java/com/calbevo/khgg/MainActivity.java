package com.calbevo.khgg;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calbevo.khgg.fragment.GuestFragment;
import com.calbevo.khgg.fragment.HomeFragment;
import com.calbevo.khgg.fragment.MyFragment;

import unnamed.BaseActivity;

/**
 * The main screen: three tabs (number libraries, customers, me), all made at once and switched by
 * hide/show, and the 10 s polls of the unread message and invite counts that the me tab shows.
 * The customers are loaded when their tab shows the first time.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_guest), findViewById(R.id.tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = new GuestFragment();
        fragments[2] = MyFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.container, fragment).hide(fragment);
        }
        transaction.commitNow();
        showTab(0);
        Utils.getUserMsgCount(this);
        Utils.getInviteCount(this);
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]).commitNow();
        current = index;
        GuestFragment.isStart = index == 1;
        GuestFragment guest = (GuestFragment) fragments[1];
        if (index == 1 && guest.firstClick) {
            guest.firstClick = false;
            guest.getPhone(true);
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.removeCallbacks();
    }
}
