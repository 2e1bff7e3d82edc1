package de.spring.mobile;

/** Stand-in for the stream-measurement library's interface. */
public interface StreamAdapter {
    Meta getMeta();
    int getPosition();
    int getDuration();
    int getWidth();
    int getHeight();
    boolean isCasting();

    interface Meta {
        String getPlayerName();
        String getPlayerVersion();
        int getScreenWidth();
        int getScreenHeight();
    }
}
