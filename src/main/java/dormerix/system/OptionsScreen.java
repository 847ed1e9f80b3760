package dormerix.system;

import dormerix.common.Globals;
import dormerix.f.BaseMenu;
import dormerix.game.GameData;

/**
 * One item that turns the music on and off and shows which. The setting is saved when it changes.
 */
public class OptionsScreen extends BaseMenu {

    public static int language = 0;
    public static boolean musicEnabled = true;

    public OptionsScreen() {
        addItem(musicText());
        setSoftKeys(Resources.okKey, Resources.okKeySelected, Resources.backKey, Resources.backKeySelected);
    }

    private static String musicText() {
        return Globals.texts.getText(language, musicEnabled ? "TID_MUSIC_ON" : "TID_MUSIC_OFF");
    }

    /**
     * Plays the track of the menu or of the game, where music is on.
     */
    public static void playMusic() {
        if (musicEnabled) {
            Globals.sound.play(Globals.isMenuActive() ? "/mainmenu.mid" : "/galaxy_3.mid");
        }
    }

    public void onItemSelected(int itemIdx) {
        if (itemIdx == 0) {
            musicEnabled = !musicEnabled;
            items.setElementAt(musicText(), 0);
            if (musicEnabled) {
                playMusic();
            } else {
                Globals.sound.stop();
            }
            GameData.save();
        }
    }

    public boolean onBack() {
        finished = true;
        return true;
    }
}
