/*
 * Counts the user dictionary's sorted words that are not matched by a predicate built from the
 * given items and context. The count is stored in the shared static Y2.G_2.h and also returned.
 * create and invoke follow the coroutine pattern: invoke builds a fresh instance bound to the new
 * continuation and runs invokeSuspend on it. All the work happens in one pass, without suspending.
 */
package app.ui;

import android.content.Context;
import app.dict.UserDictionary;
import app.theme.ContextFunction;

import java.util.ArrayList;
import java.util.List;

public final class CountUnmatchedSuspend extends d3.j_2 implements k3.e_2 {
    public final List items;
    public final UserDictionary dictionary;
    public final Context context;

    public CountUnmatchedSuspend(List items, UserDictionary dictionary, Context context, b3.c_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.dictionary = dictionary;
        this.context = context;
    }

    /**
     * The first argument is ignored. The copy keeps the same items, dictionary and context and
     * only takes the new continuation.
     */
    @Override
    public final b3.c_2 create(Object value, b3.c_2 continuation) {
        UserDictionary userDictionary = this.dictionary;
        Context context = this.context;
        return new CountUnmatchedSuspend(this.items, userDictionary, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountUnmatchedSuspend) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) scope), b3.c_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(result);
        Context context = this.context;
        // Y2.G_2.n combines a ContextFunction with mode 9 and the items into the predicate applied
        // to each entry below.
        k3.c_2 isMatched = Y2.G_2.n(new ContextFunction(context, 9), this.items);
        UserDictionary userDictionary = this.dictionary;
        // reset runs before getSortedWords, so the list is read after the dictionary has been
        // reset.
        userDictionary.reset();
        ArrayList list = userDictionary.getSortedWords();
        // Keep the sorted words that the predicate does not match and publish their count
        ArrayList arrayList = new ArrayList();
        for (Object entry : list) {
            // Each entry must be an X2.f_2, and its h field is tested. If every word matches, the
            // count is 0.
            if (!((Boolean) isMatched.invoke(((X2.f_2) entry).h)).booleanValue()) {
                arrayList.add(entry);
            }
        }
        Integer num = new Integer(arrayList.size());
        Y2.G_2.h = num.intValue();
        return num;
    }
}
