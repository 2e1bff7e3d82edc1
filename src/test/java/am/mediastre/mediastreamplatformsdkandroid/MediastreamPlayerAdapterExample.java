/*
 * Prepares a 1280x720 video of 125400 ms, moves the playhead to 42999 ms, then prints what
 * MediastreamPlayerAdapter reports for that player.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import com.google.android.exoplayer2.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediastreamPlayerAdapterExample {
    @Test
    public void run() {
        var player = new MediastreamPlayer();
        player.msPlayer.prepare(new Format(1280, 720), 125400);
        player.msPlayer.seekTo(42999);
        var adapter = new MediastreamPlayerAdapter(player);
        var meta = adapter.getMeta();
        // If the adapter truncates to seconds as MediastreamPlayerAdapterTest expects, this prints
        // 42 of 125 s.
        System.out.println(meta.getPlayerName() + " on Android " + meta.getPlayerVersion()
                + ", screen " + meta.getScreenWidth() + "x" + meta.getScreenHeight()
                + ", at " + adapter.getPosition() + " of " + adapter.getDuration() + " s");
    }
}
