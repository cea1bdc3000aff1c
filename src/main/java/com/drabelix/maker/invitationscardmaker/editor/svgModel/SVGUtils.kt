/*
 * Expands three-digit hex colours by doubling each digit, so "#f0a" becomes "#ff00aa"; strings of
 * any other length, without "#", or with non-hex digits are returned unchanged.
 */
package com.drabelix.maker.invitationscardmaker.editor.svgModel

object SVGUtils {
    fun convertShortHexToLongHex(shortHex: String): String {
        if (shortHex.length == 4 && shortHex.startsWith("#")) {
            if (shortHex.substring(1).matches("[0-9a-fA-F]+".toRegex())) {
                val longHex = StringBuilder("#")
                for (i in 1 until shortHex.length) {
                    longHex.append(shortHex[i]).append(shortHex[i])
                }
                return longHex.toString()
            }
        }
        return shortHex
    }
}
