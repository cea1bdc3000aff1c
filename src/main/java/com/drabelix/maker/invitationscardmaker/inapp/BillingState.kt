package com.drabelix.maker.invitationscardmaker.inapp

/**
 * Callers compare states by turning one message into a Regex, so every message is plain text and
 * unique.
 */
enum class BillingState(val message: String) {
    PURCHASED_SUCCESSFULLY("Purchased successfully"),
    PURCHASING_ERROR("Purchasing error"),
    PURCHASING_USER_CANCELLED("Purchasing cancelled by user"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("Subscription products do not exist")
}
