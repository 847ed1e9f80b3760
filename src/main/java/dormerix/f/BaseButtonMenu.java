/*
 * A button menu whose paint draws a single row of the first background tile along the top edge,
 * repeated across the width. Both constructors pass their arguments straight up to ButtonMenu.
 */
package dormerix.f;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.graphics.Renderer;
import dormerix.system.Resources;
import dormerix.ui.ButtonMenu;
import dormerix.ui.Screen;

public class BaseButtonMenu extends ButtonMenu {

    private boolean visible=true;
    protected boolean active = true;

    public BaseButtonMenu(int alt, int i1, int i2, int i3, boolean c,
                        int id, boolean ev, Screen parent)
    {
         super(alt,i1, i2, i3,   c, id,ev,parent);
    }

    public BaseButtonMenu(int alt, int i1, int i2, int i3, boolean c) {
            // The c argument is ignored here, and false is always passed up.
            super(alt,i1,i2, i3, false);
    }

	public void paint() {
		int partW = Resources.backgroundTiles[0].getWidth();
        int countW = Globals.screenWidth / partW;

        // The extra iteration from <= fills the partial tile at the right edge.
        for(int i = 0; i <= countW; i++) {
            Renderer.drawImage(Resources.backgroundTiles[0], partW * i, 0, Graphics.TOP|Graphics.LEFT);
        }
	}
}
