/*
 * Starts playback as soon as a MediaPlayer finishes preparing; the activity passed to the
 * constructor is not stored.
 */
package braverix.travel.language.translator;

import android.media.MediaPlayer;

final class OutputAudioPreparedListener implements MediaPlayer.OnPreparedListener{
	OutputAudioPreparedListener(MainActivity activity){	 }
	
	@Override
	public final void onPrepared(MediaPlayer player) {
		player.start();
	}
}
