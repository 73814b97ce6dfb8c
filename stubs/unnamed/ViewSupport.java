// Stand-in for AppCompat's ViewCompat: one animation per view.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
	public static final WeakHashMap viewMap = new WeakHashMap();

	public static ViewAnimation animate(View view) {
		ViewAnimation animation = (ViewAnimation) viewMap.get(view);
		if (animation == null) {
			animation = new ViewAnimation(view);
			viewMap.put(view, animation);
		}
		return animation;
	}
}
