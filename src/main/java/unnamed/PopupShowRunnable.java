package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class PopupShowRunnable implements Runnable {
	public final int kind;
	public final AppCompatDelegateImpl popupOwner;

	public PopupShowRunnable(AppCompatDelegateImpl delegate, int type) {
		this.kind = type;
		this.popupOwner = delegate;
	}

	@Override
	public final void run() {
		int tmp = this.kind;
		AppCompatDelegateImpl tmp2 = this.popupOwner;

		// Kind 0 rebuilds the panel menus that were flagged; any other kind shows the action mode
		// popup.
		switch (tmp) {
			case 0:
				if ((tmp2.mInvalidatePanelMenuFeatures & 1) != 0) {
					tmp2.doInvalidatePanelMenu(0);
				}

				// 4096 is 1 << 12, the bit an int shift of 1 by 108 sets, because Java uses only
				// the low five bits (108 & 31 = 12).
				if ((tmp2.mInvalidatePanelMenuFeatures & 4096) != 0) {
					tmp2.doInvalidatePanelMenu(108);
				}

				// Both are reset so that the next invalidation request posts this runnable again.
				tmp2.mInvalidatePanelMenuPosted = false;
				tmp2.mInvalidatePanelMenuFeatures = 0;
				return;
			default:
				// 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 | 7).
				tmp2.mActionModePopup.showAtLocation(tmp2.mActionModeView, 55, 0, 0);
				ViewAnimation anim = tmp2.mFadeAnim;
				if (anim != null) {
					// Cancels a fade that is still running so two animations do not drive the same
					// alpha.
					anim.cancel();
				}

				// Fade the action mode view in only once the sub-decor has been laid out.
				if (tmp2.mSubDecorInstalled) {
					View subDecor = tmp2.mSubDecor;
					if (subDecor != null) {
						WeakHashMap viewMap = ViewSupport.viewMap;
						if (subDecor.isLaidOut()) {
							tmp2.mActionModeView.setAlpha(0.0F);
							ViewAnimation fadeIn = ViewSupport.animate(tmp2.mActionModeView);
							fadeIn.alpha(1.0F);
							tmp2.mFadeAnim = fadeIn;
							fadeIn.setListener(new ActionModeFadeListener(0, this));
							return;
						}
					}
				}

				// When there is no laid-out sub-decor, the view is shown at full alpha at once (0
				// is View.VISIBLE).
				tmp2.mActionModeView.setAlpha(1.0F);
				tmp2.mActionModeView.setVisibility(0);
		}
	}
}
