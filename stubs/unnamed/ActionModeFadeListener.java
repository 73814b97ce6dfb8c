// Stand-in for AppCompat's action-mode fade listener; kind 0 fades the action-mode view in.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ActionModeFadeListener extends AnimatorListenerAdapter {
	public final int kind;
	public final PopupShowRunnable runnable;

	public ActionModeFadeListener(int kind, PopupShowRunnable runnable) {
		this.kind = kind;
		this.runnable = runnable;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		runnable.popupOwner.mActionModeView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		AppCompatDelegateImpl owner = runnable.popupOwner;
		owner.mActionModeView.setAlpha(1.0F);
		owner.mFadeAnim.setListener(null);
		owner.mFadeAnim = null;
	}
}
