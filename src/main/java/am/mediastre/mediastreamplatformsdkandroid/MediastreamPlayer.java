/*
 * Wraps one SimpleExoPlayer, exposed as the final public field msPlayer.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class MediastreamPlayer {
    public final SimpleExoPlayer msPlayer = new SimpleExoPlayer();
}
