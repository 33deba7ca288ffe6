package unnamed;

/** What the search results' rows ask of their screen. */
public interface GuestItemCallback {

    void onItemChanged(int position);

    void showEditMsDialog(int position);
}
