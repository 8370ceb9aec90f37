/*
 * Ids of the word sources that a swap animation moves between; defaultId is the source shown when
 * nothing else is chosen.
 */
package units

object WordSource {
    const val defaultId: Int = 0
}
