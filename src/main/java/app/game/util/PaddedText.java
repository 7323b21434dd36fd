/*
 * Holds a text buffer of the given size and a pad character; fillChar starts as a space and takes
 * the pad character when one is set.
 */
package app.game.util;

import c.c.a.v.k0;

public class PaddedText {
    public k0 buffer;
    public Character padChar;
    public char fillChar;

    public PaddedText(int size, char padChar) {
        this.padChar = null;
        this.fillChar = ' ';
        buffer = new k0(size);
        this.padChar = padChar;
        if(this.padChar != null){
            this.fillChar = padChar;
        }
    }
}
