package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The AppCompat delegate's and the RecyclerView's posted jobs, run from BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	AppCompatDelegateImpl delegate = activity.delegate;
	RecyclerView list = activity.list;
	DefaultItemAnimator animator = (DefaultItemAnimator) list.mItemAnimator;

	/** Steps the clock a millisecond at a time, so that each frame runs when due. */
	static void idle(int millis) {
		for (int i = 0; i < millis; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		}
	}

	View item() {
		TextView view = new TextView(activity);
		view.setText("item");
		return view;
	}

	View[] items(int count) {
		View[] views = new View[count];
		for (int i = 0; i < count; i++) {
			list.addItem(views[i] = item());
		}
		idle(1000);
		return views;
	}

	@Test
	public void flaggedPanelMenusAreRebuiltOnce() {
		delegate.invalidatePanelMenu(108);
		idle(100);
		assertNotNull(delegate.menu);
		delegate.invalidatePanelMenu(0);
		delegate.invalidatePanelMenu(108);
		assertEquals(4097, delegate.mInvalidatePanelMenuFeatures);
		idle(100);
		assertEquals(0, delegate.mInvalidatePanelMenuFeatures);
		assertFalse(delegate.mInvalidatePanelMenuPosted);
		Object built = delegate.menu;
		activity.invalidateOptionsMenu();
		assertTrue(delegate.mInvalidatePanelMenuPosted);
		idle(100);
		assertNotSame(built, delegate.menu);
	}

	@Test
	public void actionModeBarIsShownAtTheTopAndFadedIn() {
		View bar = item();
		bar.setVisibility(View.INVISIBLE);
		delegate.startActionMode(bar);
		idle(1000);
		assertTrue(delegate.mActionModePopup.isShowing());
		assertEquals(55, ((WindowManager.LayoutParams) bar.getRootView().getLayoutParams()).gravity);
		assertTrue(ViewSupport.viewMap.containsKey(bar));
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(1.0F, bar.getAlpha(), 0);
		assertNull(delegate.mFadeAnim);

		View shownAtOnce = item();
		shownAtOnce.setAlpha(0.0F);
		delegate.mSubDecorInstalled = false;
		delegate.startActionMode(shownAtOnce);
		idle(1);
		assertFalse(ViewSupport.viewMap.containsKey(shownAtOnce));
		assertEquals(1.0F, shownAtOnce.getAlpha(), 0);
	}

	@Test
	public void updatesApplyWhenAttachedLaidOutAndNotSuppressed() {
		View added = item();
		list.addItem(added);
		assertNull(added.getParent());
		idle(1);
		assertEquals(list, added.getParent());

		list.suppressLayout(true);
		list.addItem(added = item());
		idle(1000);
		assertNull(added.getParent());
		assertTrue(list.mLayoutWasDefered);
		list.suppressLayout(false);
		idle(1000);
		assertEquals(list, added.getParent());

		list.addItem(added = item());
		((ViewGroup) delegate.mSubDecor).removeView(list);
		idle(1000);
		assertTrue(list.isLayoutRequested());
		assertNull(added.getParent());
	}

	@Test
	public void removalsRunFirstThenMovesAndChangesThenAdditions() {
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
		View[] views = items(3);
		View removed = views[2];
		list.removeItem(removed);
		list.addItem(views[2] = item());
		idle(10);
		assertTrue(removed.getAlpha() < 1);
		assertEquals(0, views[2].getAlpha(), 0);
		idle(100);
		assertEquals(1, animator.mAdditionsList.size());
		idle(20);
		assertTrue(animator.mAdditionsList.isEmpty());

		list.removeItem(views[0]);
		list.addItem(item());
		idle(10);
		assertEquals(1, animator.mRemoveAnimations.size());
		idle(100);
		assertEquals(1, animator.mMovesList.size());
		idle(20);
		assertTrue(animator.mMovesList.isEmpty());
		idle(230);
		assertEquals(1, animator.mAdditionsList.size());
		idle(20);
		assertTrue(animator.mAdditionsList.isEmpty());
		idle(1000);
		assertNull(views[0].getParent());
		assertEquals(0, views[1].getTranslationY(), 0);
		assertEquals(1.0F, list.getChildAt(2).getAlpha(), 0);

		View replacement = item();
		list.changeItem(views[1], replacement);
		idle(1000);
		assertNull(views[1].getParent());
		assertEquals(replacement, list.getChildAt(0));
		assertEquals(1.0F, replacement.getAlpha(), 0);
	}
}
