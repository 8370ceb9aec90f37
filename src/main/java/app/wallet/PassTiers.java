/*
 * Maps each amount product id to its amount, kept in insertion order, for example "bp_500k" to
 * 500000, and builds the ordered set of all product ids.
 */
package app.wallet;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import X2.f_2;
import Y2.B_2;
import Y2.G_2;

public abstract class PassTiers {
    public static final LinkedHashMap PRODUCT_AMOUNTS = B_2.f0(new f_2[]{new f_2("bp_100k", 100000L), new f_2("bp_500k", 500000L), new f_2("bp_1m", 1000000L)});
    // Product ids: the amount tiers plus the pass.
    public static final LinkedHashSet PRODUCT_IDS = G_2.J(PRODUCT_AMOUNTS.keySet(), "brams_pass");
    public static final LinkedHashMap PASS_TIERS = PRODUCT_AMOUNTS;
    /** The points each pack gives, under the name the price screen (StateUpdater2 kind 5) uses. */
    public static final LinkedHashMap prices = PRODUCT_AMOUNTS;
    public static final LinkedHashSet PASS_NAMES = PRODUCT_IDS;
}
