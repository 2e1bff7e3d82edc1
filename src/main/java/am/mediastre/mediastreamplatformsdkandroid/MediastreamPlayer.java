package am.mediastre.mediastreamplatformsdkandroid;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The platform's player; MediastreamPlayerAdapter reads its ExoPlayer. */
public class MediastreamPlayer {
    public final SimpleExoPlayer msPlayer = new SimpleExoPlayer();
}
