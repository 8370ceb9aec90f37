/*
 * The merged lambda that WordSource.lookup calls with each index of a word matching the one looked
 * up. Kind 16, the user-words scan's, adds the (word, score) pair of that index in source to list,
 * where the scan ranks the candidates by score.
 */
package app.theme;

import app.dict.WordSource;

import java.util.List;

public final class CandidateCollector implements k3.c_2 {
    public final int kind;
    public final List list;
    public final WordSource source;

    public CandidateCollector(int kind, List list, WordSource source) {
        this.kind = kind;
        this.list = list;
        this.source = source;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        this.list.add(new X2.f_2(this.source.getWord(i), Integer.valueOf(this.source.getScore(i))));
        return X2.l_2.a;
    }
}
