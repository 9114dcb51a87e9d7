package braverix.travel.language.translator;

import android.media.MediaPlayer;

/**
 * Same behaviour as SoundPreparedListener: playback starts the moment preparation completes.
 */
final class AltSoundPreparedListener implements MediaPlayer.OnPreparedListener{
	AltSoundPreparedListener(MainActivity activity){	}
	
	@Override
	public final void onPrepared(MediaPlayer player) {
		player.start();
	}
}
