package com.drabelix.maker.invitationscardmaker.models

/**
 * The signed-in user in a login response is the same record as the updated profile's user.
 */
typealias User = UpdateUser
