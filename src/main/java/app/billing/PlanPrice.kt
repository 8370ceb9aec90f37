/*
 * The price a plan card shows: the store's price text, whether the offer is the highlighted
 * (trial) one, and the per-month price worked out from a yearly amount when it can be.
 */
package app.billing

import app.ui.MonthlyPrice

data class PlanPrice(val price: String, val highlighted: Boolean, val monthly: MonthlyPrice?)
