/*
 * On its first update, stops the canvas loop and the music, then tells the host that the MIDlet
 * has ended.
 */
package dormerix.f;

import dormerix.system.Application;
import dormerix.system.GameMidlet;
import dormerix.ui.Screen;

/**
 * Ends the MIDlet.
 */
public final class ExitScreen extends Screen {

    public void update(float delta) {
        ((GameMidlet) Application.instance).destroyApp(true);
        Application.instance.notifyDestroyed();
    }
}
