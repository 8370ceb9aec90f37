/*
 * Records a completed purchase from a coroutine body that never suspends. It adds the purchase's
 * token to the "tokens" string set in the repository's preferences, calls PurchaseState.update
 * with the app context and true, and adds one to AccountSettings.purchaseCounter. create binds a
 * new instance to a fresh continuation, and invoke runs that instance's invokeSuspend.
 */
package app.ui;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.Set;

// Salva o token da compra em "tokens", atualiza o estado da compra e incrementa o contador.
public final class PurchaseTokenSaver extends d3.j_2 implements k3.e_2 {

    public final BillingManager repository;

    public final Purchase purchase;

    public PurchaseTokenSaver(BillingManager billingManager, Purchase purchase, b3.c_2 continuation) {
        super(2, continuation);
        this.repository = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        return new PurchaseTokenSaver(this.repository, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to u3.E_2 but not kept; only the continuation reaches the new
        // instance.
        return ((PurchaseTokenSaver) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        BillingManager billingManager = this.repository;
        SharedPreferences.Editor editorEdit = billingManager.getPreferences().edit();
        SharedPreferences preferences = billingManager.getPreferences();
        Set set = Y2.w_2.h;
        // A missing "tokens" entry falls back to Y2.w_2.h before the token is added. apply()
        // writes in the background, so the result of this call is not waited on.
        Set<String> stringSet = preferences.getStringSet("tokens", set);
        editorEdit.putStringSet("tokens", Y2.G_2.J(stringSet != null ? stringSet : set, this.purchase.c())).apply();
        PurchaseState.update(billingManager.appContext, true, null);
        L.b0_2 purchaseCounter = AccountSettings.purchaseCounter;
        // The counter goes up on every run, even when the token was already stored. For example, 3
        // becomes 4.
        purchaseCounter.i(purchaseCounter.h() + 1);
        return X2.l_2.a;
    }
}
