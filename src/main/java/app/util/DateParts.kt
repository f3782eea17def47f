package app.util

/** The year, month and day of an ISO date such as "1990-05-17", as text. */
fun splitDate(date: String): List<String> = date.split("-")
