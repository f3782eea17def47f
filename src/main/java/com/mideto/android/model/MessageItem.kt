/*
 * Holds a message summary; read is the only field that can change after construction.
 */
package com.mideto.android.model

data class MessageItem(val id: Int, val messageType: String?, var read: Boolean?, val title: String?,  val createdAt: String?)
