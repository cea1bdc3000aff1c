/*
 * Applies a downloaded font to a text view when the downloader reports the file is ready, whether
 * it was just fetched or already on disk.
 */
package com.drabelix.maker.invitationscardmaker.ui

import com.drabelix.maker.invitationscardmaker.downloader.FontsDownloader
import com.drabelix.maker.invitationscardmaker.editor.CustomTextView

import java.io.File

class FontDownloadCallback(
    private val customTextFontView: CustomTextView, private val fontName: String,
) : FontsDownloader.AWSFCCallBack {
    override fun onCompleted(file: File) {
        customTextFontView.setFontFromFile(file)
        customTextFontView.setFont(fontName)
    }

    /**
     * A failed download is ignored, so the view keeps its current font.
     */
    override fun onFailure() {}

    override fun fileAlreadyDownloaded(file: File) {
        customTextFontView.setFontFromFile(file)
        customTextFontView.setFont(fontName)
    }
}
