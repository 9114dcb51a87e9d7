/*
 * Hides MainActivity's menu panel on click and sets menuOpen to 0, the closed state that
 * ToggleMenuListener checks.
 */
package braverix.travel.language.translator;

import android.view.View;

final class HideViewListener implements View.OnClickListener {
	private MainActivity activity;
	
	HideViewListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.menuPanel.setVisibility(View.GONE);
		activity.menuOpen = 0;
	}
}
