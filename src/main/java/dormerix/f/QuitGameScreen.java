package dormerix.f;

import dormerix.game.Engine;

/**
 * Asks No or Yes as RestartScreen does; Yes ends the game and shows the main menu.
 */
public final class QuitGameScreen extends RestartScreen {

    public void onItemSelected(int itemIdx) {
        if (itemIdx == 1) {
            Engine.end();
        } else {
            super.onItemSelected(itemIdx);
        }
    }
}
