/*
 * Keeps text items and whether each is highlighted, lays them out in a band centred on the screen,
 * and draws the selected one on a filled bar. Keys move selectedIndex; the left soft key, or fire
 * through Screen.onSelect, calls onItemSelected, which subclasses override. Touches map to item
 * ids of 1000 and up, so they share Screen's item-event path with buttons, whose lower ids still
 * reach Screen.
 */
package dormerix.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.common.TextRenderer;
import dormerix.graphics.Renderer;

/**
 * A list of text items; up and down move selectedIndex, accept opens the selected item. Item i
 * takes touches as item 1000 + i.
 */
public class Menu extends Screen {

    public int selectedIndex;
    public int x;
    public int y;
    public int menuHeight;
    protected Vector items = new Vector();
    /**
     * Runs parallel to items, so index i of both describes the same item.
     */
    private Vector highlighted = new Vector();

    public void addItem(String text) {
        addItem(text, false);
    }

    /**
     * A highlighted item is drawn in another colour.
     */
    public void addItem(String text, boolean highlight) {
        items.addElement(text);
        highlighted.addElement(new Boolean(highlight));
    }

    public void onShow() {
        super.onShow();
        layoutItems();
    }

    /**
     * Two font lines an item, the list centred on the screen.
     */
    public void layoutItems() {
        // For example, 3 items with a 16-pixel font give a height of 96, and on a 320-high screen
        // the list starts at y = 112.
        menuHeight = items.size() * 2 * Globals.defaultFont.getHeight();
        x = 0;
        y = (Globals.screenHeight - menuHeight) / 2;
        // These override the size Screen took at construction, so only this band is used for
        // touches.
        width = Globals.screenWidth;
        height = menuHeight;
    }

    protected void paintItems() {
        Graphics g = Renderer.graphics;
        for (int i = 0; i < items.size(); i++) {
            // Integer division spreads menuHeight over the items; 3 items in 96 pixels give rows
            // starting at 0, 32 and 64.
            int top = y + i * menuHeight / items.size();
            int bottom = y + (i + 1) * menuHeight / items.size();
            if (i == selectedIndex) {
                g.setColor(0x2050B0);
                g.fillRect(x, top, width, bottom - top);
            }
            // The colour is set for each item because a highlighted item changes it.
            g.setColor(((Boolean) highlighted.elementAt(i)).booleanValue() ? 0xFFD040 : 0xFFFFFF);
            TextRenderer.drawText((String) items.elementAt(i), x + width / 2, (top + bottom) / 2, Graphics.VCENTER|Graphics.HCENTER, 0);
        }
        // White is restored so buttons drawn after this do not inherit a highlight colour.
        g.setColor(0xFFFFFF);
        super.paintItems();
    }

    public boolean onUp() {
        if (selectedIndex > 0) {
            selectedIndex--;
        }
        return true;
    }

    public boolean onDown() {
        // With no items the limit is -1, so the index stays put.
        if (selectedIndex < items.size() - 1) {
            selectedIndex++;
        }
        return true;
    }

    public boolean onAccept() {
        onItemSelected(selectedIndex);
        return true;
    }

    public void onItemSelected(int itemIdx) {}

    public boolean onPointer(int px, int py, boolean pressed) {
        // With no items menuHeight is 0 and this range is empty, so the division below never sees
        // zero.
        if (px >= x && px < x + width && py >= y && py < y + menuHeight) {
            // Touching 50 pixels into a 96-pixel list of 3 items gives 50 * 3 / 96 = 1, so id
            // 1001.
            return onItemEvent(1000 + (py - y) * items.size() / menuHeight, pressed);
        }
        return super.onPointer(px, py, pressed);
    }

    /**
     * A press on item i selects it, the release on it opens it.
     */
    public boolean onItemEvent(int id, boolean pressed) {
        // Ids below 1000 belong to buttons and keep Screen's handling.
        if (id < 1000) {
            return super.onItemEvent(id, pressed);
        }
        if (pressed) {
            selectedIndex = id - 1000;
        } else {
            onItemSelected(id - 1000);
        }
        return true;
    }
}
