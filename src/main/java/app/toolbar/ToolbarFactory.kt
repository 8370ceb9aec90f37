/*
 * The keyboard toolbar's tool codes for a list of chosen tool names, under the name LambdaBlock's
 * toolbar branch gives the builder: the function lives in heartbeat.MiscUtils
 * (buildDefaultFlagList), whose flag bits 0x4, 0x8 and 0x10 leave out the optional tools 11, 15
 * and 18.
 */
package app.toolbar

import heartbeat.MiscUtils

object ToolbarFactory {
    @JvmStatic
    fun create(flags: Int, chosen: List<String>): IntArray = MiscUtils.buildDefaultFlagList(flags, chosen)
}
