/*
 * Adapts a MediastreamPlayer to the StreamAdapter interface by reading playhead, duration and
 * video size from the player's msPlayer. The player is held only weakly, so every getter fetches
 * it again and returns 0 once it has been collected.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import android.os.Build;

import de.spring.mobile.StreamAdapter;

import java.lang.ref.WeakReference;

public class MediastreamPlayerAdapter implements StreamAdapter{
    /**
     * A weak reference does not keep the player alive; get() may return null at any later call.
     */
    private WeakReference<MediastreamPlayer> mediastreamPlayerWeakReference;

    public MediastreamPlayerAdapter(MediastreamPlayer mdstrm) {
        // Rejecting null here means a later null from get() can only mean the player was
        // collected.
        if(mdstrm == null){
            throw new NullPointerException("MediastreamPlayer may not be null");
        }

        this.mediastreamPlayerWeakReference = new WeakReference<>(mdstrm);
    }

    @Override
    public StreamAdapter.Meta getMeta(){
        return new StreamAdapter.Meta(){
            @Override
            public String getPlayerName() {
                // A fixed string, not read from the player at runtime.
                return "com.google.android.exoplayer:exoplayer:2.9.6";
            }

            @Override
            public String getPlayerVersion() {
                // This is the Android OS release string, not a player library version.
                return Build.VERSION.RELEASE;
            }

            @Override
            public int getScreenWidth() {
                    MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
                    // This gives the same value as getWidth(). It is 0 until the player has a
                    // video format.
                    return mediastreamPlayer != null && mediastreamPlayer.msPlayer.getVideoFormat() != null ? mediastreamPlayer.msPlayer.getVideoFormat().width : 0;
            }

            @Override
            public int getScreenHeight() {
                MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
                return mediastreamPlayer != null && mediastreamPlayer.msPlayer.getVideoFormat() != null ? mediastreamPlayer.msPlayer.getVideoFormat().height : 0;
            }
        };
    }

    /**
     *
     * @return current stream position of playhead in seconds [int]
     */
    @Override
    public int getPosition() {
            MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
            // The position in milliseconds is divided by 1e3 and cast, which truncates toward
            // zero, so 12345 ms becomes 12.
            return mediastreamPlayer != null ? (int) (mediastreamPlayer.msPlayer.getCurrentPosition()/1e3) : 0;
    }

    /**
     *
     * @return complete stream duration in seconds [int]
     */
    @Override
    public int getDuration() {
            MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
            // Math.max turns a negative duration into 0 before converting, and 90999 ms becomes
            // 90.
            return mediastreamPlayer != null ? (int)(Math.max(0, mediastreamPlayer.msPlayer.getDuration())/1e3) : 0;
    }

    /**
     * getting Width of the content
     * @return width in pixel
     */
    @Override
    public int getWidth() {
        MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
        return mediastreamPlayer != null && mediastreamPlayer.msPlayer.getVideoFormat() != null ? mediastreamPlayer.msPlayer.getVideoFormat().width : 0;
    }

    /**
     * getting Height of the content
     * @return height in pixel
     */
    @Override
    public int getHeight() {
        MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
        return mediastreamPlayer != null && mediastreamPlayer.msPlayer.getVideoFormat() != null ? mediastreamPlayer.msPlayer.getVideoFormat().height : 0;
    }

    @Override
    public boolean isCasting() {
        // Casting is never reported.
        return false;
    }

}
