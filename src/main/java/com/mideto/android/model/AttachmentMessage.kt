/*
 * Holds an attachment's name and url, both nullable, as one immutable value.
 */
package com.mideto.android.model

data class AttachmentMessage (val name: String?, val url: String?)
