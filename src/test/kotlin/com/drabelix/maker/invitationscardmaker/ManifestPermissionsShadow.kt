package com.drabelix.maker.invitationscardmaker

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * Under the host no permission is granted until a test grants it; a device grants the manifest's
 * install-time permissions (INTERNET, which RevenueCat checks in Application.onCreate) at install.
 * Registered for every test in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class ManifestPermissionsShadow : ShadowContextImpl() {
    @Implementation
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int =
        if (permission == android.Manifest.permission.INTERNET || permission == android.Manifest.permission.ACCESS_NETWORK_STATE) {
            RuntimeEnvironment.getApplication().packageManager.checkPermission(permission, RuntimeEnvironment.getApplication().packageName)
        } else super.checkPermission(permission, pid, uid)
}
