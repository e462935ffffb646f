package listeners;

import android.content.Intent;
import android.provider.MediaStore;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Opens the gallery for one image slot of the tweet creator; the pick returns under request 27. */
final class TweetPicker {
    private TweetPicker() {
    }

    static void pick(TweetCreatorTemplateActivity activity, String mode) {
        activity.setCurrentMode(mode);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 27);
    }
}
