/*
 * Has no members; both Starline view models share its one instance.
 */
package com.selletor.data.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StarlineRepository @Inject constructor()
