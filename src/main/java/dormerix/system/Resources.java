/*
 * Static holders for the shared menu images, which Globals.loadResources sets; a file that failed
 * to load leaves its field null.
 */
package dormerix.system;

import dormerix.graphics.Image;

/**
 * The shared images, filled by Globals.loadResources().
 */
public final class Resources {

    public static Image[] backgroundTiles;
    public static Image backgroundPattern;
    public static Image logo;
    public static Image okKey;
    public static Image okKeySelected;
    public static Image backKey;
    public static Image backKeySelected;
    public static Image emptyKey;
    public static Image buttonImage;
    public static Image buttonImageSelected;
}
