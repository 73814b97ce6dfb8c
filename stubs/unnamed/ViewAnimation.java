// Stand-in for AppCompat's ViewPropertyAnimatorCompat over the view's own animator.
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimation {
	public final View view;

	public ViewAnimation(View view) {
		this.view = view;
	}

	/**
	 * Unlike ViewPropertyAnimatorCompat, returns void, so no chaining.
	 */
	public void alpha(float value) {
		view.animate().alpha(value);
	}

	public void cancel() {
		view.animate().cancel();
	}

	public void setListener(Animator.AnimatorListener listener) {
		view.animate().setListener(listener);
	}
}
