/*
 * Animates between two packed ARGB integers for Android's animation framework. Each colour channel
 * is scaled to 0..1 and raised to the power 2.2, then combined with TextUtils2.lerp at the given
 * fraction. The result is raised to 1/2.2 and packed back into an int. Alpha skips both power
 * steps. The evaluator holds no state, so the single shared INSTANCE can serve every animation.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaColorEvaluator implements TypeEvaluator {
   public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      int startInt = (Integer)startValue;
      float startA = (startInt >> 24 & 255) / 255.0F;
      float startR = (startInt >> 16 & 255) / 255.0F;
      // Raising to 2.2 moves the channel from gamma-encoded to roughly linear intensity, so the
      // blend happens in linear light rather than on the encoded bytes.
      startR = (float)Math.pow((double)startR, 2.2D);
      float startG = (startInt >> 8 & 255) / 255.0F;
      startG = (float)Math.pow((double)startG, 2.2D);
      float startB = (startInt & 255) / 255.0F;
      startB = (float)Math.pow((double)startB, 2.2D);
      int endInt = (Integer)endValue;
      float endA = (endInt >> 24 & 255) / 255.0F;
      float endR = (endInt >> 16 & 255) / 255.0F;
      endR = (float)Math.pow((double)endR, 2.2D);
      float endG = (endInt >> 8 & 255) / 255.0F;
      endG = (float)Math.pow((double)endG, 2.2D);
      float endB = (endInt & 255) / 255.0F;
      endB = (float)Math.pow((double)endB, 2.2D);
      // Alpha gets no gamma step: it is combined directly, scaled back to 0..255, rounded and
      // shifted into the top byte.
      float alpha = TextUtils2.lerp(endA, startA, fraction, startA) * 255.0F;
      int result = Math.round(alpha) << 24;
      float red = TextUtils2.lerp(endR, startR, fraction, startR);
      // 0.4545... is 1/2.2, which undoes the earlier power so the channel is gamma-encoded again
      // before packing.
      red = (float)Math.pow((double)red, 0.45454545454545453D);
      result |= Math.round(red * 255.0F) << 16;
      float green = TextUtils2.lerp(endG, startG, fraction, startG);
      green = (float)Math.pow((double)green, 0.45454545454545453D);
      result |= Math.round(green * 255.0F) << 8;
      float blue = TextUtils2.lerp(endB, startB, fraction, startB);
      blue = (float)Math.pow((double)blue, 0.45454545454545453D);
      // The int result is autoboxed to Integer, because evaluate returns Object.
      return result | Math.round(blue * 255.0F);
   }
}
