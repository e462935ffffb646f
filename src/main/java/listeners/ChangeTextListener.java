package listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** "Change" of the text dialog: the typed text goes to the view the key names (the keys of showTextEditDialog). */
public final class ChangeTextListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final String textFor;
    public final TweetCreatorTemplateActivity activity;

    public ChangeTextListener(TextInputEditText input, String textFor, TweetCreatorTemplateActivity activity) {
        this.input = input;
        this.textFor = textFor;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextView target = viewFor(textFor);
        if (target != null) {
            target.setText(String.valueOf(input.getText()));
        }
        dialog.dismiss();
    }

    private TextView viewFor(String key) {
        switch (key) {
            case "title": return activity.getContentTitle();
            case "subtitle": return activity.getContentSubtitle();
            case "caption": return activity.getContentCaption();
            case "captionFullImage": return activity.getContentCaptionFullImage();
            case "title extra": return activity.getContentTitleImage();
            case "subtitle extra": return activity.getContentSubtitleImage();
            case "caption extra": return activity.getContentCaptionImage();
            case "title main": return activity.getContentTitleDualOne();
            case "subtitle main": return activity.getContentSubtitleDualOne();
            case "caption main": return activity.getContentCaptionDualOne();
            case "title replay": return activity.getContentTitleDualTwo();
            case "subtitle replay": return activity.getContentSubtitleDualTwo();
            case "caption replay": return activity.getContentCaptionDualTwo();
            default: return null;
        }
    }
}
