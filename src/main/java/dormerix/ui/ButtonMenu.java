package dormerix.ui;

/**
 * A menu of buttons. Of the constructors' arguments only the parent is used; nothing reads the
 * others.
 */
public class ButtonMenu extends Menu {

    public ButtonMenu(int alt, int i1, int i2, int i3, boolean c) {}

    public ButtonMenu(int alt, int i1, int i2, int i3, boolean c, int id, boolean ev, Screen parent) {
        setParent(parent);
    }
}
