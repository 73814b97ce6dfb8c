// Stand-in for AndroidX RecyclerView: a vertical list of item views whose queued updates are animated.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DefaultItemAnimator;
import unnamed.ItemAnimator;
import unnamed.RecyclerAnimationRunnable;
import unnamed.ViewHolder;

public class RecyclerView extends LinearLayout {
	public boolean mFirstLayoutComplete;
	public boolean mIsAttached;
	public boolean mLayoutSuppressed;
	public boolean mLayoutWasDefered;
	public boolean mPostedAnimatorRunner;
	public ItemAnimator mItemAnimator;
	/** Each update is {old view, new view}: an addition has no old view, a removal no new one. */
	private final ArrayList pendingUpdates = new ArrayList();

	public RecyclerView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setItemAnimator(ItemAnimator animator) {
		mItemAnimator = animator;
		animator.mRecyclerView = this;
	}

	public void addItem(View view) {
		queueUpdate(null, view);
	}

	public void removeItem(View view) {
		queueUpdate(view, null);
	}

	public void changeItem(View oldView, View newView) {
		queueUpdate(oldView, newView);
	}

	private void queueUpdate(View oldView, View newView) {
		pendingUpdates.add(new View[] {oldView, newView});
		if (mIsAttached && mFirstLayoutComplete) {
			postOnAnimation(new RecyclerAnimationRunnable(this, 0));
		} else {
			requestLayout();
		}
	}

	public void suppressLayout(boolean suppress) {
		mLayoutSuppressed = suppress;
		if (!suppress && mLayoutWasDefered) {
			mLayoutWasDefered = false;
			requestLayout();
		}
	}

	public void consumePendingUpdateOperations() {
		if (pendingUpdates.isEmpty()) {
			return;
		}
		DefaultItemAnimator animator = (DefaultItemAnimator) mItemAnimator;
		HashMap oldTops = new HashMap();
		for (int i = 0; i < getChildCount(); i++) {
			oldTops.put(getChildAt(i), getChildAt(i).getTop());
		}
		for (Object item : pendingUpdates) {
			View oldView = ((View[]) item)[0];
			View newView = ((View[]) item)[1];
			int index = oldView == null ? getChildCount() : indexOfChild(oldView);
			if (oldView != null) {
				// It leaves the layout and is drawn over the list until its animation ends.
				removeView(oldView);
				oldTops.remove(oldView);
				getOverlay().add(oldView);
			}
			if (newView != null) {
				addView(newView, index);
			}
			if (oldView == null) {
				animator.animateAdd(new ViewHolder(newView));
			} else if (newView == null) {
				animator.animateRemove(new ViewHolder(oldView));
			} else {
				animator.animateChange(new ViewHolder(oldView), new ViewHolder(newView));
			}
		}
		pendingUpdates.clear();
		measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
		layout(getLeft(), getTop(), getRight(), getBottom());
		for (Object child : oldTops.keySet()) {
			int fromY = (Integer) oldTops.get(child);
			int toY = ((View) child).getTop();
			if (fromY != toY) {
				animator.animateMove(new ViewHolder((View) child), fromY, toY);
			}
		}
		if (!mPostedAnimatorRunner) {
			mPostedAnimatorRunner = true;
			postOnAnimation(new RecyclerAnimationRunnable(this, 1));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (!mLayoutSuppressed) {
			consumePendingUpdateOperations();
		}
		super.onLayout(changed, left, top, right, bottom);
		mFirstLayoutComplete = true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mIsAttached = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mIsAttached = false;
	}
}
