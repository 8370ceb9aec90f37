/*
 * Holds a mutable main text and secondary text; CandidateGrid draws text in its settings cell and
 * appends subtext to the touch-target names of visible slots.
 */
package app.keyboard2;

/**
 * A main text with a secondary text.
 */
public final class Label {
    public String text;
    public String subtext;

    public Label(String text, String subtext) {
        this.text = text;
        this.subtext = subtext;
    }

    public Label(String text, String subtext, boolean flag) {
        this.text = text;
        this.subtext = subtext;
    }

    public Label() {}
}
