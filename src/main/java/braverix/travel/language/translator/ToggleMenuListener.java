/*
 * Switches MainActivity's menu panel between shown and hidden on each click, using menuOpen as the
 * state: 0 means hidden and 1 means visible.
 */
package braverix.travel.language.translator;

import android.view.View;

final class ToggleMenuListener implements View.OnClickListener {
	private MainActivity activity;
	
	ToggleMenuListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (activity.menuOpen == 0) {
			activity.menuPanel.setVisibility(View.VISIBLE);
			activity.menuOpen = 1;
		} else {
			activity.menuPanel.setVisibility(View.GONE);
			activity.menuOpen = 0;
		}
	}
}
