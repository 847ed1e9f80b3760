/*
 * Launches the MIDlet fresh and checks that a splash screen shows first, then the main menu with
 * exactly Play, Help, Options and Exit.
 */
package dormerix.ui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import dormerix.f.MainMenu;
import dormerix.f.SplashScreen;

public class StartTest {

    @Test
    public void theMainMenuFollowsTheSplashWithItsTexts() throws Exception {
        Device.launch();
        Device.waitFor(() -> Device.screen() instanceof SplashScreen);
        Device.waitFor(() -> Device.screen() instanceof MainMenu);
        assertEquals(Arrays.asList("Play", "Help", "Options", "Exit"), ((Menu) Device.screen()).items);
    }
}
