// Stand-in for DefaultItemAnimator's pending change.
package unnamed;

public final class ChangeInfo {
	public final ViewHolder oldHolder;
	public final ViewHolder newHolder;

	public ChangeInfo(ViewHolder oldHolder, ViewHolder newHolder) {
		this.oldHolder = oldHolder;
		this.newHolder = newHolder;
	}
}
