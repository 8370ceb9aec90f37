/*
 * The empty-slot marker of the composer (what rememberedValue gives for a slot never written),
 * under the name the rating row's lambdas read it by.
 */
package app.ui;

public final class StarRatingRow {
    public static final Object emptyMarker = L.k_2.a;

    private StarRatingRow() {
    }
}
