// Stand-in for DefaultItemAnimator's listener of a leaving view's fade.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimationListener extends AnimatorListenerAdapter {
	public final DefaultItemAnimator animator;
	public final ViewHolder holder;
	public final ViewPropertyAnimator animation;
	public final View view;

	public RemoveAnimationListener(DefaultItemAnimator animator, ViewHolder holder, ViewPropertyAnimator animation, View view) {
		this.animator = animator;
		this.holder = holder;
		this.animation = animation;
		this.view = view;
	}

	/**
	 * Unlike DefaultItemAnimator, this skips dispatchFinishedWhenDone, so no all-done callback
	 * follows.
	 */
	@Override
	public void onAnimationEnd(Animator ended) {
		animation.setListener(null);
		view.setAlpha(1.0F);
		animator.mRemoveAnimations.remove(holder);
		animator.dispatchAnimationFinished(view);
	}
}
