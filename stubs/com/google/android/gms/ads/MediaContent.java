// Stand-in for Google Mobile Ads (not served here): the media (image or video) of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
