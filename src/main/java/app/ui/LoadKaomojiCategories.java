/*
 * Runs as a coroutine body that collects candidate text from every candidate group whose id is not
 * "kaomoji". invoke builds a fresh instance bound to the given scope through create and runs
 * invokeSuspend at once. The body never suspends, so its return value is the result. Groups are
 * loaded through EmptyIndex.loadGroups with a SystemAction built from the context.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.Candidate;
import app.model.CandidateGroup;
import candidates.EmptyIndex;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListExtensions;
import continuations.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.Intrinsics;
import lambdas.SuspendLambda;
import lang.Failure;
import lang.Unit;
import results.ComparisonBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.keyboard2.SystemAction;

public final class LoadKaomojiCategories extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context context;

    /**
     * Arity 2 goes to SuspendLambda, matching the scope and continuation that invoke receives.
     */
    public LoadKaomojiCategories(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LoadKaomojiCategories task = new LoadKaomojiCategories(this.context, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadKaomojiCategories) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        Context context = this.context;
        // Any Throwable from loading or flattening is caught and turned into a failure value, so
        // it never leaves the coroutine.
        try {
            ArrayList<CandidateGroup> arrayList = EmptyIndex.loadGroups(new SystemAction(context, 8));
            ArrayList<CandidateGroup> arrayList2 = new ArrayList<>();
            for (CandidateGroup group : arrayList) {
                if (!Intrinsics.areEqual(group.id, "kaomoji")) {
                    arrayList2.add(group);
                }
            }
            // Flatten the text of every candidate outside the kaomoji group.
            ArrayList arrayList3 = new ArrayList<>();
            for (CandidateGroup group2 : arrayList2) {
                Iterable iterable = group2.candidates;
                ArrayList arrayList4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList4.add(((Candidate) it.next()).text);
                }
                // The texts of each group are appended in group order and then candidate order,
                // and the same text from two groups appears twice.
                ListExtensions.addAll(arrayList3, arrayList4);
            }
            obj = arrayList3;
        } catch (Throwable th) {
            obj = ComparisonBase.createFailure(th);
        }
        java.util.List empty = EmptyLists.INSTANCE;
        // A failure yields EmptyLists.INSTANCE, so callers get an empty result instead of an
        // exception; a load with no other groups also gives an empty list.
        return obj instanceof Failure ? empty : obj;
    }
}
