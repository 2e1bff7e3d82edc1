package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.9.6's Format: a video's size. */
public final class Format {
    public final int width, height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
