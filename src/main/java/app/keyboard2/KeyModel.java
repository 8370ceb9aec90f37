/*
 * Immutable key cell built from an action, text and display fields, with a bitmask that sends
 * chosen arguments to their defaults. The constructor derives the cell kind, the repeat flag, the
 * sound group and the letter flag from the action and text. withScale rebuilds the cell at a new
 * scale.
 */
package app.keyboard2;

import java.util.List;

/** Runtime representation of one key cell — an action plus its label and popup. */
public final class KeyModel {
    public final String altLabel;
    public final KeyAction action;
    public final float scale;
    public final String text;
    public final CellKind kind;
    public final String label;
    public final String subLabel;
    public final List popup;
    public final boolean keepOpen;
    public final boolean isLetter;
    public final boolean repeats;
    public final boolean visible;
    public final KeyKind group;

    // Each set bit of mask makes the matching argument take its default value.
    public KeyModel(KeyAction action, String text, float scale, List popup, String label, boolean isAccent, String altLabel, String subLabel, int mask) {
        if ((mask & 2) != 0) text = "";
        if ((mask & 4) != 0) scale = 1.0f;
        if ((mask & 8) != 0) popup = Y2.u_2.h;
        boolean accent = (mask & 32) != 0 ? false : isAccent;
        this.action = action;
        this.text = text;
        this.scale = scale;
        this.popup = popup;
        this.label = (mask & 16) != 0 ? null : label;
        this.altLabel = (mask & 64) != 0 ? null : altLabel;
        this.subLabel = (mask & 128) != 0 ? null : subLabel;
        // Bits 256 and 512 do not supply defaults; they clear visible and keepOpen, and both stay
        // true while their bit is unset.
        this.visible = (mask & 256) == 0;
        this.keepOpen = (mask & 512) == 0;
        // ENTER or the accent flag gives ACCENT, CHAR, SPACE and the arrow keys give LETTER, and
        // every other action gives FUNCTION.
        this.kind = (accent || action == KeyAction.ENTER) ? CellKind.ACCENT : ((action == KeyAction.CHAR || action == KeyAction.SPACE || ArrowKeySet.arrowKeys.contains(action)) ? CellKind.LETTER : CellKind.FUNCTION);
        this.repeats = (action == KeyAction.BACKSPACE || ArrowKeySet.arrowKeys.contains(action));
        int ordinal = action.ordinal();
        // Action ordinals 0, 2, 3 and 4 map to LETTER, BACK, ENTER and SPACE; every other ordinal,
        // 1 included, maps to MOD.
        this.group = ordinal == 0 ? KeyKind.LETTER
                : (ordinal == 2 ? KeyKind.BACK
                : (ordinal == 3 ? KeyKind.ENTER
                : (ordinal == 4 ? KeyKind.SPACE : KeyKind.MOD)));
        this.isLetter = action == KeyAction.CHAR && text.length() == 1 && Character.isLetter(text.charAt(0));
    }

    public final KeyModel withScale(float scale) {
        // The accent flag is recovered from kind, leaving out ENTER, whose ACCENT comes from the
        // action itself. Bits 256 and 512 are set only when the original has visible or keepOpen
        // false, so the copy keeps both flags as they were.
        return new KeyModel(this.action, this.text, scale, this.popup, this.label, this.kind == CellKind.ACCENT && this.action != KeyAction.ENTER, this.altLabel, this.subLabel, (this.visible ? 0 : 256) | (this.keepOpen ? 0 : 512));
    }
}
