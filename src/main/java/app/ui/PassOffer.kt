/*
 * The pass offer as the pass card shows it (ComposeHelpers.buildCurrencyAmount makes it from the
 * store's Offer): the price text, whether the offer opens with the free week, and the dates that
 * week would run.
 */
package app.ui

/** From [start] to [end], in milliseconds since the epoch. */
class OfferPeriod(val start: Long, val end: Long)

class PassOffer(val price: String, val isTrial: Boolean, val period: OfferPeriod?)
