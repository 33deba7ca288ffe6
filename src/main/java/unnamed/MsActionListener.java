package unnamed;

/** What a number's row asks of its screen about the SMS templates. */
public interface MsActionListener {

    void showDeleteMsDialog(int position);

    void showEditMsDialog(int position);
}
