/*
 * What the pass card's button does; the labels follow this order.
 */
package app.ui

enum class PassAction { TRIAL, SUBSCRIBE, UNLOCK, BUY_BP }
