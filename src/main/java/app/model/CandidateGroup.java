/*
 * A named group of emoji or kaomoji candidates, in display order (the emoji panel's groups; the
 * kaomoji list is the group named "kaomoji").
 */
package app.model;

import java.util.List;

public final class CandidateGroup {
    public final String name;
    public final List<Candidate> candidates;
    /** The group's id in the emoji list (the same as name; "kaomoji" for the kaomoji group). */
    public final String id;

    public CandidateGroup(String name, List<Candidate> candidates) {
        this.name = name;
        this.candidates = candidates;
        this.id = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CandidateGroup)) {
            return false;
        }
        CandidateGroup group = (CandidateGroup) other;
        return name.equals(group.name) && candidates.equals(group.candidates);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + candidates.hashCode();
    }

    @Override
    public String toString() {
        return "CandidateGroup(name=" + name + ", candidates=" + candidates + ")";
    }
}
