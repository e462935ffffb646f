/*
 * Shows the stickers screen: a toolbar acting as the action bar with an up arrow, a row of
 * category tabs, a banner ad and an interstitial ad loaded in the background. onCreate looks up
 * the views, fills the tab layout from a fixed list of titles, initialises the Mobile Ads SDK and
 * starts both ad loads. onDestroy destroys the banner, and selecting the toolbar item with the
 * matching id goes back.
 */
package in.brasaro.crafty.ui.screen.stickers;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import in.brasaro.crafty.R;
import unnamed.GraphLogger;
import unnamed.StickersAdLoadCallback;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StickersActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Looked up once in onCreate; onDestroy relies on bannerAdView having been assigned there.
     */
    public AdView bannerAdView;
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_stickers);
        View findViewById = findViewById(android.R.id.content);
        // Inset handling for the content root is delegated to a GraphLogger listener.
        GraphLogger graphLogger = new GraphLogger(15);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, graphLogger);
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
        // Making the toolbar the action bar means the up arrow enabled next is drawn in it and its
        // clicks reach onOptionsItemSelected.
        setSupportActionBar(materialToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The titles are fixed and added in list order, giving seven tabs from "All" to "Funny".
        for (String tabTitle : (List<String>) CollectionsKt.listOf(new String[]{"All", "Trending", "Favorites", "Collections", "Cute", "Festival", "Funny"})) {
            TabLayout tabLayout2 = this.tabLayout;
            if (tabLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTabLayout");
                throw null;
            }
            // Appends the tab; the first tab added to an empty layout is selected.
            tabLayout2.addTab(tabLayout2.newTab().setText(tabTitle));
        }
        // SDK initialisation starts with a callback that ignores the status; the ad loads below
        // are issued without waiting for it.
        MobileAds.initialize(this, status -> { });
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        BaseAdView adView = this.bannerAdView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdViewBottom");
            throw null;
        }
        // The banner request is built fresh and carries no extra targeting.
        adView.loadAd(adRequest);
        // The ad unit id comes from a string resource and is passed, with its own new request, to
        // InterstitialAd.load; the outcome arrives asynchronously at StickersAdLoadCallback, which
        // is given this activity.
        String adUnitId = getString(2131886138);
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        InterstitialAd.load(this, adUnitId, adRequestBuilder2.build(), new StickersAdLoadCallback(this));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy(); if onCreate never assigned it, the
        // guard throws here instead.
        BaseAdView adView = this.bannerAdView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdViewBottom");
            throw null;
        }
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id triggers back navigation and reports the event as consumed; every
        // other item falls through to the default handling.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
