package braverix.travel.language.translator;

import android.view.View;

final class ModeLongClickListener implements View.OnLongClickListener {
	private MainActivity activity;

	ModeLongClickListener(MainActivity site) {
		this.activity = site;
	}

	@Override
	public final boolean onLongClick(View paramView) {
		this.activity.languageIndex = 1;
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
