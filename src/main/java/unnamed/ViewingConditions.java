/*
 * Holds the parameters of a CAM16-style colour appearance model for one viewing environment. The
 * constructor only stores its arguments. The static block builds DEFAULT once from ColorMath's
 * white point, RGB matrix and background luminance, using surroundFactor 0.69 and discountFactor
 * 1.0.
 */
package unnamed;

public final class ViewingConditions
{
	public static final ViewingConditions DEFAULT;
	
	public final float nonlinearity;
	public final float surroundFactor;
	public final float achromaticResponse;
	public final float brightnessInduction;
	public final float chromaticInduction;
	public final float fourthRootLuminance;
	public final float backgroundRatio;
	public final float discountFactor;
	public final float[] rgbFactors;
	public final float adaptingLuminance;

	public ViewingConditions(float backgroundRatio,float achromaticResponse,float brightnessInduction,float chromaticInduction,float surroundFactor,float discountFactor,float[] rgbFactors,float adaptingLuminance,float fourthRootLuminance,float nonlinearity)
	{
		super();
		this.backgroundRatio = backgroundRatio;
		this.achromaticResponse = achromaticResponse;
		this.brightnessInduction = brightnessInduction;
		this.chromaticInduction = chromaticInduction;
		this.surroundFactor = surroundFactor;
		this.discountFactor = discountFactor;
		this.rgbFactors = rgbFactors;
		this.adaptingLuminance = adaptingLuminance;
		this.fourthRootLuminance = fourthRootLuminance;
		this.nonlinearity = nonlinearity;
	}

	static
	{
		final float[] standardWhitePoint = ColorMath.whitePoint;
		// 63.66197723675813 is 200/π, so this is (200/π)·Y/100 for the background luminance Y.
		final float average = (float)((ColorMath.backgroundLuminance() * 63.66197723675813) / 100.0);
		final float[][] matrixB = ColorMath.rgbMatrix;
		// n7, n10 and n13 are the rows of rgbMatrix applied to the white point, giving the white's
		// three channel responses.
		final float n = standardWhitePoint[0];
		final float n2 = matrixB[0][0];
		final float n3 = 0.0f + n * n2;
		final float n4 = standardWhitePoint[1];
		final float n5 = n3 + n4 * matrixB[0][1];
		final float n6 = standardWhitePoint[2];
		final float n7 = n5 + n6 * matrixB[0][2];
		final float n8 = n * matrixB[1][0];
		final float n9 = n8 + n4 * matrixB[1][1];
		final float n10 = n9 + n6 * matrixB[1][2];
		final float n11 = n * matrixB[2][0];
		final float n12 = n11 + n4 * matrixB[2][1];
		final float n13 = n12 + n6 * matrixB[2][2];
		// Degree of adaptation, clamped to [0,1]; with average 0 it is 1 − 0.2778·e^(−42/92) ≈
		// 0.82.
		final float n23 = (1.0f - 0.2777778f * (float)Math.exp((-average - 42.0f) / 92.0f)) * 1.0f;
		float n25 = n23;
		if ((double)n23 > 1.0)
		{
			n25 = 1.0f;
		}
		else if ((double)n25 < 0.0)
		{
			n25 = 0.0f;
		}
		final float n29 = 100.0f / n10;
		final float n30 = 100.0f / n13;
		// Each factor blends 100/white response with 1 by that degree, so a white response of 100
		// gives 1 whatever the degree.
		final float[] rgbFactors = { 100.0f / n7 * n25 + 1.0f - n25, n29 * n25 + 1.0f - n25, n30 * n25 + 1.0f - n25 };
		final float n31 = 1.0f / (5.0f * average + 1.0f);
		final float n32 = n31 * n31 * n31 * n31;
		final float n33 = 1.0f - n32;
		// With k = 1/(5·average+1) this is k⁴·average + 0.1(1−k⁴)²·∛(5·average); average 0 gives k
		// = 1 and a result of 0.
		final float adaptingLuminance = average * n32 + 0.1f * n33 * n33 * (float)Math.cbrt(average * 5.0);
		final float grayLuminance = ColorMath.backgroundLuminance();
		final float n62 = grayLuminance / standardWhitePoint[1];
		final float sqrt = (float)Math.sqrt(n62);
		// For example, a ratio n62 of 0.2 gives 0.725/0.2^0.2 ≈ 1.0003 here, and 1.48 + √0.2 ≈
		// 1.927 as the last constructor argument.
		final float n63 = 0.725f / (float)Math.pow(n62,0.2);
		final float n64 = n63;
		final float n65 = (float)Math.pow(adaptingLuminance * rgbFactors[2] * n13 / 100.0,0.42);
		final float[] array2 = { (float)Math.pow(adaptingLuminance * rgbFactors[0] * n7 / 100.0,0.42),(float)Math.pow(adaptingLuminance * rgbFactors[1] * n10 / 100.0,0.42),n65 };
		final float n66 = array2[0];
		final float n67 = array2[1];
		final float n68 = 400.0f * n65;
		final float n69 = array2[2];
		// Each channel is compressed as 400x/(x+27.13), and the red term is then doubled so the
		// sum below is 2R + G + 0.05B before scaling by n64.
		float[] array3 = { n66 * 400.0f / (27.13f + n66),n67 * 400.0f / (n67 + 27.13f),n68 / (n69 + 27.13f) };
		array3[0] *= 2.0f;
		DEFAULT = new ViewingConditions(n62,(array3[0] + array3[1] + array3[2] * 0.05f) * n64,n64,n64,0.69f,1.0f,rgbFactors,adaptingLuminance,(float)Math.pow(adaptingLuminance, 0.25),sqrt + 1.48f);
	}
}
