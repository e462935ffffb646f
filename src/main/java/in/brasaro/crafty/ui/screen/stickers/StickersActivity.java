package in.brasaro.crafty.ui.screen.stickers;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import in.brasaro.crafty.R;
import unnamed.AdListenerHolder;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestParams;
import unnamed.BannerAd;
import unnamed.CollectionUtilsKt;
import unnamed.GraphLogger;
import unnamed.InterstitialLoader;
import unnamed.Logger2;
import unnamed.ObjectsUtil;
import unnamed.StickersAdLoadCallback;
import unnamed.f43;
import unnamed.h43;
import unnamed.qf3;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StickersActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public AdView bannerAdView;
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_stickers);
        View findViewById = findViewById(android.R.id.content);
        GraphLogger graphLogger = new GraphLogger(15);
        qf3.c(findViewById, graphLogger);
        finish();
        View findViewById2 = findViewById(R.id.bannerAdView);
        this.bannerAdView = (AdView) findViewById2;
        View findViewById3 = findViewById(R.id.toolbar);
        this.toolbar = (MaterialToolbar) findViewById3;
        View findViewById4 = findViewById(R.id.tab_layout);
        this.tabLayout = (TabLayout) findViewById4;
        findViewById(R.id.viewpager);
        MaterialToolbar materialToolbar = this.toolbar;
        if (materialToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(materialToolbar);
        ObjectsUtil supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // One tab is added per title in list order, so a tab's position is its index in this list,
        // with "All" at 0.
        for (String tabTitle : (List<String>) CollectionUtilsKt.listOf(new String[]{"All", "Trending", "Favorites", "Collections", "Cute", "Festival", "Funny"})) {
            TabLayout tabLayout2 = this.tabLayout;
            if (tabLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTabLayout");
                throw null;
            }
            f43 newTab = tabLayout2.h();
            newTab.b(tabTitle);
            // Append the tab and renumber the positions of the tabs after it.
            ArrayList tabs = tabLayout2.b;
            // Read before the add, so only the first tab added to an empty layout is selected
            // below.
            boolean wasEmpty = tabs.isEmpty();
            int position = tabs.size();
            // A tab from another layout is refused, and the whole onCreate returns here, skipping
            // the remaining tabs and all ad loading.
            if (newTab.f != tabLayout2) {
                Logger2.error("Tab belongs to a different TabLayout.");
                return;
            }
            newTab.d = position;
            tabs.add(position, newTab);
            int count = tabs.size();
            int selectedIndex = -1;
            // With appending, count is position + 1. For the third tab, position is 2 and count is
            // 3, so the loop body never runs and selectedIndex stays -1.
            for (int i = position + 1; i < count; i++) {
                if (((f43) tabs.get(i)).d == tabLayout2.a) {
                    selectedIndex = i;
                }
                ((f43) tabs.get(i)).d = i;
            }
            tabLayout2.a = selectedIndex;
            h43 tabView = newTab.g;
            tabView.setSelected(false);
            tabView.setActivated(false);
            ViewGroup tabStrip = tabLayout2.d;
            int index = newTab.d;
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so every tab fills the strip height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
            // Tabs split the strip width equally (width 0, weight 1) only when K is 1 and H is 0.
            // Otherwise each tab wraps its content.
            if (tabLayout2.K == 1 && tabLayout2.H == 0) {
                layoutParams.width = 0;
                layoutParams.weight = 1.0F;
            } else {
                layoutParams.width = -2;
                layoutParams.weight = 0.0F;
            }
            tabStrip.addView(tabView, index, layoutParams);
            if (wasEmpty) {
                newTab.a();
            }
        }
        MobileAds.a(this, new AdListenerHolder(10));
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequestParams adRequest = new AdRequestParams(adRequestBuilder);
        BannerAd adView = this.bannerAdView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdViewBottom");
            throw null;
        }
        adView.loadAd(adRequest);
        // The ad unit id is read by a raw resource id, which matches only the resource it was
        // generated for.
        String adUnitId = getString(2131886138);
        AdRequestBuilder adRequestBuilder2 = new AdRequestBuilder(0);
        InterstitialLoader.load(this, adUnitId, new AdRequestParams(adRequestBuilder2), new StickersAdLoadCallback(this));
    }

    @Override
    public final void onDestroy() {
        BannerAd adView = this.bannerAdView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdViewBottom");
            throw null;
        }
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the Up arrow enabled on the action bar in onCreate.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
