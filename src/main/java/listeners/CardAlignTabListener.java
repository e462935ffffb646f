package listeners;

import com.google.android.material.tabs.TabLayout;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Card position tabs, in layout order: top, center, bottom. */
public final class CardAlignTabListener implements TabLayout.OnTabSelectedListener {
    private static final String[] POSITIONS = {"top", "center", "bottom"};
    public final TweetCreatorTemplateActivity activity;

    public CardAlignTabListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position >= 0 && position < POSITIONS.length) {
            activity.applyCardPosition(POSITIONS[position]);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
