package unnamed;

import com.google.android.material.tabs.TabLayout;

import in.brasaro.crafty.ui.WebCreatorActivity;

/**
 * Tab listeners of several screens, chosen by kind. Kind 2: WebCreatorActivity's editor tabs,
 * in layout order templates, frames, filters, edit, ratio, video, download. Other screens add
 * their kind as a case.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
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
