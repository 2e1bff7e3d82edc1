/*
 * Tests MediastreamPlayerAdapter over a stub player with a 640x360 video that is 125999 ms long
 * and has its playhead at 2999 ms. JUnit builds a new instance for each test, so the last test can
 * change the player without affecting the others.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import static org.junit.Assert.*;

import android.os.Build;

import com.google.android.exoplayer2.Format;

import de.spring.mobile.StreamAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediastreamPlayerAdapterTest {
    private final MediastreamPlayer player = new MediastreamPlayer();
    private final StreamAdapter adapter = adapter(player);

    private static StreamAdapter adapter(MediastreamPlayer player) {
        player.msPlayer.prepare(new Format(640, 360), 125999);
        player.msPlayer.seekTo(2999);
        return new MediastreamPlayerAdapter(player);
    }

    @Test
    public void refusesNullPlayer() {
        Exception e = assertThrows(NullPointerException.class, () -> new MediastreamPlayerAdapter(null));
        assertEquals("MediastreamPlayer may not be null", e.getMessage());
    }

    @Test
    public void metaGivesNameReleaseAndVideoSize() {
        StreamAdapter.Meta meta = adapter.getMeta();
        // The name is a fixed string, while the version is the device's Android release rather
        // than a player release.
        assertEquals("com.google.android.exoplayer:exoplayer:2.9.6", meta.getPlayerName());
        assertEquals(Build.VERSION.RELEASE, meta.getPlayerVersion());
        assertEquals(640, meta.getScreenWidth());
        assertEquals(360, meta.getScreenHeight());
    }

    @Test
    public void contentHasVideoSizeAndNoCasting() {
        assertEquals(640, adapter.getWidth());
        assertEquals(360, adapter.getHeight());
        assertFalse(adapter.isCasting());
    }

    @Test
    public void positionAndDurationTruncateToSeconds() {
        // 2999 ms gives 2 and 125999 ms gives 125, so milliseconds must be dropped rather than
        // rounded.
        assertEquals(2, adapter.getPosition());
        assertEquals(125, adapter.getDuration());
    }

    @Test
    public void givesZeroForAudioOnlyLiveStreamOrCollectedPlayer() {
        // A null format stands for audio only, and Long.MIN_VALUE + 1 is ExoPlayer's C.TIME_UNSET,
        // which it reports for a live stream's unknown duration.
        player.msPlayer.prepare(null, Long.MIN_VALUE + 1);
        player.msPlayer.seekTo(0);
        StreamAdapter orphaned = adapter(new MediastreamPlayer());
        // Nothing else references this player, so garbage collection is requested up to 100 times,
        // until the adapter reports width 0 for the collected player.
        for (int i = 0; i < 100 && orphaned.getWidth() != 0; i++) {
            System.gc();
        }
        for (StreamAdapter each : new StreamAdapter[] {adapter, orphaned}) {
            StreamAdapter.Meta meta = each.getMeta();
            assertArrayEquals(new int[6], new int[] {meta.getScreenWidth(), meta.getScreenHeight(),
                    each.getPosition(), each.getDuration(), each.getWidth(), each.getHeight()});
        }
    }
}
