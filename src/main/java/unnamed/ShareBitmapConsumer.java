/*
 * Receives a finished poster bitmap, stores it in the activity's qrBitmap for later sharing, and
 * shows it in the activity's image view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calbevo.khgg.activity.ShareRewardActivity;

import io.reactivex.functions.Consumer;

/** Shows the drawn invitation poster and keeps it for sharing. */
public class ShareBitmapConsumer implements Consumer<Bitmap> {
    public final ShareRewardActivity activity;

    public ShareBitmapConsumer(ShareRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // Until this runs, qrBitmap keeps its earlier value, and sharing the poster is refused
        // while it is null.
        activity.qrBitmap = bitmap;
        activity.qrImageView.setImageBitmap(bitmap);
    }
}
