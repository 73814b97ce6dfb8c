package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher intent resolves to BaseActivity, which sets its parts going. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsBaseActivityWithItsParts() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(BaseActivity.class.getName(), launch.getComponent().getClassName());
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.billing.billingClient.isReady());
		assertTrue(activity.delegate.mSubDecorInstalled);
		assertEquals(activity.list, ((android.view.ViewGroup) activity.delegate.mSubDecor).getChildAt(0));
		assertTrue(activity.list.mIsAttached);
	}
}
