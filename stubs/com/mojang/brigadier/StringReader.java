// Stand-in for brigadier's StringReader: not the game's library.
package com.mojang.brigadier;

public class StringReader {
    private final String s;
    private int i;

    public StringReader(String str) { s = str; }
    public boolean canRead() { return i < s.length(); }
    public char peek() { return s.charAt(i); }
    public void skip() { i++; }
    public int getCursor() { return i; }
    public void setCursor(int c) { i = c; }
    public String getRemaining() { return s.substring(i); }

    public String readUnquotedString() {
        int j = i;
        while (canRead() && (peek() < 128 && Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) i++;
        return s.substring(j, i);
    }
}
