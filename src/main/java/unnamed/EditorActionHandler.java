/*
 * Starts a guest search from the keyboard. onEditorAction decides whether the action counts as a
 * search and hands off to the static search method. search rejects an empty trimmed keyword with a
 * toast, hides the soft keyboard, then records the keyword and page 1 on the activity and runs the
 * request.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.hjq.toast.Toaster;

/** 1: the keyboard's search key searches the text typed. */
public class EditorActionHandler implements TextView.OnEditorActionListener {
    public final SearchGuestActivity activity;
    public final int index;
    public final EditText input;

    public EditorActionHandler(SearchGuestActivity activity, int index, EditText input) {
        this.activity = activity;
        this.index = index;
        this.input = input;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter sends a down and an up event. The non-down event is consumed here
        // without searching, so one key press triggers only one search.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // The soft keyboard's search or done action, or an Enter key down, starts the search; any
        // other action returns false so the system handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            search(activity, input);
            return true;
        }
        return false;
    }

    /** Searches the input's text from page 1 and hides the keyboard. */
    public static void search(SearchGuestActivity activity, EditText input) {
        String keyword = input.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toaster.show("请输入搜索内容");
            return;
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
        // Stored on the activity before searchGuests runs, so the request starts from the first
        // page for the new keyword.
        activity.searchKeyword = keyword;
        activity.currentPage = 1;
        activity.searchGuests(keyword, true);
    }
}
