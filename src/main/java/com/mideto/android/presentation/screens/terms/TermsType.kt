/*
 * Two kinds of terms, GDPR and global, as enum values.
 */
package com.mideto.android.presentation.screens.terms

enum class TermsType {
    TERMS_GDPR,
    TERMS_GLOBAL
}
