package braverix.travel.language.translator;

import android.media.MediaPlayer;

/**
 * Same behaviour as OutputAudioPreparedListener: playback starts the moment preparation completes.
 */
final class InputAudioPreparedListener implements MediaPlayer.OnPreparedListener{
	InputAudioPreparedListener(MainActivity activity){	}
	
	@Override
	public final void onPrepared(MediaPlayer player) {
		player.start();
	}
}
