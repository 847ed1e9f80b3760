/*
 * Keeps two static places, a screen and an overlay drawn above it, and routes each key, touch and
 * update to the screens in them. After every event or update, a screen that set finished is
 * replaced by its parent if its place still holds it. Each screen clears the buffer when opaque,
 * then draws its own content, its buttons shifted by a decaying offset, and its soft key images.
 * Subclasses override the on... hooks, and return true for events they handled.
 */
package dormerix.ui;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.common.KeyEvent;
import dormerix.graphics.Image;
import dormerix.graphics.Renderer;

/**
 * A screen, and the two places where screens are shown: the screen and the overlay above it. The
 * topmost one takes keys and touches; both are updated and drawn, the screen first.
 */
public class Screen {

    /**
     * The lower place, drawn first and updated first.
     */
    private static Screen screen;
    /**
     * The upper place; while it is set it takes all keys and touches.
     */
    private static Screen overlay;

    /**
     * A screen sets this to leave; show clears it again whenever the screen is shown.
     */
    public boolean finished;
    /**
     * When true, the screen clears the buffer to black before drawing, which also hides whatever
     * Engine.paint drew.
     */
    public boolean opaque = true;
    /**
     * Copied from Globals when the screen is built, so screens must be built after startApp has
     * set the size.
     */
    public int width = Globals.screenWidth;
    public int height = Globals.screenHeight;
    /**
     * A slide offset for buttons, which update shrinks toward 0.
     */
    public int offsetX;
    public int offsetY;
    /**
     * The screen that takes this one's place when it finishes; null leaves the place empty.
     */
    protected Screen parentScreen;

    private Vector buttons = new Vector();
    private Image leftKey;
    private Image leftKeyPressed;
    private Image rightKey;
    private Image rightKeyPressed;
    /**
     * Set on a soft key press and cleared on any release, so the pressed image shows only while
     * the key is held.
     */
    private boolean leftDown;
    private boolean rightDown;

    /**
     * Makes s the screen and drops any overlay.
     */
    public static void setScreen(Screen s) {
        screen = s;
        overlay = null;
        show(s);
    }

    public static void setOverlay(Screen s) {
        overlay = s;
        show(s);
    }

    public static Screen getOverlay() {
        return overlay;
    }

    /**
     * Clearing finished lets a parent that had finished before be shown again without leaving at
     * once.
     */
    private static void show(Screen s) {
        if (s != null) {
            s.finished = false;
            s.onShow();
        }
    }

    /**
     * A screen that has finished leaves. Where its place is empty or still its own, its parent
     * comes back into that place.
     */
    private static void leave(Screen s, boolean wasOverlay) {
        // If the handler put another screen into this place, that newcomer stays even though s has
        // finished.
        Screen place = wasOverlay ? overlay : screen;
        if (s.finished && (place == null || place == s)) {
            if (wasOverlay) {
                overlay = s.parentScreen;
            } else {
                screen = s.parentScreen;
            }
            // The parent is shown again, so its onShow and layout run once more.
            show(s.parentScreen);
        }
    }

    public static void keyEvent(KeyEvent event) {
        // Read before the handler runs, because the handler may set or drop the overlay.
        boolean wasOverlay = overlay != null;
        Screen top = wasOverlay ? overlay : screen;
        if (top != null) {
            top.onKeyEvent(event);
            leave(top, wasOverlay);
        }
    }

    public static void pointerEvent(int x, int y, boolean pressed) {
        boolean wasOverlay = overlay != null;
        Screen top = wasOverlay ? overlay : screen;
        if (top != null) {
            top.onPointer(x, y, pressed);
            leave(top, wasOverlay);
        }
    }

    /**
     * The overlay is read after the screen's update, so an overlay set there (as GameStartScreen
     * does) is updated in the same call.
     */
    public static void updateAll(float delta) {
        Screen s = screen;
        if (s != null) {
            s.update(delta);
            leave(s, false);
        }
        s = overlay;
        if (s != null) {
            s.update(delta);
            leave(s, true);
        }
    }

    /**
     * The overlay is drawn second, so it lies above the screen.
     */
    public static void paintAll() {
        if (screen != null) {
            screen.draw();
        }
        if (overlay != null) {
            overlay.draw();
        }
    }

    private void draw() {
        Graphics g = Renderer.graphics;
        if (opaque) {
            g.setColor(0);
            g.fillRect(0, 0, Globals.screenWidth, Globals.screenHeight);
        }
        // White is the default colour that paint receives.
        g.setColor(0xFFFFFF);
        // The soft keys are drawn last, so they stay above the screen's own content.
        paint();
        paintItems();
        paintOverlay();
        // While a key is held and no pressed image was given, that key's image is not drawn.
        Image left = leftDown ? leftKeyPressed : leftKey;
        if (left != null) {
            Renderer.drawImage(left, 0, Globals.screenHeight, Graphics.BOTTOM|Graphics.LEFT);
        }
        Image right = rightDown ? rightKeyPressed : rightKey;
        if (right != null) {
            Renderer.drawImage(right, Globals.screenWidth, Globals.screenHeight, Graphics.BOTTOM|Graphics.RIGHT);
        }
    }

    /**
     * Draws the buttons, shifted by offsetX and offsetY.
     */
    protected void paintItems() {
        for (int i = 0; i < buttons.size(); i++) {
            ((Button) buttons.elementAt(i)).paint(offsetX, offsetY);
        }
    }

    public void paint() {}

    public void paintOverlay() {}

    /**
     * Brings offsetX and offsetY back to 0 step by step.
     */
    public void update(float delta) {
        // Integer arithmetic reaches 0 exactly: 40 becomes 30, 22, 16, 12, 9, 6, 4, 3, 2, 1 and
        // then 0. Negative offsets shrink toward 0 as well, since division truncates toward zero.
        offsetX = offsetX * 3 / 4;
        offsetY = offsetY * 3 / 4;
    }

    /**
     * Runs on every show, including a return as parent, so layout is redone each time.
     */
    public void onShow() {
        layout();
    }

    public void layout() {}

    public void setParent(Screen parent) {
        parentScreen = parent;
    }

    public Screen getParent() {
        return parentScreen;
    }

    public void setSoftKeys(Image left, Image leftPressed, Image right, Image rightPressed) {
        leftKey = left;
        leftKeyPressed = leftPressed;
        rightKey = right;
        rightKeyPressed = rightPressed;
    }

    public void resetKeyState() {
        leftDown = false;
        rightDown = false;
    }

    public void addButton(Button button) {
        buttons.addElement(button);
    }

    /**
     * Returns the first button with that id in the order added, or null if none has it.
     */
    public Button getButton(int id) {
        for (int i = 0; i < buttons.size(); i++) {
            if (((Button) buttons.elementAt(i)).id == id) {
                return (Button) buttons.elementAt(i);
            }
        }
        return null;
    }

    public void deselectAll() {
        for (int i = 0; i < buttons.size(); i++) {
            ((Button) buttons.elementAt(i)).setSelected(false);
        }
    }

    /**
     * On release the left soft key accepts, the right one goes back, fire or 5 selects; on press
     * they call the ...Pressed methods, and any other key goes to onKey.
     */
    public boolean onKeyEvent(KeyEvent event) {
        // Select is true for key code -5 or the 5 key.
        boolean select = event.keyCode == -5 || event.keyCode == Canvas.KEY_NUM5;
        if (!event.pressed) {
            // Any release clears both soft key pressed looks before the release is handled.
            resetKeyState();
            if (event.keyCode == Globals.leftSoftKey) {
                return onAccept();
            } else if (event.keyCode == Globals.rightSoftKey) {
                return onBack();
            } else if (select) {
                return onSelect();
            }
            return false;
        }
        if (event.keyCode == Globals.leftSoftKey) {
            return onAcceptPressed();
        } else if (event.keyCode == Globals.rightSoftKey) {
            return onBackPressed();
        } else if (select) {
            return onSelectPressed();
        }
        // Only presses of keys other than the soft keys and select reach onKey; such releases
        // return false.
        return onKey(event.keyCode);
    }

    /**
     * 2, 8, 4, 6 and the arrows move.
     */
    public boolean onKey(int key) {
        // Each direction takes a digit key or a negative key code.
        if (key == Canvas.KEY_NUM2 || key == -1) {
            return onUp();
        } else if (key == Canvas.KEY_NUM8 || key == -2) {
            return onDown();
        } else if (key == Canvas.KEY_NUM4 || key == -3) {
            return onLeft();
        } else if (key == Canvas.KEY_NUM6 || key == -4) {
            return onRight();
        }
        return false;
    }

    /**
     * A touch on a soft key image is that key's event, one on a button an item event.
     */
    public boolean onPointer(int x, int y, boolean pressed) {
        // The right soft key is tested first, so where its image's corner overlaps the left one it
        // wins. On a 240 by 320 screen, a 40 by 20 image covers x from 200 and y from 300.
        if (rightKey != null && x >= Globals.screenWidth - rightKey.getWidth() && y >= Globals.screenHeight - rightKey.getHeight()) {
            return onKeyEvent(new KeyEvent(Globals.rightSoftKey, pressed));
        }
        if (leftKey != null && x < leftKey.getWidth() && y >= Globals.screenHeight - leftKey.getHeight()) {
            return onKeyEvent(new KeyEvent(Globals.leftSoftKey, pressed));
        }
        for (int i = 0; i < buttons.size(); i++) {
            Button button = (Button) buttons.elementAt(i);
            // The touch is shifted back by the offset because buttons are drawn shifted by it.
            if (button.contains(x - offsetX, y - offsetY)) {
                return onItemEvent(button.id, pressed);
            }
        }
        return false;
    }

    /**
     * A press selects the button with that id; a release is left to the screen.
     */
    public boolean onItemEvent(int id, boolean pressed) {
        if (pressed) {
            getButton(id).setSelected(true);
        }
        // True for a press and false for a release, so subclasses decide what a release does.
        return pressed;
    }

    public boolean onAccept() {
        return false;
    }

    public boolean onBack() {
        return false;
    }

    public boolean onSelect() {
        // The fire key and the 5 key act like the left soft key unless a subclass overrides this.
        return onAccept();
    }

    public boolean onAcceptPressed() {
        // The left soft key is drawn pressed until the next key release.
        leftDown = true;
        return true;
    }

    public boolean onBackPressed() {
        rightDown = true;
        return true;
    }

    public boolean onSelectPressed() {
        return false;
    }

    public boolean onUp() {
        return false;
    }

    public boolean onDown() {
        return false;
    }

    public boolean onLeft() {
        return false;
    }

    public boolean onRight() {
        return false;
    }
}
