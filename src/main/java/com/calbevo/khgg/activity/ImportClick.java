/*
 * Handles one import entry, chosen by the index fixed when the menu was built, after closing the
 * menu. Typing opens the activity's import dialog. The file entry starts NumberActivity through
 * the activity's launcher, asking for storage permission first when it is missing. The two help
 * entries open MyWebViewActivity with a page address.
 */
package com.calbevo.khgg.activity;

import android.content.Intent;
import android.view.View;

import com.calbevo.khgg.others.Permissions;

/**
 * The import bubble's entries: 0 type the numbers, 1 read them from a file (storage permission
 * first), 2 and 3 how to import from another app or a computer.
 */
public class ImportClick implements View.OnClickListener {
    public final ImportMenuPopup popup;
    public final int index;

    public ImportClick(ImportMenuPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        PhoneActivity activity = popup.owner.activity;
        // The menu is closed before any dialog or screen opens, so it does not stay on top of
        // them.
        popup.dismiss();
        // An index outside 0 to 3 matches no case, so the tap only closes the menu.
        switch (index) {
            case 0:
                PhoneActivity.showImportDialog(activity);
                break;
            case 1: {
                Intent intent = new Intent(activity, NumberActivity.class);
                intent.putExtra("type", -1);
                if (Permissions.ExternalStorage(activity)) {
                    activity.permissionLauncher.launch(intent);
                } else {
                    // Without storage permission, the launch is passed as the callback of the
                    // permission request instead of running now.
                    Permissions.ExternalStorageRequest(activity, () -> activity.permissionLauncher.launch(intent));
                }
                break;
            }
            case 2:
            case 3: {
                Intent intent = new Intent(activity, MyWebViewActivity.class);
                // Index 2 selects the other-app help page and index 3 the computer help page.
                intent.putExtra("url", index == 2 ? "https://www.helpdocs.example/import_other_app_help.html"
                        : "https://www.helpdocs.example/import_web_help.html");
                activity.startActivity(intent);
                break;
            }
        }
    }
}
