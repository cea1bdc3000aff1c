package com.drabelix.maker.invitationscardmaker.utils

/**
 * The export actions offered by the template options sheet.
 */
interface Listener {
    fun onCreateRSVP()
    fun onSaveImage()
    fun onSavePDF()
    fun onShareImage()
    fun onPrint()
}
