/*
 * Plays one MIDI resource at a time and keeps its player so it can be closed or restarted.
 * Failures to open or start are printed and the game continues without music.
 */
package dormerix.common;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * One music track at a time, looped, through MMAPI. Without a sound device the game goes on
 * silent.
 */
public final class Sound {

    private Player player;

    public void play(String name) {
        // Closing the previous player first keeps at most one track playing.
        stop();
        try {
            player = Manager.createPlayer(getClass().getResourceAsStream(name), "audio/midi");
            // A loop count of -1 makes MMAPI repeat the track without end.
            player.setLoopCount(-1);
            player.start();
        } catch (IOException | MediaException e) {
            System.out.println("no music: " + e);
        }
    }

    public void stop() {
        if (player != null) {
            player.close();
            player = null;
        }
    }

    /**
     * Restarts the kept player; it does nothing after stop(), because the player is null then.
     */
    public void resume() {
        try {
            if (player != null) {
                player.start();
            }
        } catch (MediaException e) {
            System.out.println("no music: " + e);
        }
    }
}
