/*
 * Builds a single fade-in animation for a view: a 300 ms linear alpha animation from a
 * configurable start value up to fully opaque. Callers get it through the array-returning provider
 * contract, so its result can be combined with the arrays from other providers.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FadeInAnimator implements AnimatorProvider {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final float startAlpha;

   public FadeInAnimator(float startAlpha) {
      this.startAlpha = startAlpha;
   }

   // Default-argument constructor: bit 0 of the mask selects the default start alpha of 0
   public FadeInAnimator(float startAlpha, int mask, DefaultConstructorMarker marker) {
      // Example: a mask of 1 ignores the passed value and fades from 0, while a mask of 0 keeps
      // the passed value.
      this((mask & 1) != 0 ? 0.0F : startAlpha);
   }

   @Override
   public Animator[] createAnimators(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each call builds a fresh animator, so the returned arrays are never shared between views.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0F});
      Intrinsics.checkNotNullExpressionValue(animator, "animator");
      animator.setDuration(300L);
      animator.setInterpolator(new LinearInterpolator());
      return new Animator[]{animator};
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
