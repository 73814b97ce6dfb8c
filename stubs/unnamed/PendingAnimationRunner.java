// Stand-in for DefaultItemAnimator's batch runner: kind 0 moves, 1 changes, 2 additions.
package unnamed;

import java.util.ArrayList;

public final class PendingAnimationRunner implements Runnable {
	public final DefaultItemAnimator animator;
	public final ArrayList batch;
	public final int kind;

	public PendingAnimationRunner(DefaultItemAnimator animator, ArrayList batch, int kind) {
		this.animator = animator;
		this.batch = batch;
		this.kind = kind;
	}

	@Override
	public void run() {
		for (Object item : batch) {
			if (kind == 0) {
				animator.animateMoveImpl((MoveInfo) item);
			} else if (kind == 1) {
				animator.animateChangeImpl((ChangeInfo) item);
			} else {
				animator.animateAddImpl((ViewHolder) item);
			}
		}
		(kind == 0 ? animator.mMovesList : kind == 1 ? animator.mChangesList : animator.mAdditionsList).remove(batch);
		batch.clear();
	}
}
