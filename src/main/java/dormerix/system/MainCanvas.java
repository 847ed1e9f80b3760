/*
 * Runs the frame loop on its own thread. Each frame updates the engine and then the screens, draws
 * both into Renderer.buffer, and asks the canvas to copy that buffer to the display. Key and touch
 * callbacks are synchronized on the canvas, as is the frame step, so input is never handled while
 * a frame updates or draws.
 */
package dormerix.system;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import dormerix.common.KeyEvent;
import dormerix.game.Engine;
import dormerix.graphics.Renderer;
import dormerix.ui.Screen;

/**
 * The full-screen canvas: about 25 times a second it updates the game and the screens and draws
 * them into Renderer's image, which it shows. Keys and touches go to the topmost screen.
 */
final class MainCanvas extends Canvas implements Runnable {

    boolean running = true;

    MainCanvas() {
        setFullScreenMode(true);
    }

    public void run() {
        long last = System.currentTimeMillis();
        while (running) {
            long now = System.currentTimeMillis();
            // The same lock as the synchronized input methods, so screens never change halfway
            // through an update or a draw.
            synchronized (this) {
                // Delta is in seconds: 45 ms since the last frame gives 0.045.
                Engine.update((now - last) / 1000f);
                Screen.updateAll((now - last) / 1000f);
                Engine.paint();
                Screen.paintAll();
            }
            // The next frame's delta is measured from this one's start, so time spent sleeping and
            // drawing is counted.
            last = now;
            repaint();
            // This waits until paint has copied the buffer, so the next frame never draws into it
            // while it is being shown.
            serviceRepaints();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // An interrupt ends the loop for good.
                return;
            }
        }
    }

    protected void paint(Graphics g) {
        g.drawImage(Renderer.buffer, 0, 0, Graphics.TOP|Graphics.LEFT);
    }

    protected synchronized void keyPressed(int keyCode) {
        Screen.keyEvent(new KeyEvent(keyCode, true));
    }

    protected synchronized void keyReleased(int keyCode) {
        Screen.keyEvent(new KeyEvent(keyCode, false));
    }

    protected synchronized void pointerPressed(int x, int y) {
        Screen.pointerEvent(x, y, true);
    }

    protected synchronized void pointerReleased(int x, int y) {
        Screen.pointerEvent(x, y, false);
    }
}
