/*
 * Handles two kinds of billing results for one product type. In a, purchases go to
 * BillingManager.handlePurchase, and for "subs" with a signed-out user they also decide the saved
 * pass state. In b, product details become Offer objects that are merged into the manager's
 * productDetailsState map, keyed by product id. Both methods act only when result.a is 0 and
 * otherwise do nothing. For subscriptions, b picks one base plan per product and records in
 * preferences that the pass is on sale.
 */
package app.ui;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingResponseHandler implements U1.l_2 {
    public final BillingManager billingManager;
    /**
     * Only the exact value "subs" takes the subscription paths. Any other value is handled as a
     * one-time product in b.
     */
    public final String productType;

    public BillingResponseHandler(BillingManager billingManager, String productType) {
        this.billingManager = billingManager;
        this.productType = productType;
    }

    /**
     * Sets the same two fields as the other constructor with the parameters in the opposite order,
     * so either overload builds the same handler.
     */
    public BillingResponseHandler(String productType, BillingManager billingManager) {
        this.productType = productType;
        this.billingManager = billingManager;
    }

    @Override
    public void a(U1.e_2 result, List list) {
        l3.i_2.e(result, "r");
        l3.i_2.e(list, "list");
        if (result.a == 0) {
            BillingManager manager = this.billingManager;
            Iterator iterator = list.iterator();
            // Every purchase reaches handlePurchase before the pass scan runs, whatever the
            // product type.
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                l3.i_2.b(purchase);
                manager.handlePurchase(purchase);
            }
            if (l3.i_2.a(this.productType, "subs") && !AccountManager.isSignedIn(manager.appContext)) {
                boolean hasPass = false;
                // An empty list leaves hasPass false, so savePassState stores false for a
                // signed-out user with no returned subscriptions. A purchase whose JSON lacks
                // "acknowledged" still counts, because optBoolean falls back to true.
                if (!list.isEmpty()) {
                    Iterator passIterator = list.iterator();
                    while (passIterator.hasNext()) {
                        Purchase candidate = (Purchase) passIterator.next();
                        // a purchased and acknowledged pass subscription
                        if (candidate.a().contains("brams_pass") && candidate.b() == 1 && candidate.c.optBoolean("acknowledged", true)) {
                            hasPass = true;
                            break;
                        }
                    }
                }
                AccountManager.savePassState(manager.appContext, hasPass, null);
            }
        }
    }

    /**
     * Produces at most one Offer per details entry. Products with no plans, no pricing phase or no
     * one-time offer are left out. The new offers are combined with the current map through
     * Y2.B_2.h0.
     */
    public void b(U1.e_2 result, B.A_2 response) {
        l3.i_2.e(result, "r");
        BillingManager manager = this.billingManager;
        if (result.a == 0) {
            Iterable detailsList = (AbstractCollection) response.i;
            l3.i_2.d(detailsList, "getProductDetailsList(...)");
            ArrayList offers = new ArrayList();
            Iterator iterator = detailsList.iterator();
            while (iterator.hasNext()) {
                U1.k_2 details = (U1.k_2) iterator.next();
                Offer offer = null;
                if (this.productType.equals("subs")) {
                    List offerDetails = details.h;
                    // A null offer list counts as empty, which leads to no plans, no selection and
                    // no Offer for that product.
                    if (offerDetails == null) {
                        offerDetails = Y2.u_2.h;
                    }
                    ArrayList plans = new ArrayList(Y2.n_2.b0(offerDetails, 10));
                    Iterator planIterator = offerDetails.iterator();
                    while (planIterator.hasNext()) {
                        U1.j_2 plan = (U1.j_2) planIterator.next();
                        String basePlanId = plan.a;
                        l3.i_2.d(basePlanId, "getBasePlanId(...)");
                        ArrayList<U1.i_2> pricingPhases = plan.d.h;
                        l3.i_2.d(pricingPhases, "getPricingPhaseList(...)");
                        ArrayList phases = new ArrayList(Y2.n_2.b0(pricingPhases, 10));
                        for (U1.i_2 pricingPhase : pricingPhases) {
                            long priceMicros = pricingPhase.b;
                            String billingPeriod = pricingPhase.d;
                            l3.i_2.d(billingPeriod, "getBillingPeriod(...)");
                            phases.add(new Phase(billingPeriod, priceMicros));
                        }
                        // plans keeps the order of offerDetails, so an index found in plans is
                        // later used to fetch the raw plan from offerDetails.
                        plans.add(new PlanCandidate(basePlanId, plan.b, phases));
                    }
                    // first choice: an annual plan that starts with a free week followed by a paid phase
                    Iterator candidateIterator = plans.iterator();
                    int trialIndex = 0;
                    while (true) {
                        if (candidateIterator.hasNext()) {
                            PlanCandidate planCandidate = (PlanCandidate) candidateIterator.next();
                            if (planCandidate.basePlanId.equals("anual") && planCandidate.phases.size() >= 2) {
                                Phase firstPhase = (Phase) Y2.m_2.o0(planCandidate.phases);
                                l3.i_2.e(firstPhase, "p");
                                if (firstPhase.micros == 0L) {
                                    String period = firstPhase.period;
                                    if ((period.equals("P7D") || period.equals("P1W")) && ((Phase) Y2.m_2.v0(planCandidate.phases)).micros > 0L) {
                                        break;
                                    }
                                }
                            }
                            // trialIndex counts the candidates skipped, so on a break it is the
                            // matching plan's position. For example, a match as the third plan
                            // leaves 2, and running out sets -1.
                            trialIndex++;
                        } else {
                            trialIndex = -1;
                            break;
                        }
                    }
                    X2.f_2 selection;
                    if (trialIndex < 0) {
                        // otherwise the plain annual base plan, else the first plan
                        Iterator annualIterator = plans.iterator();
                        int annualIndex = 0;
                        while (true) {
                            if (!annualIterator.hasNext()) {
                                annualIndex = -1;
                                break;
                            }
                            PlanCandidate annualCandidate = (PlanCandidate) annualIterator.next();
                            if (annualCandidate.basePlanId.equals("anual") && annualCandidate.offerId == null) {
                                break;
                            }
                            annualIndex++;
                        }
                        // Each selection pairs a plan index with whether it is the trial offer.
                        // The fallback takes the first "anual" plan whose offerId is null, then
                        // index 0, and gives null only when there are no plans at all.
                        if (annualIndex >= 0) {
                            selection = new X2.f_2(Integer.valueOf(annualIndex), Boolean.FALSE);
                        } else if (!plans.isEmpty()) {
                            selection = new X2.f_2(Integer.valueOf(0), Boolean.FALSE);
                        } else {
                            selection = null;
                        }
                    } else {
                        selection = new X2.f_2(Integer.valueOf(trialIndex), Boolean.TRUE);
                    }
                    if (selection != null) {
                        int planIndex = ((Number) selection.h).intValue();
                        boolean trialOffer = ((Boolean) selection.i).booleanValue();
                        U1.j_2 selectedPlan = (U1.j_2) offerDetails.get(planIndex);
                        ArrayList selectedPhases = selectedPlan.d.h;
                        l3.i_2.d(selectedPhases, "getPricingPhaseList(...)");
                        // When Y2.m_2.w0 yields null, nothing is written to preferences and the
                        // product gets no Offer.
                        U1.i_2 lastPhase = (U1.i_2) Y2.m_2.w0(selectedPhases);
                        if (lastPhase != null) {
                            // A failed preference write is caught and passed to a.a_2.u so it
                            // never stops the Offer from being built. apply() saves
                            // asynchronously, and each subscription product that gets this far
                            // writes a fresh timestamp.
                            try {
                                SharedPreferences sharedPreferences = manager.appContext.getSharedPreferences("recados", 0);
                                l3.i_2.d(sharedPreferences, "getSharedPreferences(...)");
                                sharedPreferences.edit().putBoolean("pass_on_sale", true).putBoolean("pass_trial_offer", trialOffer).putLong("pass_offer_at", System.currentTimeMillis()).apply();
                            } catch (Throwable th) {
                                a.a_2.u(th);
                            }
                            String productId = details.c;
                            l3.i_2.d(productId, "getProductId(...)");
                            String formattedPrice = lastPhase.a;
                            l3.i_2.d(formattedPrice, "getFormattedPrice(...)");
                            String currencyCode = lastPhase.c;
                            l3.i_2.d(currencyCode, "getPriceCurrencyCode(...)");
                            long priceMicros = lastPhase.b;
                            offer = new Offer(productId, formattedPrice, priceMicros, details, selectedPlan.c, currencyCode, trialOffer);
                        }
                    }
                } else {
                    // One-time products take their price from details.a(). They get a null fifth
                    // Offer argument where subscriptions pass selectedPlan.c, and trialOffer is
                    // always false.
                    U1.h_2 oneTimeOffer = details.a();
                    if (oneTimeOffer != null) {
                        String productId = details.c;
                        l3.i_2.d(productId, "getProductId(...)");
                        String formattedPrice = oneTimeOffer.a;
                        l3.i_2.d(formattedPrice, "getFormattedPrice(...)");
                        String currencyCode = oneTimeOffer.c;
                        l3.i_2.d(currencyCode, "getPriceCurrencyCode(...)");
                        offer = new Offer(productId, formattedPrice, oneTimeOffer.b, details, null, currencyCode, false);
                    }
                }
                if (offer != null) {
                    offers.add(offer);
                }
            }
            x3.D_2 state = manager.productDetailsState;
            Map current = (Map) state.getValue();
            // The capacity comes from Y2.C_2.I of the offer count, with a floor of 16. If two
            // offers share a productId, the later value replaces the earlier one but keeps the
            // first insertion position.
            int capacity = Y2.C_2.I(Y2.n_2.b0(offers, 10));
            LinkedHashMap byProductId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object item : offers) {
                byProductId.put(((Offer) item).productId, item);
            }
            state.i(null, Y2.B_2.h0(current, byProductId));
        }
    }
}
