/*
 * Loads and stores the one SaveGame in a named preferences store. It keeps the save as Gson JSON
 * turned into Base64 text under game.state, with a version key beside it. The constructor builds
 * Gson first because both the first-run write and the load path need it. An empty store yields a
 * fresh SaveGame that is written at once with version 1; otherwise the stored text is decoded into
 * saveGame. persist rewrites only game.state, and the getters forward to saveGame.
 */
package app.game;

import c.c.a.l;
import c.c.a.o.a.q;

import app.achievement2.Medal;
import com.google.gson.Gson;
import com.fennorio.dtp2.SaveGame;
import com.fennorio.dtp2.util.AntiCheatInt;
import com.fennorio.dtp2.world.World;

import java.io.UnsupportedEncodingException;

public class SaveManager {
    public final Gson gson;
    public final l preferences;
    public SaveGame saveGame;

    public SaveManager(boolean oldSaveFormat){
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // Maps with non-string keys are written as arrays of entries, and the version setting
        // makes Gson skip fields marked as introduced after 1.0.
        builder.enableComplexMapKeySerialization();
        builder.setVersion(1.0);
        gson = builder.create();
        this.preferences = c.b.c.a_2.a.c("dtp2json");
        boolean isNewSave = ((q)preferences).a.getAll().isEmpty();

        if(isNewSave) {
            saveGame = new SaveGame();
            // oldSaveFormat true marks the fresh save as not new.
            saveGame.setNewGame(!oldSaveFormat);
            String value = serialize();
            ((q)preferences).a();
            ((q)preferences).b.putString("game.state", value);
            ((q)preferences).a();
            ((q)preferences).b.putInt("version", 1);
            ((q)preferences).b();
        }else{
            int version = ((q)preferences).a.getInt("version", 0);
            // Both branches read and decode game.state the same way, so a stored version other
            // than 1 loads just as version 1 does.
            if(version  == 1){
                String saveString = ((q)preferences).a.getString("game.state", "");
                saveGame = deserialize(saveString);
            }else{
                String legacySaveString = ((q)preferences).a.getString("game.state", "");
                saveGame = deserialize(legacySaveString);
            }
        }
    }

    public void persist() {
        String value = serialize();
        ((q)preferences).a();
        ((q)preferences).b.putString("game.state", value);
        ((q)preferences).b();
    }

    public final SaveGame deserialize(String src) {
        SaveGame result = null;
        try {
            // Stored save data is Base64-encoded JSON
            c.c.a.v.c_2.a_2 charMap = c.c.a.v.c_2.a;
            char[] charArray = src.toCharArray();
            byte[] decoded = c.c.a.v.c_2.a(charArray, 0, charArray.length, c.c.a.v.c_2.a.b);
            src = new String(decoded);
            result = gson.fromJson(src, SaveGame.class);
            // Every loaded save is marked not new, whatever was stored.
            result.setNewGame(false);

        } catch (Exception e) {
            c.b.c.a_2.a.k("DtP2", "SaveGame Deserialization issue: "+e);
            // Failures are logged and rethrown unchecked, so a save that cannot be read stops
            // construction rather than leaving saveGame null.
            throw new RuntimeException(e);
        }

        return result;
    }

    public AntiCheatInt getAntiCheat() {
        return saveGame.getAntiCheat();
    }

    public boolean isUnlocked() {
        return saveGame.isUnlocked();
    }

    public boolean isMusicEnabled() {
        return saveGame.isMusicEnabled();
    }

    public boolean isSoundEnabled() {
        return saveGame.isSoundEnabled();
    }

    public int getLevelScore(World world, Medal medal) {
        return this.saveGame.getLevelScore(world, medal);
    }

    public final String serialize() {
        String dst;
        try {
            dst = gson.toJson(saveGame);
            c.c.a.v.c_2.a_2 charMap = c.c.a.v.c_2.a;
            String str = "";
            try {
                byte[] utf8 = dst.getBytes("UTF-8");
                char[] encoded = c.c.a.v.c_2.b(utf8, c.c.a.v.c_2.a.a);
                dst = new String(encoded);
            } catch (UnsupportedEncodingException e2) {
                // If UTF-8 encoding is unsupported, the result falls back to str rather than
                // failing.
                dst = str;
            }

        } catch (Exception e) {
            c.b.c.a_2.a.k("DtP2", "Save Game Serialization issue: "+e);
            throw new RuntimeException(e);
        }

        return dst;
    }

    public long getTotalTime() {
        return saveGame.getTotalTime();
    }
}
