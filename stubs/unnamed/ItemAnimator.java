// Stand-in for RecyclerView's ItemAnimator: the durations, and the hand-back of views whose leaving animation ended.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimator {
	public long mAddDuration = 120;
	public long mRemoveDuration = 120;
	public long mMoveDuration = 250;
	public long mChangeDuration = 250;
	public RecyclerView mRecyclerView;

	public void dispatchAnimationFinished(View view) {
		mRecyclerView.getOverlay().remove(view);
	}
}
