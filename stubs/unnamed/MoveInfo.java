// Stand-in for DefaultItemAnimator's pending move.
package unnamed;

/**
 * Keeps only vertical positions, unlike DefaultItemAnimator's MoveInfo, which also keeps
 * horizontal ones.
 */
public final class MoveInfo {
	public final ViewHolder holder;
	public final int fromY;
	public final int toY;

	public MoveInfo(ViewHolder holder, int fromY, int toY) {
		this.holder = holder;
		this.fromY = fromY;
		this.toY = toY;
	}
}
