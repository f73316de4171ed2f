/*
 * Holds the app-wide dependency graph, built lazily on first access.
 */
package com.selletor

import android.app.Application

class SelletorApp : Application() {
    val component by lazy { SelletorApp_HiltComponents.SingletonC(this) }
}
