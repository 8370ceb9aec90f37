/*
 * A Runnable that records a word in the spell engine's user dictionary on behalf of the input
 * service. In learn mode it does this while holding the dictionary lock, then promotes the word
 * once its lowercase entry has been counted often enough. Otherwise it only records the word. Both
 * paths need service.engine to be set and go to Checks.throwUninitialized when it is null.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import app.dict.PrefixCountMap;
import app.dict.SpellSuggester;
import app.dict.TextSpan;
import app.dict.UserDictionary;

import checks.Checks;

import java.util.HashSet;
import java.util.Locale;

/**
 * Registra a palavra no dicionário do usuário. Com {@code learn}, se a contagem da palavra
 * já chegou a 3, zera a contagem, eleva o score para pelo menos 10 e marca a palavra como
 * adicionada.
 */
public final class LearnWordTask implements Runnable {
    public final BramsImeService service;
    public final String word;
    /**
     * True selects the locked record-and-promote path, false a plain record.
     */
    public final boolean learn;
    /**
     * Passed unchanged to recordWord as its second argument.
     */
    public final boolean autoAccept;

    public LearnWordTask(boolean learn, BramsImeService service, String word, boolean autoAccept) {
        this.learn = learn;
        this.service = service;
        this.word = word;
        this.autoAccept = autoAccept;
    }

    @Override
    public final void run() {
        boolean tag = this.learn;
        BramsImeService service = this.service;
        String word = this.word;
        boolean flag = this.autoAccept;
        if (tag) {
            SpellSuggester engine = service.engine;
            if (engine == null) {
                Checks.throwUninitialized("engine");
                throw null;
            }
            UserDictionary cache = engine.cache;
            Checks.checkParameter(word, "word");
            // Holding cache.lock keeps the record, the lookup and the counter changes together for
            // any other code that takes the same lock.
            synchronized (cache.lock) {
                cache.recordWord(word, flag);
                PrefixCountMap prefixCountMap = cache.words;
                // Entries are keyed by Locale.ROOT lowercase, so Hello and HELLO share one counter
                // and the device locale cannot change the key.
                String lowerCase = word.toLowerCase(Locale.ROOT);
                Checks.checkValue(lowerCase, "toLowerCase(...)");
                TextSpan o = (TextSpan) prefixCountMap.get(lowerCase);
                if (o != null) {
                    // Here end acts as the count and start as the score. For example, end 3 and
                    // start 4 become end 0 and start 10, while a start of 15 stays 15.
                    if (o.end >= 3) {
                        o.end = 0;
                        o.start = Math.max(o.start, 10);
                        HashSet hashSet = cache.addedWords;
                        String lowerCase2 = word.toLowerCase(Locale.ROOT);
                        Checks.checkValue(lowerCase2, "toLowerCase(...)");
                        hashSet.add(lowerCase2);
                    }
                }
            }
            return;
        }
        SpellSuggester engine2 = service.engine;
        if (engine2 != null) {
            // This path records the word without taking cache.lock.
            engine2.cache.recordWord(word, flag);
        } else {
            Checks.throwUninitialized("engine");
            throw null;
        }
    }
}
