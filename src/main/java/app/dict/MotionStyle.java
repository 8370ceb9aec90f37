/*
 * Type of WordSource's lazyCache field, a slot the trie keeps for a value computed from it later;
 * nothing in the code reads or fills it yet.
 */
package app.dict;

public final class MotionStyle {
}
