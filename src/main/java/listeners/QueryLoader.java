package listeners;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The "query" extra: the text the screen was opened with becomes the caption of every layout. */
public final class QueryLoader implements Runnable {
    public final TweetCreatorTemplateActivity activity;
    public final String query;

    public QueryLoader(TweetCreatorTemplateActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        activity.getContentCaption().setText(query);
        activity.getContentCaptionImage().setText(query);
        activity.getContentCaptionDualOne().setText(query);
        activity.getContentCaptionFullImage().setText(query);
    }
}
