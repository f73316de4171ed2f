/*
 * Drawer content showing the loaded profile's name and phone, items that navigate to the
 * add-money, transactions and referral routes, and items that open language and logout dialogs.
 * Each dialog's visibility lives in remembered local state, so it resets when the drawer leaves
 * composition. Profile loading and logout go through SliderMenuViewModel, while a language choice
 * is handed with AuthViewModel to applyLanguage.
 */
package com.selletor.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selletor.presentation.navigation.Screen
import com.selletor.presentation.viewmodel.AuthViewModel
import com.selletor.presentation.viewmodel.SliderMenuViewModel

/**
 * Writing the flag recomposes SideMenu, which shows or removes the logout dialog.
 */
internal fun setLogoutDialogVisible(showLogoutDialog: MutableState<Boolean>, visible: Boolean) {
    showLogoutDialog.value = visible
}

/** The drawer of the Markets screen: profile header, the menu items and their dialogs. */
@Composable
fun SideMenu(
    navController: NavController,
    onCloseDrawer: () -> Unit,
    viewModel: SliderMenuViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel()
) {
    // Null until SliderMenuViewModel loads it, so name and phone show as empty text.
    val profile by viewModel.profile.collectAsState()
    // Held as a MutableState object, not a delegate, so it can be passed to setLogoutDialogVisible
    // and DismissLogout.
    val showLogoutDialog = remember { mutableStateOf(false) }
    var showLanguageDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current

    ModalDrawerSheet {
        Text(
            profile?.username.orEmpty(),
            Modifier.padding(start = 16.dp, top = 24.dp),
            style = MaterialTheme.typography.titleLarge
        )
        Text(profile?.phone.orEmpty(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        HorizontalDivider()
        // Each tap closes the drawer first, then navigates to the item's route.
        listOf(
            "Add Money" to Screen.AddMoney.route,
            "Transactions" to Screen.Transactions.route,
            "Refer a Friend" to Screen.ReferFriend.route
        ).forEach { (label, route) ->
            NavigationDrawerItem(label = { Text(label) }, selected = false, onClick = {
                onCloseDrawer()
                navController.navigate(route)
            })
        }
        NavigationDrawerItem(label = { Text("Change Language") }, selected = false, onClick = {
            onCloseDrawer()
            showLanguageDialog = true
        })
        // Unlike the other items, this leaves the drawer open; it only shows the confirmation
        // dialog.
        NavigationDrawerItem(label = { Text("Logout") }, selected = false, onClick = {
            setLogoutDialogVisible(showLogoutDialog, true)
        })
    }

    // On confirm, viewModel.logout() runs before the handler LogoutClick builds is invoked at
    // once; Cancel and outside taps both go through DismissLogout.
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = DismissLogout(showLogoutDialog),
            title = { Text("Logout") },
            text = { Text("Are you sure you want to log out?") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.logout()
                    LogoutClick(onCloseDrawer, navController, showLogoutDialog)()
                }) { Text("Logout") }
            },
            dismissButton = { TextButton(onClick = DismissLogout(showLogoutDialog)) { Text("Cancel") } }
        )
    }
    // On a pick the dialog is hidden first, then applyLanguage gets the AuthViewModel, the chosen
    // code and the context.
    if (showLanguageDialog) {
        LanguageDialog(
            onLanguageSelected = {
                showLanguageDialog = false
                applyLanguage(authViewModel, it, context)
            },
            onDismiss = { showLanguageDialog = false }
        )
    }
}
