/*
 * Contract a phone-number screen implements: deleting and editing clients and numbers, placing
 * calls, and composing, sending and editing messages. It also exposes the selected tab, the client
 * type, a row's state and the search text to its callers.
 */
package com.calbevo.khgg.mView;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calbevo.khgg.model.Client;

public interface PhoneView {
    /**
     * 删除客户信息
     **/
    void deleteClient(String id);

    /**
     * Overloaded below with an int position. Callers pick a version by argument type.
     */
    void showDeletePhone(String number);

    void showMeInputWindow(EditText editText);

    int getTabSelectId();

    void editPhone(int position, Client.DataBean clientInfo);

    /**
     * Two call methods share the same row-position parameter, and implementations decide how they
     * differ.
     */
    void callPhone(int position);

    void callPhone2(int position);

    void changeDetail(int clientId, int position);

    int getClientTypeId();

    void deleteMs(int position);

    void sendMs(String phone, String content);

    void setCall();

    void showMs(View view, int clientId);

    String getState(int position);

    void showDeletePhone(int position);

    void showDeleteMyPhone(String numberId);

    void showPhoneStateEdit(int numberId, Button tv_tag);

    void editMs(int numberId,View view);

    String getSearchContent();
}
