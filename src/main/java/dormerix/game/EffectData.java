package dormerix.game;

import dormerix.graphics.Image;
import dormerix.graphics.ImageLoader;

public final class EffectData {

    public static Image burst;

    /**
     * The burst drawn on the cells that the last swap destroyed.
     */
    public static void init() {
        burst = ImageLoader.load("/game/burst.png");
    }
}
