/*
 * Starts the favourites activity when clicked, using an explicit intent created on MainActivity's
 * application context and launched through MainActivity itself.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class OpenFavouritesListener implements View.OnClickListener {
	private MainActivity activity;
	
	OpenFavouritesListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent favouriteIntent = new Intent(
				activity.getApplicationContext(), favourites.class);
		activity.startActivity(favouriteIntent);
	}
}
