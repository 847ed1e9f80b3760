/*
 * A transparent in-game HUD. It draws a time icon with GameData.time over it and routes keypad
 * input to Engine.boardMarker: keys 2, 8, 4 and 6 move the marker, and 5 selects. Back, or
 * releasing the right soft key, opens a PauseMenu overlay with this HUD as its parent and marks
 * the HUD finished. update advances angle, but nothing in this class reads it.
 */
package dormerix.f;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.common.KeyEvent;
import dormerix.common.TextRenderer;
import dormerix.game.Engine;
import dormerix.game.GameData;
import dormerix.graphics.Image;
import dormerix.graphics.ImageLoader;
import dormerix.graphics.Renderer;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class HudScreen extends Screen {

    private Image timeIcon = null;
    private int angle = 0;

    public HudScreen() {

        // Non-opaque, so whatever is drawn beneath the HUD stays visible.
        opaque = false;
        timeIcon = ImageLoader.load("/menu/hud_time_ico.png");
        // The left soft key is cleared, and the right key shows emptyKey in both its normal and
        // pressed state.
        this.setSoftKeys(null,null,Resources.emptyKey,Resources.emptyKey);

    }

    @Override
    public void paint() {
        Renderer.drawImage(this.timeIcon, 0,0, Graphics.TOP|Graphics.LEFT);

    }

    @Override
    public void paintOverlay() {

        // The time string passes through the default font's convert before drawing. It is centred
        // at 70% of the icon's width and half its height; for a 60x30 icon that is (42, 15).
        String t=Globals.defaultFont.convert( String.valueOf(GameData.time) );
        TextRenderer.drawText(t, (int)(timeIcon.getWidth()*0.7f),
                    timeIcon.getHeight()/2,
                Graphics.VCENTER|Graphics.HCENTER , 0);

    }
    public void goToBoard() {

        // The parent must be set after setOverlay, because getOverlay returns the PauseMenu just
        // installed.
        Screen.setOverlay(new PauseMenu());
        Screen.getOverlay().setParent(this);
        finished = true;

    }
    @Override
    public boolean onBack() {
        Screen.setOverlay(new PauseMenu());
        Screen.getOverlay().setParent(this);

        finished = true;
        return true;
    }

    @Override
    public boolean onSelectPressed() {

        // A press of key 5 selects on the board at once; the release of key 5 goes to onSelect
        // instead.
        System.out.println("CGEngine.m_BoardMarker.onSelect();");
        Engine.boardMarker.onSelect();
        return true;
    }

    @Override
    public  boolean onKeyEvent(KeyEvent event) {

        // On release only the soft keys and key 5 are acted on. Other released keys fall through
        // and return false.
        if (!event.pressed) {
            resetKeyState();
            if (event.keyCode == Globals.leftSoftKey) {//left softkey
                return onAccept();
            } else if (event.keyCode == Globals.rightSoftKey) {
                return onBack();
            }else if (event.keyCode == Canvas.KEY_NUM5) {//select on board
                return onSelect();
            }
        } else {
            if (event.keyCode == Globals.leftSoftKey) {//left softkey
                return onAcceptPressed();
            } else if (event.keyCode == Globals.rightSoftKey) {
                return onBackPressed();
            } else if (event.keyCode == Canvas.KEY_NUM5) {//select on board
                return onSelectPressed();
            }

            // Any other pressed key goes to onKey, whose result is always true, so every pressed
            // key is consumed.
            return onKey(event.keyCode);
        }
        return false;
    }

    @Override
    public  boolean onKey(int key) {

        // The method returns true even for unmapped keys.
        if (key == Canvas.KEY_NUM2) {//top
            // Each mapped key prints a trace line and then calls the matching board-marker method.
            System.out.println("CGEngine.m_BoardMarker.onUp();");
            Engine.boardMarker.onUp();
        }
        else if (key == Canvas.KEY_NUM8) {//bottom
            System.out.println("CGEngine.m_BoardMarker.onDown();");
            Engine.boardMarker.onDown();
        } else if (key == Canvas.KEY_NUM4) {//left
            System.out.println("CGEngine.m_BoardMarker.onLeft();");
            Engine.boardMarker.onLeft();
        }
        else if (key == Canvas.KEY_NUM6) {//right
            System.out.println("CGEngine.m_BoardMarker.onRight();");
            Engine.boardMarker.onRight();
        }else if (key == Canvas.KEY_NUM5) {//select on board
            System.out.println("CGEngine.m_BoardMarker.onSelect();");
            Engine.boardMarker.onSelect();
        }

        return true;
    }

    @Override
    public  boolean onItemEvent(int id, boolean pressed) {

        // Returns the base handler's result unchanged.
        if (super.onItemEvent(id, pressed)) {
            return true;
        }
        return false;
    }

     public  void update(float delta) {

        // The counter steps by 20 and resets to 0 once it passes 1000. For example, 1000 becomes
        // 1020 and is reset to 0, so the stored value stays within 0..1000.
        this.angle += 20;

        if(this.angle > 1000) this.angle = 0;

     }
}
