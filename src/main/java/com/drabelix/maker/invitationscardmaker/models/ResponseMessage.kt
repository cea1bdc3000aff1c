package com.drabelix.maker.invitationscardmaker.models

/**
 * A plain message body (register, forgot password, delete account) has the shape of ChangePasswordResponse.
 */
typealias ResponseMessage = ChangePasswordResponse
