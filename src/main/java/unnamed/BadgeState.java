/*
 * Holds badge appearance settings (colors, offsets, margins, padding, size, number limit, content
 * descriptions, locale and visibility) and flattens them into a Parcel. Most settings are boxed,
 * so they may stay null; writeToParcel sends those through writeSerializable, which carries null
 * as well as a value, while the primitive ints go through writeInt.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {
	public int alternativeContentDesc;
	public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelCreator(7);

	public int resourceId;
	public Integer backgroundColor;
	public Integer badgeTextColor;
	public Integer badgeColor;
	public Integer borderColor;
	public Integer badgeVerticalOffset;
	public Integer badgeHorizontalOffset;
	public Integer badgeSize;
	public int alpha;
	public String contentDescription;
	public int maxBadgeNumber;
	public int contentDescriptionRes;
	public CharSequence contentDescriptionText;
	public CharSequence contentDescriptionQuantityStrs;
	public Integer badgeNumber;
	public Integer horizontalPadding;
	public Integer badgeStartMargin;
	public Integer badgeEndMargin;
	public Integer badgeTopMargin;
	public Integer badgeBottomMargin;
	public int badgeWidth;
	public int badgeHeight;
	public Integer badgeHorizontalMargin;
	public Integer badgeVerticalMargin;
	public Integer badgeOrientation;
	public Boolean autoAdjust;
	public Integer badgeAltMargin;
	public Integer badgeVisibilityState;
	public Locale locale;
	public Boolean visible;

	/**
	 * Defaults: maxBadgeNumber, badgeWidth and badgeHeight start at -2, alpha at 255 and visible
	 * at TRUE; the int-argument constructor below skips all of these.
	 */
	public BadgeState() {
		this.maxBadgeNumber = -2;
		this.alpha = 255;
		this.badgeWidth = -2;
		this.badgeHeight = -2;
		this.visible = Boolean.TRUE;
	}

	/**
	 * Returns 0 because nothing written to the parcel is a file descriptor.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * A Parcel is read back strictly in write order, so whatever rebuilds a BadgeState must read
	 * these values in exactly this sequence; adding, removing or reordering a write breaks every
	 * reader.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.resourceId);
		dest.writeSerializable(this.backgroundColor);
		dest.writeSerializable(this.badgeTextColor);
		dest.writeSerializable(this.badgeColor);
		dest.writeSerializable(this.borderColor);
		dest.writeSerializable(this.badgeVerticalOffset);
		dest.writeSerializable(this.badgeHorizontalOffset);
		dest.writeSerializable(this.badgeSize);
		dest.writeInt(this.alpha);
		dest.writeString(this.contentDescription);
		dest.writeInt(this.maxBadgeNumber);
		dest.writeInt(this.badgeWidth);
		dest.writeInt(this.badgeHeight);
		// CharSequences are flattened to plain Strings through toString, so any styling spans are
		// lost; null stays null.
		CharSequence charseq1 = this.contentDescriptionText;
		dest.writeString(charseq1 != null ? charseq1.toString() : null);
		CharSequence charseq2 = this.contentDescriptionQuantityStrs;
		dest.writeString(charseq2 != null ? charseq2.toString() : null);
		dest.writeInt(this.contentDescriptionRes);
		dest.writeSerializable(this.badgeNumber);
		dest.writeSerializable(this.horizontalPadding);
		dest.writeSerializable(this.badgeStartMargin);
		dest.writeSerializable(this.badgeEndMargin);
		dest.writeSerializable(this.badgeTopMargin);
		dest.writeSerializable(this.badgeBottomMargin);
		dest.writeSerializable(this.badgeHorizontalMargin);
		dest.writeSerializable(this.badgeOrientation);
		dest.writeSerializable(this.badgeVerticalMargin);
		dest.writeSerializable(this.badgeAltMargin);
		dest.writeSerializable(this.visible);
		dest.writeSerializable(this.locale);
		dest.writeSerializable(this.autoAdjust);
		dest.writeSerializable(this.badgeVisibilityState);
	}

	// Leaves every field at its Java default.
	public BadgeState(int i) {
	}
}
