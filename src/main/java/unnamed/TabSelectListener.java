package unnamed;

import com.google.android.material.tabs.TabLayout;

import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

/**
 * Tab listeners of several screens, chosen by kind. Kind 0: AigenActivity's tabs, in layout order
 * create, gallery. Kind 1: AigenFeed's sections, in layout order feed, category, favourite. Kind 2: WebCreatorActivity's editor tabs,
 * in layout order templates, frames, filters, edit, ratio, video, download. Other screens add
 * their kind as a case.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public static final String[] AIGEN_TABS = {"create", "gallery"};
    public static final String[] FEED_TABS = {"feed", "category", "favourite"};
    public static final String[] CREATOR_TABS = {"templates", "frames", "filters", "edit", "ratio", "video", "download"};
    public final Object screen;
    public final int kind;

    public TabSelectListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0: {
                int position = tab.getPosition();
                if (position >= 0 && position < AIGEN_TABS.length) {
                    ((AigenActivity) screen).showTab(AIGEN_TABS[position]);
                }
                break;
            }
            case 1: {
                int position = tab.getPosition();
                if (position >= 0 && position < FEED_TABS.length) {
                    ((AigenFeed) screen).showSection(FEED_TABS[position]);
                }
                break;
            }
            case 2: {
                int position = tab.getPosition();
                if (position >= 0 && position < CREATOR_TABS.length) {
                    ((WebCreatorActivity) screen).selectTab(CREATOR_TABS[position]);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
