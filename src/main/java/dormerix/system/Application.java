/*
 * Holds the running MIDlet in a static field so that screens can reach it.
 */
package dormerix.system;

import javax.microedition.midlet.MIDlet;

public abstract class Application extends MIDlet {

    public static Application instance;

    public Application() {
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }
}
