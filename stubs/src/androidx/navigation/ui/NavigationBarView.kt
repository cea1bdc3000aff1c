// Stand-in for androidx.navigation:navigation-ui (setupWithNavController): not served by the
// registry. A selected item navigates to the destination of the same id (single top, popping up
// to the start destination, as NavigationUI does), and the checked item follows the destination.
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        val options = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false).build()
        try {
            navController.navigate(item.itemId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        menu.findItem(destination.id)?.isChecked = true
    }
}
