/*
 * Keeps the logged-in user's auth record in a static field backed by the private KHGG_Data
 * preferences, where it is stored as Gson JSON under user_auth. SetUserAuth writes both copies,
 * and the getters load the preference lazily on first use.
 */
package com.calbevo.khgg.others;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevo.khgg.model.LoginInfo;
import com.google.gson.Gson;

public class UserManage {
    private static volatile LoginInfo.DataBean userAuth;

    /**
     * Double-checked locking on the volatile field parses the JSON at most once. An empty
     * preference returns null without caching anything, so later calls read the preference again.
     */
    private static LoginInfo.DataBean getInstance(Context context){
        if(userAuth == null){
            synchronized (LoginInfo.DataBean.class){
                if(userAuth == null){
                    SharedPreferences preferences = context.getSharedPreferences("KHGG_Data",Context.MODE_PRIVATE);
                    String userAuthCache = preferences.getString("user_auth","");
                    if("".equals(userAuthCache)){
                        return null;
                    }else{
                        userAuth = new Gson().fromJson(userAuthCache, LoginInfo.DataBean.class);
                    }
                }
            }
        }
        return userAuth;
    }


    public static String GetToken(Context context){
        if(getInstance(context) != null) {
            return getInstance(context).getToken();
        }else{
            return "";
        }
    }
    public static void SetUserAuth(Context context,LoginInfo.DataBean UserAuth){
        userAuth = UserAuth;
        SharedPreferences preferences = context.getSharedPreferences("KHGG_Data",Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // apply writes to disk asynchronously, while the in-memory field set above already serves
        // immediate reads.
        preferences.edit().putString("user_auth",gson.toJson(UserAuth)).apply();
    }
    public static LoginInfo.DataBean GetUserAuth(Context context){
        if(getInstance(context) != null) {
            return getInstance(context);
        }
        return null;
    }
}
