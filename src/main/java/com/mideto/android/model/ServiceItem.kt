/*
 * Carries a short summary of a service: a nullable id plus name, provider, address, category and
 * logo, without the lists that the detail record holds.
 */
package com.mideto.android.model

data class ServiceItem (val id: Int?,
                        val name: String?,
                        val provider: String?,
                        val address: String?,
                        val serviceCategory: String?,
                        val logo: String?)
