/*
 * Keeps the seconds left in the game and stores the music option in a record store called
 * "options". The store holds one record of one byte.
 */
package dormerix.game;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import dormerix.system.OptionsScreen;

/**
 * The time left in the game, and the saved options: one record, music on (1) or off (0).
 */
public final class GameData {

    public static int time;

    public static void load() {
        try {
            // Passing true creates the store on first run, so a new device finds it empty and
            // keeps the default.
            RecordStore store = RecordStore.openRecordStore("options", true);
            if (store.getNumRecords() > 0) {
                // RMS record ids start at 1, so record 1 is the only one that save writes.
                OptionsScreen.musicEnabled = store.getRecord(1)[0] == 1;
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            RecordStore store = RecordStore.openRecordStore("options", true);
            byte[] data = { (byte) (OptionsScreen.musicEnabled ? 1 : 0) };
            // The first save adds record 1, and later saves overwrite it, so the store never grows
            // beyond one record.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, 1);
            } else {
                store.addRecord(data, 0, 1);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }
}
