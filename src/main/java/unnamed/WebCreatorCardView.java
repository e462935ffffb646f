/*
 * Builds in one constructor a white card, sized by screen density, that fades in. Alongside it,
 * the constructor creates a RelativeLayout container, an image view and two text views: a
 * black-on-white title and a white subtitle over a drawable background. Each view is reachable
 * under two field names that point at the same object, so code using either name affects the same
 * view.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.brasaro.crafty.ui.WebCreatorActivity;

public final class WebCreatorCardView {

    public final MaterialCardView card;
    public final WebCreatorActivity activity;
    public final ImageView icon;
    public final RelativeLayout container;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    // Names WebCreatorActivity uses for the same views.
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final RelativeLayout contentLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Builds a card with a container, an image and two text labels.
     */
    public WebCreatorCardView(WebCreatorActivity webCreatorActivity) {
        this.activity = webCreatorActivity;
        this.card = new MaterialCardView(webCreatorActivity, null);
        this.container = new RelativeLayout(webCreatorActivity);
        this.icon = new ImageView(webCreatorActivity);
        this.titleView =
                new MaterialTextView(webCreatorActivity, null);
        this.subtitleView =
                new MaterialTextView(webCreatorActivity, null);

        new MaterialCardView(webCreatorActivity, null);
        this.cardView = this.card;
        this.imageView = this.icon;
        this.contentLayout = this.container;
        this.titleText = this.titleView;
        this.subtitleText = this.subtitleView;

        // Basic UI setup
        this.container.setGravity(17);

        // Card size grows with the screen density
        int i = activity.getResources().getDisplayMetrics().densityDpi;
        // Densities above 320 dpi give densityDpi+120 pixels per side, and all others a flat 200:
        // 480 dpi gives 600, 320 gives 200, and 321 gives 441.
        int size = i > 320 ? (i + 120) : 200;
        ViewGroup.MarginLayoutParams marginLayoutParams =
            new LinearLayout.LayoutParams(size, size);

        // This margin and the later ones are raw pixels, not dp, so they look smaller on denser
        // screens.
        marginLayoutParams.setMarginStart(16);
        card.setLayoutParams(marginLayoutParams);
        card.setCardBackgroundColor(Color.WHITE);
        card.setClickable(true);
        card.setStrokeColor(this.card.getResources().getColor(2131099776));
        card.setStrokeWidth(1);
        card.setElevation(0);
        card.setRadius(8);
        // Alpha starts at 0 so the animation below fades the card in over one second.
        // setListener(null) clears any listener left on the view's reused ViewPropertyAnimator.
        card.setAlpha(0.0f);
        card.setVisibility(0);

        card.animate().alpha(1.0f)
            .setDuration(1000L).setListener(null);

        // Layout setup
        LinearLayout.LayoutParams linearLayoutParams =
            new LinearLayout.LayoutParams(-1, -2);
        // A width of -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Rules 12 and 14 pin the title to
        // the parent's bottom, centered horizontally. Rules 10 and 20 pin the subtitle to the
        // top-start corner, 16 pixels in.
        RelativeLayout.LayoutParams layoutParams1 =
            new RelativeLayout.LayoutParams(-1, -2);
        RelativeLayout.LayoutParams layoutParams2 =
            new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.setMarginStart(16);
        layoutParams2.topMargin = 16;
        layoutParams1.addRule(12);
        layoutParams1.addRule(14);
        layoutParams2.addRule(10);
        layoutParams2.addRule(20);
        container.setLayoutParams(linearLayoutParams);

        // The SCREEN tint mode only affects a tint applied to the background, which
        // setBackgroundColor then replaces with a plain white color.
        titleView.setBackgroundTintMode(PorterDuff.Mode.SCREEN);

        titleView.setBackgroundColor(Color.WHITE);
        titleView.setPadding(8, 6, 8, 6);
        titleView.setTextAlignment(4);
        subtitleView.setBackgroundResource(2131231309);
        titleView.setTextColor(Color.BLACK);
        titleView.setLayoutParams(layoutParams1);
        subtitleView.setPaddingRelative(8, 4, 8, 4);
        subtitleView.setTextAlignment(6);

        subtitleView.setTextColor(Color.WHITE);

        subtitleView.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams linearLayoutParams3 =
            new LinearLayout.LayoutParams(-1, -2);

        // marginLayoutParams is the same object already handed to the card, so these margins reach
        // the card without another setLayoutParams call.
        marginLayoutParams.setMargins(8, 16, 8, 16);

        // The icon spans the parent's full width, with a height that wraps its image.
        icon.setLayoutParams(linearLayoutParams3);
    }
}
