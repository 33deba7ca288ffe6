/*
 * Contract for a client-management view: editing a row's comment, editing or deleting a client,
 * and receiving per-row edit flags.
 */
package com.calbevo.khgg.mView;

import android.view.View;

import java.util.List;

/**
 * 客户管理View相关
 */
public interface GuestView {
    /**
     * Position indexes a row, and comment is the new text for that row.
     */
    void setEditChange(int position,String comment);

    void editClient(int value,View view);

    /** 删除客户信息 **/
    void deleteClient(String id);

    void setListEdit(List<Boolean> listEdit);
}
