/*
 * Has no members; MaintenanceViewModel receives its one shared instance.
 */
package com.selletor.data.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaintenanceRepository @Inject constructor()
