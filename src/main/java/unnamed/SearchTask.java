/*
 * Posts a client search and emits the body, or "s" on any exception. The constructor used picks
 * the mode. With the library screen, it searches phone numbers, page 1 with 100 rows and no
 * dialog. With the search screen, it shows the dialog and uses the screen's list type ("all" when
 * unset) and current page, resetting the page to 1 for a new search.
 */
package unnamed;

import android.app.ProgressDialog;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Searches numbers and customers by keyword (in number, name or notes): 3 the library screen's
 * numbers; the search screen's page of its kind ("phone" or "client"), with its progress dialog.
 */
public class SearchTask implements ObservableOnSubscribe<String> {
    public PhoneActivity phoneActivity;
    public SearchGuestActivity searchActivity;
    public ProgressDialog dialog;
    public boolean refresh;
    public final String keyword;
    public int index;

    public SearchTask(PhoneActivity activity, String keyword, int index) {
        this.phoneActivity = activity;
        this.keyword = keyword;
        this.index = index;
    }

    public SearchTask(SearchGuestActivity activity, ProgressDialog dialog, boolean refresh, String keyword) {
        this.searchActivity = activity;
        this.dialog = dialog;
        this.refresh = refresh;
        this.keyword = keyword;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // The library-screen mode returns right after emitting, so the search-screen fields,
            // which stay null in that mode, are never touched.
            if (phoneActivity != null) {
                emitter.onNext(new OkHttp().post(phoneActivity, NetAddress.client, "action", "search", "search_type", "phone",
                        "keyword", keyword, "page_index", "1", "page_size", "100").body().string());
                return;
            }
            // The dialog is shown through runOnUiThread because views may only be touched on the
            // main thread, and subscribe may run elsewhere.
            searchActivity.runOnUiThread(dialog::show);
            if (refresh) {
                searchActivity.currentPage = 1;
            }
            emitter.onNext(new OkHttp().post(searchActivity, NetAddress.client, "action", "search", "search_type",
                    searchActivity.listType == null ? "all" : searchActivity.listType, "keyword", keyword,
                    "page_index", "" + searchActivity.currentPage, "page_size", "100").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
