/*
 * Runs one of two deferred actions on an AppCompat delegate, chosen by kind. 0 rebuilds the panel
 * menus flagged in the pending feature mask, then clears the mask and its posted flag. Any other
 * value shows the action-mode popup across the top of the window and fades its view in when the
 * sub-decor is ready.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

public final class PopupShowRunnable implements Runnable {
	public final int kind;
	public final AppCompatDelegateImpl popupOwner;

	public PopupShowRunnable(AppCompatDelegateImpl delegate, int type) {
		this.kind = type;
		this.popupOwner = delegate;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				// Bit 1 triggers the options panel and bit 4096 triggers feature 108; resetting
				// the mask to 0 afterwards keeps a later run from repeating them.
				if ((popupOwner.mInvalidatePanelMenuFeatures & 1) != 0) {
					popupOwner.doInvalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
				}

				if ((popupOwner.mInvalidatePanelMenuFeatures & 4096) != 0) {
					popupOwner.doInvalidatePanelMenu(108);
				}

				popupOwner.mInvalidatePanelMenuPosted = false;
				popupOwner.mInvalidatePanelMenuFeatures = 0;
				return;
			default:
				popupOwner.mActionModePopup.showAtLocation(popupOwner.mActionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
				// Any running fade is cancelled first so that only one animation drives the view's
				// alpha.
				ViewAnimation anim = popupOwner.mFadeAnim;
				if (anim != null) {
					anim.cancel();
				}

				// Fade the action mode view in only once the sub-decor has been laid out.
				if (popupOwner.mSubDecorInstalled) {
					View subDecor = popupOwner.mSubDecor;
					if (subDecor != null) {
						if (subDecor.isLaidOut()) {
							popupOwner.mActionModeView.setAlpha(0.0F);
							ViewAnimation fadeIn = ViewSupport.animate(popupOwner.mActionModeView);
							fadeIn.alpha(1.0F);
							popupOwner.mFadeAnim = fadeIn;
							// The listener takes over the remaining work once the fade ends, so
							// this path returns without setting visibility.
							fadeIn.setListener(new ActionModeFadeListener(0, this));
							return;
						}
					}
				}

				// When there is no laid-out sub-decor, the view is shown at full alpha at once.
				popupOwner.mActionModeView.setAlpha(1.0F);
				popupOwner.mActionModeView.setVisibility(View.VISIBLE);
		}
	}
}
