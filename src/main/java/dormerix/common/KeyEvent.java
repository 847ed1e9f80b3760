/*
 * Carries one key code to Screen.keyEvent, with pressed true on press and false on release.
 */
package dormerix.common;

public final class KeyEvent {

    public int keyCode;
    public boolean pressed;

    public KeyEvent(int keyCode, boolean pressed) {
        this.keyCode = keyCode;
        this.pressed = pressed;
    }
}
