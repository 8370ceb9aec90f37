/*
 * One entry of an emoji or kaomoji list: the text that is typed, and its alternatives (skin tone
 * variants of an emoji; empty when it has none). The emoji panel shows the text and offers
 * the alternatives on a long press.
 */
package app.model;

import java.util.List;

public final class Candidate {
    public final String text;
    public final List<String> alternatives;

    public Candidate(String text, List<String> alternatives) {
        this.text = text;
        this.alternatives = alternatives;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) other;
        return text.equals(candidate.text) && alternatives.equals(candidate.alternatives);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + alternatives.hashCode();
    }

    @Override
    public String toString() {
        return "Candidate(text=" + text + ", alternatives=" + alternatives + ")";
    }
}
