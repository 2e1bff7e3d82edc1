package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.9.6's player: holds a prepared video and a playhead, decodes nothing. */
public class SimpleExoPlayer {
    private Format videoFormat;
    private long durationMs, positionMs;

    /**
     * Real ExoPlayer prepares from a MediaSource, not these values.
     */
    public void prepare(Format videoFormat, long durationMs) {
        this.videoFormat = videoFormat;
        this.durationMs = durationMs;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    public Format getVideoFormat() {
        return videoFormat;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public long getDuration() {
        return durationMs;
    }
}
