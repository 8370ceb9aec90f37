/*
 * Loads the emoji panel's search models off the main thread (kind 0): the model of each of the
 * panel's languages that has one. They are handed to the panel's SemanticSearch only if its
 * search is still open and still empty (closing the search empties it), and the panel's results
 * are then worked out again on the main thread.
 */
package app.keyboard2;

import java.util.ArrayList;
import java.util.Collection;

import app.dict.EmojiEmbedding;
import app.dict.SemanticSearch;

public final class SearchModelLoader implements Runnable {
    public final Object target;
    public final int kind;

    public SearchModelLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            default: {
                final EmojiPanel panel = (EmojiPanel) target;
                SemanticSearch search = panel.semanticSearch;
                if (search == null) {
                    return;
                }
                ArrayList models = new ArrayList();
                ArrayList languages = new ArrayList();
                for (Object language : panel.languages) {
                    String code = String.valueOf(language);
                    int cut = code.indexOf('_');
                    if (cut > 0) {
                        code = code.substring(0, cut);
                    }
                    if (languages.contains(code)) {
                        continue;
                    }
                    EmojiEmbedding model = search.load(code);
                    if (model != null) {
                        models.add(model);
                        languages.add(code);
                    }
                }
                if (models.isEmpty()) {
                    return;
                }
                synchronized (search) {
                    if (!panel.searchMode || !((Collection) search.models).isEmpty()) {
                        return;
                    }
                    search.models = models;
                    search.dictionaries = languages;
                }
                panel.host.post(new Runnable() {
                    @Override
                    public void run() {
                        if (panel.searchMode) {
                            panel.updateSearch();
                        }
                    }
                });
                return;
            }
        }
    }
}
