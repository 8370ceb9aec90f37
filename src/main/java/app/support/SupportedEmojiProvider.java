/*
 * Works out, once and lazily, a set the emoji panel needs. Kind 1: the text faces its kaomoji tab
 * may show, which are those of the loaded kaomoji category (the category with the name that
 * EmojiPanel.isGroupedTab gives that tab); EmojiGroups' faces that aren't in it are left out.
 * Without that category the set is empty. (The same job is TaskDispatcher's kind 1.)
 */
package app.support;

import java.util.LinkedHashSet;
import java.util.List;

import app.emoji.Emoji;
import app.emoji.EmojiCategory;
import app.keyboard2.EmojiPanel;

import kotlin.jvm.functions.Function0;

public final class SupportedEmojiProvider implements Function0 {
    public final Object target;
    public final int kind;

    public SupportedEmojiProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            default: {
                LinkedHashSet texts = new LinkedHashSet();
                for (Object item : ((EmojiPanel) target).categories) {
                    EmojiCategory category = (EmojiCategory) item;
                    if ("".equals(category.name)) {
                        for (Object emoji : (List) category.emojis) {
                            texts.add(((Emoji) emoji).base);
                        }
                        break;
                    }
                }
                return texts;
            }
        }
    }
}
