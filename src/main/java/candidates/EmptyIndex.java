/*
 * Reads the bundled emoji list (asset emoji/emoji.txt, opened by SystemAction's default branch) into
 * its candidate groups, in file order. A line "@id" starts the group id (e.g. "@kaomoji"); every
 * other non-empty line is one candidate: its text, then any tab-separated alternatives (skin-tone
 * variants). Lines starting with "#" and candidates before the first group are skipped.
 */
package candidates;

import app.model.Candidate;
import app.model.CandidateGroup;
import functions.NoArgFunction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EmptyIndex {
    private EmptyIndex() {
    }

    /** [opener] returns the open InputStream of the list; it is closed here. */
    public static ArrayList<CandidateGroup> loadGroups(NoArgFunction opener) throws IOException {
        ArrayList<CandidateGroup> groups = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader((InputStream) opener.invoke(), StandardCharsets.UTF_8))) {
            String id = null;
            List<Candidate> candidates = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("@")) {
                    if (id != null) {
                        groups.add(new CandidateGroup(id, candidates));
                    }
                    id = line.substring(1).trim();
                    candidates = new ArrayList<>();
                } else if (candidates != null) {
                    String[] parts = line.split("\t");
                    candidates.add(new Candidate(parts[0], new ArrayList<>(Arrays.asList(parts).subList(1, parts.length))));
                }
            }
            if (id != null) {
                groups.add(new CandidateGroup(id, candidates));
            }
        }
        return groups;
    }
}
