package dormerix.f;

import dormerix.game.Engine;
import dormerix.system.OptionsScreen;
import dormerix.ui.Screen;

/**
 * Starts a game of Engine.level, with the game track where music is on, and hands over to the
 * HUD.
 */
public final class GameStartScreen extends Screen {

    public void update(float delta) {
        Engine.start();
        OptionsScreen.playMusic();
        Screen.setOverlay(new HudScreen());
    }
}
