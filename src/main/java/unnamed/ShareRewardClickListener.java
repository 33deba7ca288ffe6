/*
 * Routes taps on the invitation screen by a fixed index. Indexes 0 and 1 both call shareToWeChat
 * with that index, and 2 copies the activity's share link. Index 3 saves the poster to the media
 * store and offers it to any app that accepts an image, and 4 closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.ShareRewardActivity;
import com.hjq.toast.Toaster;

/**
 * The invitation screen's taps: 0 share to a WeChat chat, 1 to Moments, 2 copy the link,
 * 3 share the poster image, 4 close.
 */
public class ShareRewardClickListener implements View.OnClickListener {
    public final ShareRewardActivity activity;
    public final int index;

    public ShareRewardClickListener(ShareRewardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
            case 1:
                activity.shareToWeChat(index);
                break;
            case 2:
                Utils.setCopyClipBoard(activity, activity.shareUrl);
                Toaster.show("链接已复制");
                break;
            case 3:
                sharePoster();
                break;
            case 4:
                activity.finish();
                break;
        }
    }

    private void sharePoster() {
        Bitmap poster = activity.qrBitmap;
        // The poster is only filled in when ShareBitmapConsumer receives it, so a tap before then
        // just shows a wait message.
        if (poster == null) {
            Toaster.show("海报生成中,请稍后");
            return;
        }
        // insertImage returns the new item's content URI as a string, or null when saving fails. A
        // saved poster stays in the user's gallery after sharing.
        String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), poster, "invite", "invite poster");
        if (saved == null) {
            Toaster.show("图片保存失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // The stream extra carries that saved URI, and the chooser lets the user pick the
        // receiving app.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
        activity.startActivity(Intent.createChooser(intent, "分享海报"));
    }
}
