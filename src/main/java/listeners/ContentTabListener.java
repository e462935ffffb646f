package listeners;

import com.google.android.material.tabs.TabLayout;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Settings tabs, in layout order; each shows its panel. */
public final class ContentTabListener implements TabLayout.OnTabSelectedListener {
    public static final String[] PANELS = {"badge", "bg", "dual", "cardalign", "addimage", "corner", "textcolor", "opacity"};
    public final TweetCreatorTemplateActivity activity;

    public ContentTabListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position >= 0 && position < PANELS.length) {
            activity.showSettingPanel(PANELS[position]);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
