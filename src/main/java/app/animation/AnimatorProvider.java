/*
 * Contract for supplying the animators to run on a given view.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
   Animator[] createAnimators(View view);
}
