// Stand-in for RecyclerView's DefaultItemAnimator: queues item animations and starts them in batches.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public class DefaultItemAnimator extends ItemAnimator {
	public final ArrayList mPendingRemovals = new ArrayList();
	public final ArrayList mPendingAdditions = new ArrayList();
	public final ArrayList mPendingMoves = new ArrayList();
	public final ArrayList mPendingChanges = new ArrayList();
	public final ArrayList mMovesList = new ArrayList();
	public final ArrayList mChangesList = new ArrayList();
	public final ArrayList mAdditionsList = new ArrayList();
	public final ArrayList mRemoveAnimations = new ArrayList();

	public void animateAdd(ViewHolder holder) {
		holder.itemView.setAlpha(0.0F);
		mPendingAdditions.add(holder);
	}

	public void animateRemove(ViewHolder holder) {
		mPendingRemovals.add(holder);
	}

	/** The view is set back to where it was, then moves to its new place. */
	public void animateMove(ViewHolder holder, int fromY, int toY) {
		holder.itemView.setTranslationY(fromY - toY);
		mPendingMoves.add(new MoveInfo(holder, fromY, toY));
	}

	public void animateChange(ViewHolder oldHolder, ViewHolder newHolder) {
		newHolder.itemView.setAlpha(0.0F);
		mPendingChanges.add(new ChangeInfo(oldHolder, newHolder));
	}

	public void animateMoveImpl(MoveInfo move) {
		move.holder.itemView.animate().translationY(0.0F).setDuration(mMoveDuration).start();
	}

	public void animateAddImpl(ViewHolder holder) {
		holder.itemView.animate().alpha(1.0F).setDuration(mAddDuration).start();
	}

	/** The old view fades out and is dropped; the new one fades in. */
	public void animateChangeImpl(ChangeInfo change) {
		View oldView = change.oldHolder.itemView;
		ViewPropertyAnimator fadeOut = oldView.animate();
		fadeOut.setDuration(mChangeDuration).alpha(0.0F).setListener(new RemoveAnimationListener(this, change.oldHolder, fadeOut, oldView)).start();
		change.newHolder.itemView.animate().alpha(1.0F).setDuration(mChangeDuration).start();
	}
}
