/*
 * Bundles several small factory, media and tab-indicator behaviors into one class. The final
 * variant field chooses what create() and get() return. The other instance methods ignore variant.
 * updateIndicatorBounds relies on the static computeIndicatorRect, which measures each tab for the
 * sliding indicator.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzoa;
import com.google.android.gms.internal.measurement.zzob;
import com.google.android.gms.internal.measurement.zzoh;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpx;
import com.google.android.gms.internal.measurement.zzqi;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TabIndicatorProvider implements Creator, TypedSource, SourceSetter, FetcherFactory, ValueSupplier2 {

    public final int variant;

    public static TabIndicatorProvider instance;

    public TabIndicatorProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Returns the bounds of the tab's content (at least 24dp wide) unless the indicator spans
     * the full tab, in which case the bounds of the whole tab view are returned.
     */
    public static RectF computeIndicatorRect(TabLayout tabLayout, View tabView) {
        // A missing tab gives an all-zero rect, so interpolation still has an edge to start from.
        if (tabView == null) {
            return new RectF();
        }
        if (!tabLayout.M && tabView instanceof TabContentView) {
            TabContentView tab = (TabContentView) tabView;
            int contentWidth = tab.getContentWidth();
            int contentHeight = tab.getContentHeight();
            int minWidth = (int) CursorUtils.dpToPx(tab.getContext(), 24);
            // Narrow content is widened to the minimum about the tab's center. Take a tab spanning
            // x 100–300 and y 0–60, with content 40×30, if dpToPx gives 48: the center is (200,
            // 30), and the result is 176,15 to 224,45.
            int tabWidth = contentWidth < minWidth ? minWidth : contentWidth;
            int tabCenterX = (tab.getLeft() + tab.getRight()) / 2;
            int tabCenterY = (tab.getTop() + tab.getBottom()) / 2;
            int halfWidth = tabWidth / 2;
            // Integer division drops odd pixels: a content height of 31 gives 15 on each side.
            return new RectF(tabCenterX - halfWidth, tabCenterY - contentHeight / 2,
                halfWidth + tabCenterX, tabCenterY + contentHeight / 2);
        }
        // The whole tab's bounds are used otherwise, including a view that isn't a TabContentView.
        return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    }

    @Override
    public Object create() {
        // Variant 6 yields FactoryProduct and 7 yields AlternateFactoryProduct; every other
        // variant builds a new single-thread executor per call, with threads from
        // NamedThreadFactory(3).
        switch (this.variant) {
            case 6:
                return new FactoryProduct();
            case 7:
                return new AlternateFactoryProduct();
            default: {
                ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
                Checks.checkNotNull(service);
                return service;
            }
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object buffer) throws IOException {
        // The buffer must be a ByteBuffer, or the cast throws ClassCastException;
        // ByteBufferMediaSource lets the extractor read from memory rather than a file.
        extractor.setDataSource(new ByteBufferMediaSource((ByteBuffer) buffer));
    }

    @Override
    public void setMetadataSource(MediaMetadataRetriever retriever, Object buffer) {
        retriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) buffer));
    }

    public boolean isSpecialText(CharSequence text) {
        // False for null as well as for any other CharSequence.
        return text instanceof StyledText;
    }

    /**
     * Updates the given {@code indicator}'s horizontal bounds by interpolating between the two given tabs.
     *
     * @param startTab The tab view the indicator starts at.
     * @param endTab The tab view the indicator ends at.
     * @param indicator The indicator to set bounds on.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab,
        float fraction, Drawable indicator) {
        // Both tabs are measured fresh on each call, so the indicator follows tabs whose layout
        // changed.
        RectF startRect = computeIndicatorRect(tabLayout, startTab);
        RectF endRect = computeIndicatorRect(tabLayout, endTab);

        // Edges are truncated to int before interpolation. Only left and right move, while top and
        // bottom are kept from the drawable's current bounds.
        int startLeft = (int) startRect.left;
        int endLeft = (int) endRect.left;
        indicator.setBounds(
            MathUtils.lerp(fraction, startLeft, endLeft),
            indicator.getBounds().top,
            MathUtils.lerp(fraction, (int) startRect.right, (int) endRect.right),
            indicator.getBounds().bottom);
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public Fetcher createFetcher(ConnectedSession session) {
        return new StreamFetcher(session.getLoader(ImageModel.class, InputStream.class));
    }

    @Override
    public Object get() {
        // Variants 12–28 each map to one measurement call, and any other variant falls to
        // zznv.zzbk().
        switch (this.variant) {
            case 12:
                return zznv.zza();
            case 13:
                return zzqi.zza();
            case 14:
                // The (int) cast narrows the call's result before boxing, so variants 14, 21, 26
                // and 27 return an Integer.
                return (int) zzoa.zza();
            case 15:
                return zzoh.zzc();
            case 16:
                return zznp.zza();
            case 17:
                return zzpx.zzh();
            case 18:
                return zzpx.zzd();
            case 19:
                return zzpx.zzb();
            case 20:
                return zzpf.zzk();
            case 21:
                return (int) zznv.zzaw();
            case 22:
                return zzpf.zzf();
            case 23:
                return zzpf.zze();
            case 24:
                return zzob.zzc();
            case 25:
                return zzob.zza();
            case 26:
                return (int) zznv.zzat();
            case 27:
                return (int) zznv.zzaz();
            case 28:
                return zznv.zzbj();
            default:
                return zznv.zzbk();
        }
    }
}
