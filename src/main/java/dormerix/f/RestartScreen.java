package dormerix.f;

import dormerix.common.Globals;
import dormerix.game.Engine;
import dormerix.system.OptionsScreen;
import dormerix.system.Resources;
import dormerix.ui.Screen;

/**
 * Asks No or Yes. No returns to the pause menu; Yes starts the level again under a new HUD.
 */
public class RestartScreen extends BaseMenu {

    public RestartScreen() {
        this.showLogo=false;
        addItem(Globals.texts.getText(OptionsScreen.language, "ID_NO"));
        addItem(Globals.texts.getText(OptionsScreen.language, "ID_YES"));
        setSoftKeys(Resources.okKey, Resources.okKeySelected,null,null);
    }

    public void onItemSelected(int itemIdx) {
        if (itemIdx == 0) {
            finished = true;
        } else if (itemIdx == 1) {
            Engine.start();
            Screen.setOverlay(new HudScreen());
        }
    }
}
