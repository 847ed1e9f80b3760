/*
 * Four down presses and fire on the main menu should end the app; the test waits until the MIDlet
 * has no emulator context.
 */
package dormerix.ui;

import org.junit.Test;
import org.microemu.MIDletBridge;

import dormerix.system.Application;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Device.start();
        Device.keys(-2, -2, -2, -2, -5);
        Device.waitFor(() -> MIDletBridge.getMIDletContext(Application.instance) == null);
    }
}
