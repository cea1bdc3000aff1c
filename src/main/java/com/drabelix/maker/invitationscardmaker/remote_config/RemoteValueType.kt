/*
 * Lists three value kinds a RemoteKey can carry: boolean, integer, string.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

enum class RemoteValueType {
    BOOLEAN,
    INT,
    STRING
}
