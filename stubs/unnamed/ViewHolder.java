// Stand-in for RecyclerView's ViewHolder.
package unnamed;

import android.view.View;

public final class ViewHolder {
	public final View itemView;

	public ViewHolder(View itemView) {
		this.itemView = itemView;
	}
}
