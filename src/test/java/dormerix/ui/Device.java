package dormerix.ui;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import dormerix.f.MainMenu;
import dormerix.system.Application;

/**
 * Starts the MIDlet headless in this JVM as the host does, and drives it through the emulator's
 * display: keys, touches, and waiting for the game loop. Key codes: -1 up, -2 down, -3 left, -4
 * right, -5 fire, -6 and -7 the left and right soft keys, 48 to 57 the digits.
 */
final class Device {

    static DisplayAccess display;

    static void launch() throws Exception {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320", "dormerix.system.GameMidlet"});
        waitFor(() -> Application.instance != null && MIDletBridge.getMIDletAccess().getDisplayAccess() != null);
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Launches once and waits for the first main menu. */
    static void start() throws Exception {
        if (display == null) {
            launch();
            waitFor(() -> screen() instanceof MainMenu);
        }
    }

    /** Runs r between two turns of the game loop. */
    static void run(Runnable r) {
        synchronized (display.getCurrent()) {
            r.run();
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) {
                Assert.fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the display has handed on the events sent before. */
    static void sync() throws InterruptedException {
        boolean[] done = {false};
        display.getDisplay().callSerially(() -> done[0] = true);
        waitFor(() -> done[0]);
    }

    static void keys(int... codes) throws InterruptedException {
        for (int code : codes) {
            display.keyPressed(code);
            display.keyReleased(code);
            sync();
        }
    }

    static void tap(int x, int y) throws InterruptedException {
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
        sync();
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    static Screen screen() {
        try {
            return (Screen) field(Screen.class, "screen");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The topmost screen, which takes keys. */
    static Screen top() {
        return Screen.getOverlay() != null ? Screen.getOverlay() : screen();
    }
}
