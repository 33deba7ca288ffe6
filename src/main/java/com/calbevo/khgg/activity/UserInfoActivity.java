/*
 * Shows and edits profile fields and sets up a two-level province/city picker. onCreate binds the
 * views and click listeners, then subscribes UserInfoConsumer to UserInfoLoader on an io thread.
 * Meanwhile it parses city_data.json from assets on the main thread into the parallel lists
 * mCityOptions and mCityLists. Those lists become the first and second wheel data of the
 * OptionsPickerDialog's WheelOptionsHolder, and the third wheel is hidden. fillUserInfo copies a
 * loaded profile bean into the views.
 */
package com.calbevo.khgg.activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.model.UserInfo;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ListWheelAdapter;
import unnamed.OptionsPickerDialog;
import unnamed.OptionsSelectCallback;
import unnamed.OptionsWheelListener;
import unnamed.PickerOptionsConfig;
import unnamed.UserInfoClickListener;
import unnamed.UserInfoConsumer;
import unnamed.UserInfoLoader;
import unnamed.WheelDividerType;
import unnamed.WheelOptionsHolder;

/**
 * 个人信息查看更改
 */


public class UserInfoActivity extends BaseActivity {
    /**
     * Province names, index-aligned with mCityLists: entry i of mCityLists holds the cities of
     * province i.
     */
    public final ArrayList<String> mCityOptions = new ArrayList();
    public final ArrayList<List<String>> mCityLists = new ArrayList();
    public ProgressDialog mLoadingDialog;
    public TextView mSex;
    public String mProvince = "";
    public String mCity = "";
    public EditText mNickname;
    public OptionsPickerDialog mPvOptions;
    public TextView mPhone;
    public TextView mIndustry;
    public TextView mArea;
    public TextView mCity_Txt;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info);

        // Created once here and kept for reuse.
        mLoadingDialog = AppUtils.createProgressDialog(this, "请求中");

        // 退出登录
        TextView exit = findViewById(R.id.exit);
        mPhone = findViewById(R.id.phone);
        mSex = findViewById(R.id.sex);
        mIndustry = findViewById(R.id.industry);
        mArea = findViewById(R.id.area);
        mCity_Txt = findViewById(R.id.city);
        mNickname = findViewById(R.id.name);

        exit.setOnClickListener(new ActionClickListener(8, this));
        // All four rows share one listener class, told apart only by the integer code.
        findViewById(R.id.finish).setOnClickListener(new UserInfoClickListener(this, DEFAULT_VALUE));
        findViewById(R.id.reNick).setOnClickListener(new UserInfoClickListener(this, 1));
        findViewById(R.id.rl_sex).setOnClickListener(new UserInfoClickListener(this, 2));
        findViewById(R.id.areaSelect).setOnClickListener(new UserInfoClickListener(this, 3));
        findViewById(R.id.rl_industry).setOnClickListener(new UserInfoClickListener(this, 4));


        // Local aliases to the same final lists, so the parsing below fills the fields themselves.
        ArrayList<String> stringList = mCityOptions;
        ArrayList<List<String>> list = mCityLists;

        // This starts in the background and can finish before or after the city data below is
        // parsed on the main thread.
        Observable.create(new UserInfoLoader(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoConsumer(this));


        try {
            InputStream is = getAssets().open("city_data.json");
            // The whole asset is read into one buffer and decoded as UTF-8.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            // Because of type erasure, Gson needs List<CityItem> built at runtime to know the
            // element type.
            Type parameterizedType = TypeToken.getParameterized(List.class, CityItem.class).getType();
            List<CityItem> cityItems = new Gson().fromJson(json, parameterizedType);
            // Example: [{"name":"A","cities":["A1","A2"]}] yields mCityOptions ["A"] and
            // mCityLists [["A1","A2"]].
            for (CityItem cityItem : cityItems) {
                stringList.add(cityItem.name);
                List<String> cities = cityItem.cities;
                list.add(cities);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        OptionsSelectCallback listener = new OptionsSelectCallback(17, this);

        PickerOptionsConfig clOptions = new PickerOptionsConfig();

        clOptions.typeface = Typeface.MONOSPACE;
        clOptions.dividerType = WheelDividerType.FILL;

        // Nine rows are shown on each wheel.
        clOptions.visibleItemCount = 9;


        clOptions.layoutRes = R.layout.pickerview_options;
        clOptions.context = this;
        clOptions.selectListener = listener;

        clOptions.titleText = "选择城市";
        clOptions.confirmText = "确认";
        clOptions.cancelText = "取消";


        // The dialog is built from the config; its wheels are then set up directly through
        // wheelOptions.
        mPvOptions = new OptionsPickerDialog(clOptions);


        WheelOptionsHolder optionsPicker = mPvOptions.wheelOptions;
        WheelView wheelviewCity = (WheelView) optionsPicker.secondWheel;
        WheelView wheelviewDis = (WheelView) optionsPicker.thirdWheel;


        // These assign references to the activity's lists, not copies, so the picker sees the
        // parsed data.
        optionsPicker.firstItems = stringList;
        optionsPicker.secondItems = list;
        WheelView f = (WheelView) optionsPicker.firstWheel;
        f.setAdapter(new ListWheelAdapter(5, stringList));
        f.setCurrentItem(0);
        ArrayList<List<String>> list1 = (ArrayList<List<String>>) optionsPicker.secondItems;
        if (list1 != null) {
            // The city wheel starts with the first province's cities, matching the first wheel's
            // position 0.
            wheelviewCity.setAdapter(new ListWheelAdapter(5, list1.get(0)));
        }
        wheelviewCity.setCurrentItem(wheelviewCity.getCurrentItem());
        wheelviewDis.setCurrentItem(wheelviewDis.getCurrentItem());
        f.setIsOptions(true);
        wheelviewCity.setIsOptions(true);
        wheelviewDis.setIsOptions(true);

        if ((ArrayList<List<String>>) optionsPicker.secondItems == null) {
            wheelviewCity.setVisibility(View.GONE);
        } else {
            wheelviewCity.setVisibility(View.VISIBLE);
        }
        // The third wheel is always hidden, leaving a two-level picker.
        wheelviewDis.setVisibility(View.GONE);

        // Index 0 is attached to the province wheel and index 1 to the city wheel below.
        OptionsWheelListener firstWheelListener = new OptionsWheelListener(optionsPicker, 0);
        optionsPicker.secondWheelListener = new OptionsWheelListener(optionsPicker, 1);
        if (stringList != null) {
            f.setOnItemSelectedListener(firstWheelListener);
        }
        if (list != null) {
            wheelviewCity.setOnItemSelectedListener((OptionsWheelListener) optionsPicker.secondWheelListener);
        }

        // Both wheels are reset to position 0, and the city wheel again gets province 0's cities.
        if (optionsPicker != null) {
            WheelView wheelview2 = (WheelView) optionsPicker.secondWheel;
            ArrayList<String> arrayList = (ArrayList<String>) optionsPicker.firstItems;
            if (arrayList != null) {
                WheelView wheelview3 = (WheelView) optionsPicker.firstWheel;
                if (optionsPicker.firstItems != null) {
                    wheelview3.setCurrentItem(0);
                }
            }
            ArrayList<List<String>> list2 = (ArrayList<List<String>>) optionsPicker.secondItems;
            if (list2 != null) {
                wheelview2.setAdapter(new ListWheelAdapter(5, list2.get(0)));
                wheelview2.setCurrentItem(0);
            }

        }


    }

    /**
     * Gson target for one province entry. Gson calls the private no-arg constructor reflectively
     * and fills the fields by their serialized names.
     */
    public static class CityItem {
        @SerializedName("name")
        String name;

        @SerializedName("cities")
        List<String> cities;

        private CityItem() {}
    }

    /**
     * Nickname, phone, province and city overwrite their views only when non-empty, so the layout
     * text stays otherwise. Sex and industry are always set, and TextView shows a null value as
     * empty text.
     */
    public final void fillUserInfo(UserInfo.DataBean bean){
        if (!TextUtils.isEmpty(bean.getNickname())) {
            mNickname.setText(bean.getNickname());

        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            mPhone.setText(bean.getPhone());

        }
        if (!TextUtils.isEmpty(bean.getProvince())) {
            mArea.setText(bean.getProvince());
        }
        if (!TextUtils.isEmpty(bean.getCity())) {
            mCity_Txt.setText(bean.getCity());
        }
        mSex.setText(bean.getSex());
        mIndustry.setText(bean.getIndustry());




    }

}
