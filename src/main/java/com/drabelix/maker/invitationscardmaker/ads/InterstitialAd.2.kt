package com.drabelix.maker.invitationscardmaker.ads

/**
 * Top-level mutable values shared process-wide, reset on every process start.
 */
var interstitialAdCount = 1
var adShowC = 2
var showAdsCounterLimit = 1
