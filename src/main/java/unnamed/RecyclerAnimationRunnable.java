/*
 * Runs one of two deferred RecyclerView tasks, chosen by kind. 0 applies pending adapter updates
 * once layout allows and returns early. Any other value starts the DefaultItemAnimator's pending
 * animations in stages: removals first, then moves and changes after them, then additions last.
 * That path ends by clearing mPostedAnimatorRunner.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecyclerAnimationRunnable implements Runnable {
	public final int kind;
	public final RecyclerView recyclerView;

	public RecyclerAnimationRunnable(RecyclerView recyclerView, int type) {
		this.kind = type;
		this.recyclerView = recyclerView;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				// Runs only after the first layout and when no layout is already requested. A
				// detached view requests a layout instead. While layout is suppressed, the update is
				// deferred by setting mLayoutWasDefered.
				if (recyclerView.mFirstLayoutComplete && !recyclerView.isLayoutRequested()) {
					if (!recyclerView.mIsAttached) {
						recyclerView.requestLayout();
					} else if (recyclerView.mLayoutSuppressed) {
						recyclerView.mLayoutWasDefered = true;
					} else {
						recyclerView.consumePendingUpdateOperations();
					}
				}
				return;

			default:
				ItemAnimator mItemAnimator = recyclerView.mItemAnimator;
				if (mItemAnimator != null) {
					// The pending lists and durations are read from this DefaultItemAnimator, and
					// whether each list was empty is recorded before any list is cleared.
					DefaultItemAnimator defaultAnimator = (DefaultItemAnimator) mItemAnimator;
					long duration = defaultAnimator.mRemoveDuration;
					ArrayList pendingRemovals = defaultAnimator.mPendingRemovals;
					boolean removalsEmpty = pendingRemovals.isEmpty();
					ArrayList pendingMoves = defaultAnimator.mPendingMoves;
					boolean movesEmpty = pendingMoves.isEmpty();
					ArrayList pendingChanges = defaultAnimator.mPendingChanges;
					boolean changesEmpty = pendingChanges.isEmpty();
					ArrayList pendingAdditions = defaultAnimator.mPendingAdditions;
					boolean additionsEmpty = pendingAdditions.isEmpty();
					// Nothing is started when all four pending lists are empty.
					if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {

						// Removals run first; moves, changes and additions wait for them.
						Iterator removalIterator = pendingRemovals.iterator();

						while (removalIterator.hasNext()) {
							ViewHolder holder = (ViewHolder) removalIterator.next();
							View itemView = holder.itemView;
							ViewPropertyAnimator animation = itemView.animate();
							// Each removal is tracked in mRemoveAnimations and fades to alpha 0
							// over the remove duration; its listener handles the end.
							defaultAnimator.mRemoveAnimations.add(holder);
							animation.setDuration(duration).alpha(0.0F).setListener(new RemoveAnimationListener(defaultAnimator, holder, animation, itemView)).start();
						}

						pendingRemovals.clear();
						ArrayList batch;
						PendingAnimationRunner runner;
						if (!movesEmpty) {
							batch = new ArrayList<>();
							batch.addAll(pendingMoves);
							// Moves are copied into a batch kept in mMovesList before the pending
							// list is cleared, so moves queued later form a new batch.
							defaultAnimator.mMovesList.add(batch);
							pendingMoves.clear();

							runner = new PendingAnimationRunner(defaultAnimator, batch, 0);
							// When removals are running, the batch is posted on the first moved
							// view after the remove duration; otherwise it runs at once.
							if (!removalsEmpty) {
								View view = ((MoveInfo) batch.get(0)).holder.itemView;
								view.postOnAnimationDelayed(runner, duration);
							} else {
								runner.run();
							}
						}

						if (!changesEmpty) {
							batch = new ArrayList<>();
							batch.addAll(pendingChanges);
							defaultAnimator.mChangesList.add(batch);
							pendingChanges.clear();
							// Changes follow the same rule with runner type 1, posting on the
							// first change's old holder view.
							runner = new PendingAnimationRunner(defaultAnimator, batch, 1);
							if (!removalsEmpty) {
								View view = ((ChangeInfo) batch.get(0)).oldHolder.itemView;
								view.postOnAnimationDelayed(runner, duration);
							} else {
								runner.run();
							}
						}

						if (!additionsEmpty) {
							batch = new ArrayList<>();
							batch.addAll(pendingAdditions);
							defaultAnimator.mAdditionsList.add(batch);
							pendingAdditions.clear();
							runner = new PendingAnimationRunner(defaultAnimator, batch, 2);
							// Additions start at once only when nothing else was pending.
							if (removalsEmpty && movesEmpty && changesEmpty) {
								runner.run();
							} else {
								long removeDuration = removalsEmpty ? 0L : duration;
								long moveDuration = movesEmpty ? 0L : defaultAnimator.mMoveDuration;
								long changeDuration = changesEmpty ? 0L : defaultAnimator.mChangeDuration;
								// Additions wait for removals plus the longer of moves and
								// changes. With remove 120, move 250 and change 200 ms all
								// pending, the delay is 120 + 250 = 370 ms. With only changes
								// pending it is 0 + 200 = 200 ms.
								long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
								View view = ((ViewHolder) batch.get(0)).itemView;
								view.postOnAnimationDelayed(runner, totalDelay);
							}
						}
					}
				}
				break;
		}
		// Only the animation path reaches this, because case 0 returns early.
		recyclerView.mPostedAnimatorRunner = false;
	}
}
